package com.Alvilio.StreamVideoPlayer.view;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HelpersMethodsTest {

    @Test
    public void updateTurnsIsoDurationsIntoClockTexts() {
        assertEquals("4:13", HelpersMethods.update("PT4M13S"));
        assertEquals("1:02:03", HelpersMethods.update("PT1H2M3S"));
        assertEquals("0:45", HelpersMethods.update("PT45S"));
        assertEquals("3:00", HelpersMethods.update("PT3M"));
        assertEquals("26:00:05", HelpersMethods.update("P1DT2H5S"));
    }

    @Test
    public void formatShortensViewCounts() {
        assertEquals("950", HelpersMethods.format(950));
        assertEquals("1K", HelpersMethods.format(1000));
        assertEquals("12K", HelpersMethods.format(12345));
        assertEquals("999K", HelpersMethods.format(999999));
        assertEquals("1.2M", HelpersMethods.format(1234567));
        assertEquals("3.4B", HelpersMethods.format(3400000000L));
    }
}
