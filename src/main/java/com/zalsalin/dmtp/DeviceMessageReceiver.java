package com.zalsalin.dmtp;

/** @hide */
public interface DeviceMessageReceiver
{
    /**
     * @return True when this receiver handles the message's service.
     */
    boolean acceptsType(DeviceMessage deviceMessage);

    /**
     * @return True when the message was handled.
     */
    boolean onMessageReceived(DeviceMessage deviceMessage);
}
