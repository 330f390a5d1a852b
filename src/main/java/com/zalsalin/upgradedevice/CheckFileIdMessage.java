/*
 * Request of type 0x1A that carries a type byte followed by a module id and asks for no receipt;
 * the payload is rebuilt each time the id is set.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class CheckFileIdMessage extends UpgradeMessage
{
    public final static byte TYPE = 0x1A;
    /**
     * Receives the first 16 bytes passed to setModuleId, so a new message carries 17 bytes: the
     * type, then this array.
     */
    private byte[] moduleId = new byte[16];

    @Override
    public int getType()
    {
        return TYPE;
    }

    public CheckFileIdMessage()
    {
        setReceiptRequired(false);
        byte[] b = new byte[1 + moduleId.length];
        b[0] = TYPE;
        System.arraycopy(moduleId, 0, b, 1, moduleId.length);
        setData(b);
    }

    public void setModuleId(byte[] moduleId)
    {
        // Exactly 16 bytes are copied into the field, so the argument needs at least 16. The
        // payload below uses the argument's full length, so a 20-byte id gives 21 bytes.
        System.arraycopy(moduleId, 0, this.moduleId, 0, 0x10);
        byte[] b = new byte[1 + moduleId.length];
        b[0] = TYPE;
        System.arraycopy(moduleId, 0, b, 1, moduleId.length);
        setData(b);
    }
}
