/*
 * Request of type 0x18 whose whole payload is that one type byte, sent with no receipt required.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class GetDeviceInfoMessage extends UpgradeMessage
{
    public final static byte TYPE = 0x18;

    @Override
    public int getType()
    {
        return TYPE;
    }

    public GetDeviceInfoMessage()
    {
        setReceiptRequired(false);
        setData(TYPE);
    }
}
