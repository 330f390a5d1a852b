/*
 * Request of type 0x04 asking the device to restart, sent with no receipt required. Its two bytes
 * are the type, then the mode.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class RestartRequestMessage extends UpgradeMessage
{
    public final static byte TYPE = 0x04;
    public final static short NORMAL_RESTART = 0x0001;
    public final static short RESTART_INTO_UPGRADE = 0x0002;
    /**
     * Kept as a short, but only its low byte is written to the payload, which is enough for the
     * mode values 1 and 2.
     */
    private short restartMode;

    @Override
    public int getType()
    {
        return TYPE;
    }

    RestartRequestMessage()
    {
        setReceiptRequired(false);
        byte[] b = new byte[2];
        b[0] = TYPE;
        // restartMode is still 0 here, so a new message carries {0x04, 0x00} until setRestartMode
        // is called.
        b[1] = (byte)restartMode;
        setData(b);
    }

    public void setRestartMode(short restartMode)
    {
        this.restartMode = restartMode;
        byte[] b = new byte[2];
        b[0] = TYPE;
        b[1] = (byte)restartMode;
        setData(b);
    }
}
