/*
 * Request of type 0x02 that carries a whole file behind its type byte and always asks for a
 * receipt. setFileToSend stores the path and calls loadFile. loadFile reads the file into an array
 * one byte longer than the file, with the type byte first. The setData override adds the same
 * prefix to payloads that callers give directly, so each path produces a type-first payload.
 */
package com.zalsalin.upgradedevice;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** @hide */
public class SendFileMessage extends UpgradeMessage
{
    private static final Log log = LogFactory.getLog(SendFileMessage.class);

    public final static byte TYPE = 0x02;

    private String m_filename;

    @Override
    public int getType()
    {
        return TYPE;
    }

    SendFileMessage()
    {
        setReceiptRequired(true);
    }

    /**
     * Puts the type byte in front of the given bytes, so {A, B} is stored as {0x02, A, B}.
     */
    @Override
    public void setData(byte[] data)
    {
        byte[] b = new byte[data.length + 1];
        b[0] = TYPE;
        System.arraycopy(data, 0, b, 1, data.length);
        super.setData(b);
    }
    
    public boolean setFileToSend(String sFilename)
    {
        m_filename = sFilename;
        // A read failure is logged and returns false, and the payload keeps its previous value.
        return loadFile();
    }
    
    private boolean loadFile()
    {
        // A null or empty name skips reading, returns true and leaves the payload unchanged.
        if (m_filename != null && m_filename.length() > 0)
        {
            try (RandomAccessFile loadFile = new RandomAccessFile(m_filename, "r");
                 FileChannel channel = loadFile.getChannel())
            {
                // The extra byte holds the type prefix. The file size is cast to int, so it must
                // fit in that range.
                byte[] bb = new byte[(int) channel.size() + 1];
                ByteBuffer buff = ByteBuffer.wrap(bb);
                buff.rewind();
                buff.put(TYPE);
                channel.read(buff);
                // Calls super.setData because the array already starts with the type byte; the
                // override here would add a second one.
                super.setData(bb);
            } catch (IOException e)
            {
                log.error("Error Reading File", e);
                return false;
            }
        }
        return true;
    }
}
