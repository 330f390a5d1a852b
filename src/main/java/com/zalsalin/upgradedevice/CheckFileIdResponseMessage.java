/*
 * Reply of type 0x1B to a file id check; its yes/no answer is read through the inherited
 * getResponse.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class CheckFileIdResponseMessage extends UpgradeMessageResponse
{
    public final static byte TYPE = 0x1B;

    CheckFileIdResponseMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }
}
