/*
 * Reply of type 0x19 carrying a device information document as text after the type byte.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class GetDeviceInfoResponseMessage extends UpgradeMessageResponse
{
    public final static byte TYPE = 0x19;

    GetDeviceInfoResponseMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }

    public String getDeviceInfoDocument()
    {
        final byte[] b = getData();
        // Skips the type byte and the final byte, so 10 bytes yield the 8 bytes from index 1,
        // decoded in the default charset.
        return new String(b, 1, b.length-2);
    }

}
