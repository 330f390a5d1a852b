/*
 * Turns an upgrade message type number into a new instance of its class. A static table indexed by
 * type is filled once when the class loads. createMessageFromType reflectively calls the
 * no-argument constructor of the class found in that slot. UpgradeMessage.createMessage uses this
 * to turn received messages into typed ones, which UpgradeMessageReceiver then dispatches.
 */
package com.zalsalin.upgradedevice;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** @hide */
public class UpgradeDeviceMessageFactory
{
    private static final Log log = LogFactory.getLog(UpgradeDeviceMessageFactory.class);
    
    /**
     * Highest type the table can hold; a registered TYPE above 30 would make the static block fail
     * with an index error.
     */
    public static final int MESSAGE_TYPE_MAX = 30;
    
    /**
     * Slots 0 to 30; unregistered types stay null, for example 5 to 19 and 28 to 30.
     */
    private static Class s_upgradeMessageTypes[] = new Class[MESSAGE_TYPE_MAX+1];
    /**
     * Registers thirteen classes, requests and responses alike. Each TYPE must be distinct, since
     * a later line would overwrite an earlier slot.
     */
    static
    {
        s_upgradeMessageTypes[RestartRequestMessage.TYPE]              = RestartRequestMessage.class;
        s_upgradeMessageTypes[SendFileMessage.TYPE]                    = SendFileMessage.class;
        s_upgradeMessageTypes[SendFileResponseMessage.TYPE]            = SendFileResponseMessage.class;
        s_upgradeMessageTypes[StartRequestMessage.TYPE]                = StartRequestMessage.class;
        s_upgradeMessageTypes[StartResponseMessage.TYPE]               = StartResponseMessage.class;
        s_upgradeMessageTypes[UpdatePercentMessage.TYPE]               = UpdatePercentMessage.class;
        s_upgradeMessageTypes[RestartResponseMessage.TYPE]             = RestartResponseMessage.class;
        s_upgradeMessageTypes[UpgradeStatusMessage.TYPE]               = UpgradeStatusMessage.class;
        s_upgradeMessageTypes[UpgradeErrorMessage.TYPE]                = UpgradeErrorMessage.class;
        s_upgradeMessageTypes[GetDeviceInfoMessage.TYPE]               = GetDeviceInfoMessage.class;
        s_upgradeMessageTypes[GetDeviceInfoResponseMessage.TYPE]       = GetDeviceInfoResponseMessage.class;
        s_upgradeMessageTypes[CheckFileIdMessage.TYPE]                 = CheckFileIdMessage.class;
        s_upgradeMessageTypes[CheckFileIdResponseMessage.TYPE]         = CheckFileIdResponseMessage.class;
    }

    public static UpgradeMessage createMessageFromType(int type) throws IllegalArgumentException
    {
        UpgradeMessage message = null;
        // The upper bound is checked before indexing, so type 31 or more never touches the array.
        // Negative types are not checked here; createMessage rejects them first.
        if (type <= MESSAGE_TYPE_MAX && null != s_upgradeMessageTypes[type])
        {
            try
            {
                // The no-argument constructor sets a default payload, which createMessage then
                // replaces with the received bytes.
                message = (UpgradeMessage) s_upgradeMessageTypes[type].newInstance();
            } catch (InstantiationException e)
            {
                log.error("Error Instantiating Message type: " + type, e);
            } catch (IllegalAccessException e)
            {
                log.error("Error Accesing constructor for Message Creation", e);
            }
        }

        // Unknown types and failed instantiations end the same way; type 5 gives "Invalid Message
        // Type: 5".
        if (null == message)
        {
            throw new IllegalArgumentException("Invalid Message Type: " + type);
        }
        return message;
    }

}
