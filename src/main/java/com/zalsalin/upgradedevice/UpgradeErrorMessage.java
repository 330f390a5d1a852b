/*
 * Inbound error report of type 0x15 whose bytes after the type byte are error text.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class UpgradeErrorMessage extends UpgradeMessage
{
    public final static byte TYPE = 0x15;

    UpgradeErrorMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }

    public String getError()
    {
        final byte[] b = getData();
        if((null != b) && (b.length > 1))
        {
            // Decodes every byte after the type byte in the platform default charset. Null data or
            // data holding only the type byte gives the fixed fallback text.
            return new String(b, 1, b.length-1);
        }

        return " Unspecified error";
    }
}
