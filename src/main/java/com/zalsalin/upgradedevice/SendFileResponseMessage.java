/*
 * Device reply of type 0x03 to a file transfer, holding a yes/no byte and optional error text.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class SendFileResponseMessage extends UpgradeMessageResponse
{
    public final static byte TYPE = 0x03;

    SendFileResponseMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }

    public String getErrorStr()
    {
        if (getData().length > 2)
        {
            // Text starts after the type and answer bytes and stops before the last byte, so 6
            // bytes give 3.
            return new String(getData(), 2, getData().length - 3);
        }
        return "";
    }
}
