/*
 * Callback for each inbound upgrade message type. UpgradeMessageReceiver calls the one that
 * matches a dispatched message and passes it already cast to its class.
 */
package com.zalsalin.upgradedevice;

public interface UpgradeMessageListener
{
    void onSendFileResponse(SendFileResponseMessage message);

    void onStartResponse(StartResponseMessage message);

    void onUpdatePercent(UpdatePercentMessage message);

    void onUpgradeStatus(UpgradeStatusMessage message);

    void onUpgradeError(UpgradeErrorMessage message);

    void onRestartResponse(RestartResponseMessage message);

    void onGetDeviceInfoResponse(GetDeviceInfoResponseMessage message);

    void onCheckFileIdResponse(CheckFileIdResponseMessage message);

}
