/*
 * Minimal device message that only holds a byte array, used to build inbound upgrade responses
 * locally. createDummyMessage writes the raw bytes for a chosen type into a new instance and
 * passes it to UpgradeMessage.createMessage, which returns the matching typed message just as for
 * a received one. Sending does nothing here: both send overloads return false, and getService and
 * getSender return null.
 */
package com.zalsalin.upgradedevice;

import com.zalsalin.dmtp.DeviceMessage;
import com.zalsalin.dmtp.DeviceMessageSender;

/** @hide */
public class DummyMessage extends DeviceMessage
{
    int MAX_PACKET_SIZE = 128;
    byte[] m_data = null;
    
    DummyMessage()
    {
    }
    
    @Override
    public void setService(String service)
    {
    }
    
    @Override
    public String getService()
    {
        return null;
    }

    public DeviceMessageSender getSender()
    {
        return null;
    }
    
    public boolean send(byte data, DeviceMessageSender sender, boolean receiptRequired)
    {
        return false;
    }
    
    public boolean send(byte[] data, DeviceMessageSender sender, boolean receiptRequired)
    {
        return false;
    }

    @Override
    public byte[] getData()
    {
        return m_data;
    }

    @Override
    public void setData(byte[] data)
    {
        m_data = data;
    }
    
    public static UpgradeMessage createDummyMessage(int type)
    {
        return createDummyMessage(type, false, (byte)0, null);
    }
    
    public static UpgradeMessage createDummyMessage(int type, boolean response)
    {
        return createDummyMessage(type, response, (byte)0, null);
    }
    
    /**
     * ResponseStr is never read. Only four types get bytes. For any other type tempData stays
     * null, and that null payload is what createMessage copies.
     */
    public static UpgradeMessage createDummyMessage(int type, boolean response, byte ResponseByte, String ResponseStr)
    {
        DummyMessage dm = new DummyMessage();
        byte[] tempData = null;
        switch (type)
        {
            // have 2 bytes, 1 byte with type, 1 byte with yes/no response
            case StartResponseMessage.TYPE: 
            case SendFileResponseMessage.TYPE:
                tempData = new byte[2];
                tempData[0] = (byte)type;
                // Index 1 is 1 when response is true and 0 otherwise, so getResponse on the result
                // mirrors the flag; type 0x01 with true gives {0x01, 0x01}.
                tempData[UpgradeMessageResponse.RESPONSE_INDICATOR] = (response? (byte)UpgradeMessageResponse.RESPONSE_POSTIVE: (byte)UpgradeMessageResponse.RESPONSE_NEGATIVE);
                break;
                
            // have 2 bytes, 1 byte with type, 1 byte with percent done
            case UpdatePercentMessage.TYPE:
                tempData = new byte[2];
                tempData[0] = (byte)type;
                // The caller's byte passes through unchanged as the percent; 50 gives {0x14, 50},
                // which getPercent reads back as 50.
                tempData[UpgradeMessageResponse.RESPONSE_INDICATOR] = ResponseByte;
                break;
                
            // have 1 byte - just type
            case RestartResponseMessage.TYPE:
                tempData = new byte[1];
                tempData[0] = (byte)type;
                break;
        }
        dm.setData(tempData);
        // createMessage picks the typed class from this object's getMessageType and copies the
        // bytes set above into the new instance.
        return UpgradeMessage.createMessage(dm);
    }

    public int getMaxDataSize()
    {
        return 0;
    }

    public int getMaxPacketSize()
    {
        return MAX_PACKET_SIZE;
    }

}
