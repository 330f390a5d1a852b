package com.zalsalin.dmtp;

/** @hide */
public interface DeviceMessageSender
{
}
