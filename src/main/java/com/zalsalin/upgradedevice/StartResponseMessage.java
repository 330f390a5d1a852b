/*
 * Reply of type 0x01 to a start request; its answer byte is read through getResponse.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class StartResponseMessage extends UpgradeMessageResponse
{
    public final static byte TYPE = 0x01;

    StartResponseMessage(){}

    @Override
    public int getType()
    {
        return TYPE;
    }
}
