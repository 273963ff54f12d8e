/*
 * Checks how DeviceControlActivity turns the controller's text messages into its static run and
 * service fields. Each test builds a message with the simulated Controller and feeds it as
 * US-ASCII bytes to Receive in fixed-size pieces, or hands its body straight to Parse. It then
 * asserts the static fields, which Fresh resets before every test.
 */
package com.example.Luca.thero_v13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import controller.Controller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The rules of the controller's messages, as DeviceControlActivity reads them. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void Fresh() {
        User.Fresh();
        // These are known starting values, so a test that expects a message to be dropped can
        // check that they stay "0" and 0.
        DeviceControlActivity.StatusFlag = "0";
        DeviceControlActivity.PressureOUT_byte = 0;
    }

    /**
     * Cuts the bytes into chunks of piece bytes, with the last one shorter. For example, a
     * 30-character text in pieces of 7 arrives as 7, 7, 7, 7 and 2 bytes.
     */
    static void Receive(String text, int piece) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i += piece)
            DeviceControlActivity.Receive(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + piece)));
    }

    @Test
    public void ARunMessageInPiecesSetsTheRunData() {
        String message = new Controller("BWT MOVE").Set("StatusFlag", "9").Set("PressureOUTstr", "3.2").Message();
        Receive(message, Controller.PIECE);
        assertEquals("9", DeviceControlActivity.StatusFlag);
        // The pressure text 3.2 is expected back as 32, in tenths.
        assertEquals(32, DeviceControlActivity.PressureOUT_byte);
        assertEquals("3.2", DeviceControlActivity.PressureOUTstr);
        assertTrue(DeviceControlActivity.BTdataAvailable);
        assertTrue(DeviceControlActivity.BTdataAvailableMove);
    }

    @Test
    public void AMessageCutShortIsDroppedAndTheNextOneCounts() {
        String first = new Controller("BWT T90").Set("StatusFlag", "3").Message();
        String second = new Controller("BWT T90").Set("StatusFlag", "5").Message();
        // Thirty characters with no line end leave the message still open, so no field changes.
        Receive(first.substring(0, 30), 7);
        assertEquals("0", DeviceControlActivity.StatusFlag);
        Receive(second, 7);
        assertEquals("5", DeviceControlActivity.StatusFlag);
        // cut short, then ended: too few values, nothing set
        Receive(first.substring(0, 30) + "\n", 7);
        assertEquals("5", DeviceControlActivity.StatusFlag);
        // text before any '#' is no message
        Receive(first.substring(1), 7);
        assertEquals("5", DeviceControlActivity.StatusFlag);
    }

    @Test
    public void AMessageWithABadNumberSetsNothing() {
        String message = new Controller("BWT MOVE").Set("StatusFlag", "2").Set("PressureOUTstr", "3.0").Message();
        // substring strips the first and last character, and the replace turns the field 30 into
        // 3x, which is not a number. Parse must then return false and leave StatusFlag and the
        // data-ready flag untouched.
        assertFalse(DeviceControlActivity.Parse(message.substring(1, message.length() - 1).replace(";30;", ";3x;")));
        assertEquals("0", DeviceControlActivity.StatusFlag);
        assertFalse(DeviceControlActivity.BTdataAvailable);
    }

    @Test
    public void BufferSelectTellsTheServiceLogFromTheRunData() {
        // With the service buffer selected, a run message must change nothing, while a message of
        // ten event and date pairs fills Serv1 to Serv10.
        DeviceControlActivity.BufferSelect = "service";
        String run = new Controller("BWT 14ROC").Set("StatusFlag", "2").Message();
        Receive(run, Controller.PIECE);
        assertEquals("0", DeviceControlActivity.StatusFlag);
        assertFalse(DeviceControlActivity.BTdataAvailable);
        Receive("#k;17/12/26;-;;-;;-;;-;;-;;-;;-;;-;;a;01/01/26\n", Controller.PIECE);
        assertEquals("k", DeviceControlActivity.Serv1_event);
        assertEquals("17/12/26", DeviceControlActivity.Serv1_data);
        assertEquals("-", DeviceControlActivity.Serv2_event);
        assertEquals("a", DeviceControlActivity.Serv10_event);
        assertTrue(DeviceControlActivity.BTdataAvailable1);
    }
}
