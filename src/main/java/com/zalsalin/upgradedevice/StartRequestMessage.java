/*
 * Request of type 0x00 that starts an upgrade; its payload is the type byte alone and it needs no
 * receipt.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class StartRequestMessage extends UpgradeMessage
{
    public final static byte TYPE = 0x00;

    @Override
    public int getType()
    {
        return TYPE;
    }

    StartRequestMessage()
    {
        setReceiptRequired(false);
        setData(TYPE);
    }
}
