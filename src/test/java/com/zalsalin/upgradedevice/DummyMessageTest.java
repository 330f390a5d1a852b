/*
 * Checks that DummyMessage.createDummyMessage builds the reply classes it lists, on the LOAD
 * service and set from the given flag or percent, and throws IllegalArgumentException for a reply
 * type it does not list.
 */
package com.zalsalin.upgradedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DummyMessageTest
{
    @Test
    public void buildsTheRepliesItLists()
    {
        assertTrue(((StartResponseMessage) DummyMessage.createDummyMessage(StartResponseMessage.TYPE, true)).getResponse());
        assertFalse(((StartResponseMessage) DummyMessage.createDummyMessage(StartResponseMessage.TYPE, false)).getResponse());
        assertTrue(((SendFileResponseMessage) DummyMessage.createDummyMessage(SendFileResponseMessage.TYPE, true)).getResponse());
        assertFalse(((SendFileResponseMessage) DummyMessage.createDummyMessage(SendFileResponseMessage.TYPE, false)).getResponse());
        // The four-argument form carries the percent byte, so 50 comes back from getPercent.
        assertEquals(50, ((UpdatePercentMessage) DummyMessage.createDummyMessage(UpdatePercentMessage.TYPE, false, (byte) 50, null)).getPercent());
        UpgradeMessage restart = DummyMessage.createDummyMessage(RestartResponseMessage.TYPE);
        assertEquals(RestartResponseMessage.class, restart.getClass());
        assertEquals("LOAD", restart.getService());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesATypeItDoesNotList()
    {
        // The receiver does handle upgrade errors, yet no dummy of this type is expected.
        DummyMessage.createDummyMessage(UpgradeErrorMessage.TYPE);
    }
}
