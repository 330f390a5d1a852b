/*
 * Checks that the factory builds the class registered for a type and rejects others with a fixed
 * message. It also checks that each request carries the LOAD service and a payload of its type
 * byte followed by its content.
 */
package com.zalsalin.upgradedevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class UpgradeRequestMessagesTest
{
    @Test
    public void factoryCreatesTheRegisteredClassAndRefusesOtherTypes()
    {
        assertSame(RestartRequestMessage.class, UpgradeDeviceMessageFactory.createMessageFromType(RestartRequestMessage.TYPE).getClass());
        assertSame(CheckFileIdResponseMessage.class, UpgradeDeviceMessageFactory.createMessageFromType(CheckFileIdResponseMessage.TYPE).getClass());
        // 5 lies inside the range of types yet is refused, while MESSAGE_TYPE_MAX plus one lies
        // just past it.
        for (int type : new int[] { 5, UpgradeDeviceMessageFactory.MESSAGE_TYPE_MAX + 1 })
        {
            try
            {
                UpgradeDeviceMessageFactory.createMessageFromType(type);
                fail("type " + type);
            } catch (IllegalArgumentException e)
            {
                assertEquals("Invalid Message Type: " + type, e.getMessage());
            }
        }
    }

    private static void assertRequest(byte[] expected, UpgradeMessage message)
    {
        assertEquals("LOAD", message.getService());
        assertArrayEquals(expected, message.getData());
    }

    @Test
    public void requestsCarryTheirTypeAndContent()
    {
        assertRequest(new byte[] { 0x00 }, UpgradeDeviceMessageFactory.createMessageFromType(StartRequestMessage.TYPE));
        assertRequest(new byte[] { 0x18 }, new GetDeviceInfoMessage());

        RestartRequestMessage restart = (RestartRequestMessage) UpgradeDeviceMessageFactory.createMessageFromType(RestartRequestMessage.TYPE);
        restart.setRestartMode(RestartRequestMessage.RESTART_INTO_UPGRADE);
        // The restart mode byte follows the type byte 0x04.
        assertRequest(new byte[] { 0x04, 0x02 }, restart);

        CheckFileIdMessage check = new CheckFileIdMessage();
        byte[] id = new byte[16];
        byte[] expected = new byte[17];
        expected[0] = 0x1A;
        // The id holds 1 to 16, and the expected payload is 0x1A followed by the same 16 bytes.
        for (int i = 0; i < 16; i++)
        {
            id[i] = (byte) (i + 1);
            expected[i + 1] = (byte) (i + 1);
        }
        check.setModuleId(id);
        assertRequest(expected, check);
        try
        {
            // A 15-byte id must throw IndexOutOfBoundsException and leave the earlier payload
            // untouched.
            check.setModuleId(new byte[15]);
            fail("short module id");
        } catch (IndexOutOfBoundsException e)
        {
            assertRequest(expected, check);
        }
    }

    @Test
    public void sendFileLoadsTheFileAndKeepsThePayloadAndReturnsFalseWhenItCannotBeRead() throws Exception
    {
        // A temporary three-byte file, deleted when the JVM exits, is the file to send.
        File file = File.createTempFile("firmware", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] { 9, 8, 7 });
        SendFileMessage send = (SendFileMessage) UpgradeDeviceMessageFactory.createMessageFromType(SendFileMessage.TYPE);
        assertTrue(send.setFileToSend(file.getPath()));
        // The payload is the type byte 0x02 followed by the file's bytes.
        assertRequest(new byte[] { 0x02, 9, 8, 7 }, send);

        // A path that cannot be read returns false and keeps the payload of the last good file.
        assertFalse(send.setFileToSend(file.getPath() + ".missing"));
        assertRequest(new byte[] { 0x02, 9, 8, 7 }, send);
    }
}
