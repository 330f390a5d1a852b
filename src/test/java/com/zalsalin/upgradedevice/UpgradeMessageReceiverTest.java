/*
 * Feeds raw packets to an UpgradeMessageReceiver and records each listener callback as a line of
 * text, so one string comparison checks which callback ran, in what order and with what content.
 * It also checks service matching, and that request or unknown packets reach no callback.
 */
package com.zalsalin.upgradedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.zalsalin.dmtp.DeviceMessage;

public class UpgradeMessageReceiverTest
{
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> heard = new ArrayList<String>();

    private final UpgradeMessageReceiver receiver = new UpgradeMessageReceiver(new UpgradeMessageListener()
    {
        public void onSendFileResponse(SendFileResponseMessage message)
        {
            heard.add("sendFile " + message.getResponse() + " [" + message.getErrorStr() + "]");
        }

        public void onStartResponse(StartResponseMessage message)
        {
            heard.add("start " + message.getResponse());
        }

        public void onUpdatePercent(UpdatePercentMessage message)
        {
            heard.add("percent " + message.getPercent());
        }

        public void onUpgradeStatus(UpgradeStatusMessage message)
        {
            heard.add("status [" + message.getError() + "]");
        }

        public void onUpgradeError(UpgradeErrorMessage message)
        {
            heard.add("error [" + message.getError() + "]");
        }

        public void onRestartResponse(RestartResponseMessage message)
        {
            heard.add("restart");
        }

        public void onGetDeviceInfoResponse(GetDeviceInfoResponseMessage message)
        {
            heard.add("info [" + message.getDeviceInfoDocument() + "]");
        }

        public void onCheckFileIdResponse(CheckFileIdResponseMessage message)
        {
            heard.add("checkFileId " + message.getResponse());
        }
    });

    /** Wraps a packet as the transport does. */
    private static DeviceMessage packet(String service, int... bytes)
    {
        DeviceMessage message = new DeviceMessage();
        message.setService(service);
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++)
        {
            // The cast keeps the low eight bits, so 0xFF and -1 give the same byte.
            data[i] = (byte) bytes[i];
        }
        message.setData(data);
        return message;
    }

    private boolean receive(int... bytes)
    {
        return receiver.onMessageReceived(packet("LOAD", bytes));
    }

    @Test
    public void acceptsOnlyTheLoadServiceInAnyCase()
    {
        // The service match ignores case: load is accepted, while DATA is not.
        assertTrue(receiver.acceptsType(packet("load", 0x01, 1)));
        assertFalse(receiver.acceptsType(packet("DATA", 0x01, 1)));
    }

    @Test
    public void eachReplyReachesItsOwnCallbackWithItsContent()
    {
        assertTrue(receive(0x01, 1));
        assertTrue(receive(0x01, 0));
        // Type 0x03 then a 0 response byte gives false; the text runs only to the zero byte, so
        // the error string is bad.
        assertTrue(receive(0x03, 0, 'b', 'a', 'd', 0));
        assertTrue(receive(0x14, 75));
        assertTrue(receive(0x15, 'o', 'o', 'p', 's'));
        // An upgrade error with no text yields a default that begins with a space, as does a
        // status with no text below.
        assertTrue(receive(0x15));
        assertTrue(receive(0x17, 'i', 'd', 'l', 'e'));
        assertTrue(receive(0x17));
        assertTrue(receive(0x16));
        assertTrue(receive(0x19, 'v', '1', 0));
        assertTrue(receive(0x1B, 0));
        assertEquals("[start true, start false, sendFile false [bad], percent 75, error [oops], "
                + "error [ Unspecified error], status [idle], status [ Unspecified error], restart, "
                + "info [v1], checkFileId false]", heard.toString());
    }

    @Test
    public void requestsAreNotHandledAndUnknownOrEmptyPacketsThrow()
    {
        // 0x00 is the start request type, so it is not handled and returns false.
        assertFalse(receive(0x00));
        // 0x05 is not a message type, and the empty packet has no type byte; both must throw
        // before any callback, which the still empty list proves.
        for (int[] bytes : new int[][] { { 0x05, 1 }, {} })
        {
            try
            {
                receive(bytes);
                fail("packet of " + bytes.length + " bytes");
            } catch (IllegalArgumentException e)
            {
                assertTrue(heard.isEmpty());
            }
        }
    }
}
