/*
 * Robolectric tests for the frame flow: PhotoEditor → ListFrame → OneFrame and back. The first
 * test follows a grid tap to a request 2000 carrying a one-based frame number. It checks that
 * OneFrame shows the cached t1_7.png and that DONE's result 4000 closes both screens. The second
 * test checks that back, a different result code or a different request code leaves the list open.
 * content returns the layout each activity set as its content.
 */
package com.selrabex.hairstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FrameJobTest {

    @Test
    public void chosenFrameIsShownAndDoneClosesTheList() {
        PhotoEditor editor = Robolectric.buildActivity(PhotoEditor.class).setup().get();
        content(editor).getChildAt(0).performClick();
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(ListFrame.class.getName(), toList.getComponent().getClassName());

        ListFrame list = Robolectric.buildActivity(ListFrame.class, toList).setup().get();
        GridView grid = list.findViewById(R.id.gridView1);
        // Grid positions are zero-based and frame numbers one-based, so position 6 must send
        // number_frame 7.
        grid.performItemClick(null, 6, 6);
        ShadowActivity.IntentForResult toFrame = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(2000, toFrame.requestCode);
        assertEquals(OneFrame.class.getName(), toFrame.intent.getComponent().getClassName());
        assertEquals(7, toFrame.intent.getIntExtra("number_frame", 0));

        OneFrame frame = Robolectric.buildActivity(OneFrame.class, toFrame.intent).setup().get();
        ImageView expected = new ImageView(frame);
        LOADERCACHE.getInstance(frame).DisplayImage("ThumbFrame/t1_7.png", expected, 1);
        // Child 1 is the frame image, shown under the DONE strip at child 0.
        assertSame(ThumbnailTest.bitmap(expected), ThumbnailTest.bitmap((ImageView) content(frame).getChildAt(1)));
        content(frame).getChildAt(0).performClick();
        assertEquals(4000, shadowOf(frame).getResultCode());
        assertTrue(frame.isFinishing());

        // Delivers OneFrame's result to the list as if returning from it. Request 2000 with code
        // 4000 is the only pair that should close the list.
        shadowOf(list).receiveResult(toFrame.intent, 4000, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void backOrAnotherResultKeepsTheList() {
        // Built with no extras, so the screen shows the default frame; back must not produce 4000.
        OneFrame frame = Robolectric.buildActivity(OneFrame.class).setup().get();
        frame.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(frame).getResultCode());

        ListFrame list = Robolectric.buildActivity(ListFrame.class).setup().get();
        // One call has the right request with the wrong code, and the other the wrong request with
        // the right code; neither may close the list.
        list.onActivityResult(2000, Activity.RESULT_CANCELED, null);
        list.onActivityResult(1999, 4000, null);
        assertFalse(list.isFinishing());
    }

    static ViewGroup content(Activity activity) {
        // The first child of the content frame is the layout passed to setContentView.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
