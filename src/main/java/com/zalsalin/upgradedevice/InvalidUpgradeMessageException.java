/*
 * Checked exception whose message text is the given message type.
 */
package com.zalsalin.upgradedevice;

/** @hide */
public class InvalidUpgradeMessageException extends Exception
{
    public InvalidUpgradeMessageException(String messageType)
    {
        super(messageType);
    }
}
