/*
 * Checks under Robolectric that back asks for a second press and finishes only when that press
 * comes within two seconds of the previous one, advancing the main looper's clock between presses.
 */
package com.qualelix.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Clears recorded toasts so the next assertion only sees a toast shown by the second
        // press.
        ShadowToast.reset();
        // A 2100 ms gap is outside the window, so this press counts as a first press again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A 1900 ms gap is inside the window, so this press finishes the activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
