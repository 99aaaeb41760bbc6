/*
 * Checks which broadcasts MyReceiver sends for each value of its "Play" extra. Each call adds to
 * the recorded broadcasts, so each assertion sees everything sent so far.
 */
package com.Alvilio.StreamVideoPlayer.receiver;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> sendPlay(int play) {
        // The intent is explicit, addressed to MyReceiver by class, and carries no action.
        app.sendBroadcast(new Intent(app, MyReceiver.class).putExtra("Play", play));
        // Idling delivers the broadcast to the receiver on the main looper.
        shadowOf(getMainLooper()).idle();
        List<String> actions = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // The test's own intent has no action, so this filter keeps only the broadcasts
            // MyReceiver sent.
            if (sent.getAction() != null)
                actions.add(sent.getAction());
        }
        return actions;
    }

    @Test
    public void playOneSendsPlayTwoSendsStopAnyOtherNothing() {
        assertEquals(Arrays.asList("PLAY"), sendPlay(1));
        // The list is cumulative: "PLAY" is from the first call and "STOP" from this one.
        assertEquals(Arrays.asList("PLAY", "STOP"), sendPlay(2));
        // A value of 3 adds nothing, so the list is unchanged.
        assertEquals(Arrays.asList("PLAY", "STOP"), sendPlay(3));
    }
}
