/*
 * Inbound progress report of type 0x14 whose second byte is the percent done.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class UpdatePercentMessage extends UpgradeMessage
{
    public final static byte TYPE = 0x14;

    UpdatePercentMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }

    public int getPercent()
    {
        final byte[] b = getData();
        if((null != b) && (b.length >= 2))
        {
            // The byte is signed, so raw values above 127 come back negative. The -1 below means
            // the data is null or shorter than two bytes.
            return b[1];
        }

        return -1;
    }
}
