/*
 * Prints the requests of a firmware upgrade as the transport would send them, then feeds device
 * replies given on the command line to an UpgradeMessageReceiver whose listener prints what it
 * hears. The first argument is a firmware path read into a send-file request, and the second is a
 * module id in hex. Each later argument is one reply packet in hex, wrapped with the upgrade
 * service name before dispatch. Nothing is sent: each request is only printed as its class name,
 * service and payload hex.
 */
package com.zalsalin.example;

import java.util.HexFormat;

import com.zalsalin.dmtp.DeviceMessage;
import com.zalsalin.upgradedevice.CheckFileIdMessage;
import com.zalsalin.upgradedevice.CheckFileIdResponseMessage;
import com.zalsalin.upgradedevice.GetDeviceInfoMessage;
import com.zalsalin.upgradedevice.GetDeviceInfoResponseMessage;
import com.zalsalin.upgradedevice.RestartRequestMessage;
import com.zalsalin.upgradedevice.RestartResponseMessage;
import com.zalsalin.upgradedevice.SendFileMessage;
import com.zalsalin.upgradedevice.SendFileResponseMessage;
import com.zalsalin.upgradedevice.StartRequestMessage;
import com.zalsalin.upgradedevice.StartResponseMessage;
import com.zalsalin.upgradedevice.UpdatePercentMessage;
import com.zalsalin.upgradedevice.UpgradeDeviceMessageFactory;
import com.zalsalin.upgradedevice.UpgradeErrorMessage;
import com.zalsalin.upgradedevice.UpgradeMessage;
import com.zalsalin.upgradedevice.UpgradeMessageListener;
import com.zalsalin.upgradedevice.UpgradeMessageReceiver;
import com.zalsalin.upgradedevice.UpgradeStatusMessage;

/**
 * Example: builds an upgrade's requests and prints what the transport would send, then hands
 * the device replies given as hex to an UpgradeMessageReceiver, as the transport would.
 *
 * @hide
 */
public class UpgradeExample
{
    /**
     * Formats bytes as lowercase hex with no separators, and parses hex in either case; parseHex
     * throws IllegalArgumentException on an odd length or a non-hex digit.
     */
    private static final HexFormat HEX = HexFormat.of();

    private static void print(DeviceMessage message)
    {
        byte[] data = message.getData();
        // A message whose payload was never set prints the word null instead of hex.
        System.out.println(message.getClass().getSimpleName() + " " + message.getService() + " "
                + (null == data ? "null" : HEX.formatHex(data)));
    }

    public static void main(String[] args)
    {
        if (args.length < 2)
        {
            System.err.println("Usage: UpgradeExample <firmware file> <module id as 32 hex digits> [device reply as hex ...]");
            System.exit(1);
        }

        print(new GetDeviceInfoMessage());
        CheckFileIdMessage checkFileId = new CheckFileIdMessage();
        // This parse is outside any try, so bad hex here ends the program with the exception; the
        // request test expects a 16-byte id, and a shorter one to throw IndexOutOfBoundsException.
        checkFileId.setModuleId(HEX.parseHex(args[1]));
        print(checkFileId);
        print(UpgradeDeviceMessageFactory.createMessageFromType(StartRequestMessage.TYPE));
        // The cast holds only because the factory returns the class registered for the type; the
        // request test checks this for other types.
        SendFileMessage sendFile = (SendFileMessage) UpgradeDeviceMessageFactory.createMessageFromType(SendFileMessage.TYPE);
        // False means the file could not be read; the request test shows the payload is then left
        // as it was.
        if (!sendFile.setFileToSend(args[0]))
        {
            System.err.println("Cannot read the firmware file " + args[0]);
            System.exit(1);
        }
        print(sendFile);
        RestartRequestMessage restart = (RestartRequestMessage) UpgradeDeviceMessageFactory.createMessageFromType(RestartRequestMessage.TYPE);
        restart.setRestartMode(RestartRequestMessage.NORMAL_RESTART);
        print(restart);

        UpgradeMessageReceiver receiver = new UpgradeMessageReceiver(new UpgradeMessageListener()
        {
            public void onSendFileResponse(SendFileResponseMessage message)
            {
                System.out.println("send file response: " + message.getResponse() + ", error: \"" + message.getErrorStr() + "\"");
            }

            public void onStartResponse(StartResponseMessage message)
            {
                System.out.println("start response: " + message.getResponse());
            }

            public void onUpdatePercent(UpdatePercentMessage message)
            {
                System.out.println("update percent: " + message.getPercent());
            }

            public void onUpgradeStatus(UpgradeStatusMessage message)
            {
                System.out.println("upgrade status: " + message.getError());
            }

            public void onUpgradeError(UpgradeErrorMessage message)
            {
                System.out.println("upgrade error: " + message.getError());
            }

            public void onRestartResponse(RestartResponseMessage message)
            {
                // A restart response is the type byte alone: there is no response byte to read.
                System.out.println("restart response");
            }

            public void onGetDeviceInfoResponse(GetDeviceInfoResponseMessage message)
            {
                System.out.println("device info: " + message.getDeviceInfoDocument());
            }

            public void onCheckFileIdResponse(CheckFileIdResponseMessage message)
            {
                System.out.println("check file id response: " + message.getResponse());
            }
        });

        // Arguments from the third on are replies: for example 1464 parses to 0x14 0x64, which the
        // receiver test maps to the update-percent callback, so it prints update percent: 100.
        for (int i = 2; i < args.length; i++)
        {
            try
            {
                DeviceMessage reply = new DeviceMessage();
                reply.setService(UpgradeMessage.SERVICE_NAME);
                reply.setData(HEX.parseHex(args[i]));
                // A reply whose service the receiver refuses is skipped silently; only a false
                // from onMessageReceived, as for a request type such as 0x00, prints not handled.
                if (receiver.acceptsType(reply) && !receiver.onMessageReceived(reply))
                {
                    System.out.println("reply " + args[i] + " not handled");
                }
            } catch (IllegalArgumentException e)
            {
                // Bad hex from parseHex and packets the receiver refuses, such as an empty one or
                // an unknown type, both land here, and the loop goes on with the next reply.
                System.out.println("reply " + args[i] + ": " + e.getMessage());
            }
        }
    }
}
