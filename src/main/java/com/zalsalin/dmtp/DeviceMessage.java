package com.zalsalin.dmtp;

/** @hide */
public class DeviceMessage
{
    private String m_service = null;
    private byte[] m_data = null;
    private boolean m_receiptRequired = false;

    public void setService(String service)
    {
        m_service = service;
    }

    public String getService()
    {
        return m_service;
    }

    /**
     * The array is kept as given, not copied, so later writes by the caller change this message's
     * payload.
     */
    public void setData(byte[] data)
    {
        m_data = data;
    }

    /**
     * A one-byte payload; it goes through setData(byte[]), so an override of that is honoured.
     */
    public void setData(byte data)
    {
        setData(new byte[] { data });
    }

    public byte[] getData()
    {
        return m_data;
    }

    public void setReceiptRequired(boolean receiptRequired)
    {
        m_receiptRequired = receiptRequired;
    }

    /**
     * @return The payload's first byte, unsigned, read through getData; -1 when the payload is
     *         null or empty.
     */
    public int getMessageType()
    {
        final byte[] b = getData();
        if ((null == b) || (b.length < 1))
        {
            return -1;
        }
        // Masking keeps types 0x80 to 0xFF positive: byte 0x9C reads as 156 rather than -100, so
        // -1 still means only a null or empty payload.
        return b[0] & 0xFF;
    }
}
