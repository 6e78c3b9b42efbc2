/*
 * Launches Intro through the package's launch intent and taps menu children as a finger would.
 * Each tap is checked against the intent it started. The header and three framed buttons open the
 * STORE page; index 2 opens PhotoEditor and index 4 opens FreeCollage. The policy strip at index 9
 * opens a fixed policy address with ACTION_VIEW. The test also checks that Intro's static
 * CAMERA_WIDTH and CAMERA_HEIGHT match the display once the activity is set up.
 */
package com.selrabex.hairstyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    /**
     * The store page of this package, the data each store entry's intent must carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.selrabex.hairstyle";

    @Test
    public void menuOpensEachScreenAndPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intro intro = Robolectric.buildActivity(Intro.class, launch).setup().get();
        ViewGroup menu = (ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);

        // Header, the four framed buttons (drawn over their cells) and the policy strip.
        assertEquals(STORE, tap(intro, menu, 0).getDataString());
        // Only even indices are tapped, since a framed button is drawn over the cell just before
        // it.
        assertEquals(PhotoEditor.class.getName(), tap(intro, menu, 2).getComponent().getClassName());
        assertEquals(FreeCollage.class.getName(), tap(intro, menu, 4).getComponent().getClassName());
        assertEquals(STORE, tap(intro, menu, 6).getDataString());
        assertEquals(STORE, tap(intro, menu, 8).getDataString());
        // The policy strip is the last child of the menu.
        Intent policy = tap(intro, menu, 9);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://203.0.113.10/policy/policy.html", policy.getDataString());

        // Intro must record the display size in its static fields during setup, because other
        // screens size their views from them.
        assertEquals(intro.getWindowManager().getDefaultDisplay().getWidth(), Intro.CAMERA_WIDTH);
        assertEquals(intro.getWindowManager().getDefaultDisplay().getHeight(), Intro.CAMERA_HEIGHT);
    }

    /** Taps the middle of the menu's child at index as a finger would, and returns what it started. */
    private static Intent tap(Intro intro, ViewGroup menu, int index) {
        View target = menu.getChildAt(index);
        // The centre of the child in the menu's coordinates, including any offset set with setX or
        // setY.
        float x = target.getX() + target.getWidth() / 2f;
        float y = target.getY() + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching through the menu, not clicking the child, lets the topmost view under the
        // point take the touch, as on a device.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // A click is run from a message posted on the main looper after ACTION_UP, so the looper
        // is idled before reading what started.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the tap started nothing.
        return shadowOf(intro).getNextStartedActivity();
    }
}
