/*
 * Base for all upgrade messages. It sets their shared service name and rebuilds a typed message
 * from a received generic one through the factory.
 */
package com.zalsalin.upgradedevice;

import com.zalsalin.dmtp.DeviceMessage;

/** @hide */
abstract public class UpgradeMessage extends DeviceMessage
{
    public static final String SERVICE_NAME = "LOAD";

    abstract protected int getType();

    UpgradeMessage()
    {
        // Every subclass inherits the service LOAD, which UpgradeMessageReceiver.acceptsType
        // matches without regard to case.
        setService(SERVICE_NAME);
    }

    static UpgradeMessage createMessage(DeviceMessage deviceMessage) throws IllegalArgumentException
    {
        int type = deviceMessage.getMessageType();
        // Negative types are rejected here because the factory checks only the upper bound.
        if (type < 0)
        {
            throw new IllegalArgumentException("Invalid Upgrade Message Content - type not found");
        }

        UpgradeMessage message = UpgradeDeviceMessageFactory.createMessageFromType(type);
        if (null != message)
        {
            // Replaces the default payload set by the constructor with the received bytes, through
            // the subclass's own setData.
            message.setData(deviceMessage.getData());
        }

        return message;
    }
    
}
