/*
 * Receives generic device messages, keeps those addressed to the upgrade service and passes each
 * one, typed, to a single listener callback. acceptsType filters by service name.
 * onMessageReceived converts the message with UpgradeMessage.createMessage, then switches on its
 * type to call the matching UpgradeMessageListener method. The listener given to the constructor
 * is used for every message.
 */
package com.zalsalin.upgradedevice;

import com.zalsalin.dmtp.DeviceMessage;
import com.zalsalin.dmtp.DeviceMessageReceiver;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** @hide */
public class UpgradeMessageReceiver implements DeviceMessageReceiver
{
    private static final Log log = LogFactory.getLog(UpgradeMessageReceiver.class);
    
    UpgradeMessageListener m_msgListener = null;
    
    public UpgradeMessageReceiver(UpgradeMessageListener msgListener)
    {
        m_msgListener = msgListener;
    }

    public boolean acceptsType(DeviceMessage deviceMessage)
    {
        // The comparison ignores case, so a service of "load" is also accepted; the message's
        // service must not be null.
        return deviceMessage.getService().equalsIgnoreCase(UpgradeMessage.SERVICE_NAME);
    }

    public boolean onMessageReceived(DeviceMessage deviceMessage)
    {
        // Stays true for every dispatched type; only the default case clears it.
        boolean success = true;
        
        log.debug("UpgradeMessageReceiver.onMessageReceived");
        
        UpgradeMessage message = UpgradeMessage.createMessage(deviceMessage); // might throw an IllegalArgumentException if type is invalid - so did not catch
        
        if (message != null)
        {
        	log.debug("Received upgrade message: upgradeMessage.getType() = " + message.getType());
        }
        
        if (null != message)
        {
            // Eight inbound types reach the listener. Request types that the factory also builds,
            // such as StartRequestMessage, fall to the default case and make the method return
            // false.
            switch (message.getType())
            {
                case StartResponseMessage.TYPE:
                    m_msgListener.onStartResponse((StartResponseMessage) message);
                    break;
    
                case SendFileResponseMessage.TYPE:
                    m_msgListener.onSendFileResponse((SendFileResponseMessage) message);
                    break;
    
                case UpdatePercentMessage.TYPE:
                    m_msgListener.onUpdatePercent((UpdatePercentMessage) message);
                    break;
    
                case UpgradeErrorMessage.TYPE:
                    m_msgListener.onUpgradeError((UpgradeErrorMessage) message);
                    break;
    
                case RestartResponseMessage.TYPE:
                    m_msgListener.onRestartResponse((RestartResponseMessage) message);
                    break;
    
                case UpgradeStatusMessage.TYPE:
                    m_msgListener.onUpgradeStatus((UpgradeStatusMessage) message);
                    break;

                case GetDeviceInfoResponseMessage.TYPE:
                    m_msgListener.onGetDeviceInfoResponse((GetDeviceInfoResponseMessage) message);
                    break;

                case CheckFileIdResponseMessage.TYPE:
                    m_msgListener.onCheckFileIdResponse((CheckFileIdResponseMessage) message);
                    break;

                default:
                    success = false;
                    break;
            }
        }
        
        return success;
    }
}
