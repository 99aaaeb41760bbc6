package com.Alvilio.StreamVideoPlayer.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.Alvilio.StreamVideoPlayer.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's screens as Android does and taps them, as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Main2Activity launch() {
        return launch(Main2Activity.class, null);
    }

    /** The fragment of a tab, as Main2Activity tags it. */
    static <T extends Fragment> T tab(Main2Activity main, Class<T> tab) {
        return tab.cast(main.getSupportFragmentManager().findFragmentByTag(tab.getName()));
    }

    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the image of a row or tile and returns the screen that the tap starts, of the class expected. */
    static Intent tap(Activity activity, RecyclerView list, int position, Class<?> expected) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.product_image).performClick();
        return started(activity, expected);
    }

    static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
