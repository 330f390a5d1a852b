/*
 * Reply of type 0x16 to a restart request; the receiver passes it to onRestartResponse.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class RestartResponseMessage extends UpgradeMessageResponse
{
    public final static byte TYPE = 0x16;

    RestartResponseMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }
}
