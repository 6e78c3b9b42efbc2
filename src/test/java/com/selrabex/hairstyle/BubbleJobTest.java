/*
 * Robolectric tests for the bubble-and-font flow through ListBubble and FreeCollage. pick
 * simulates an item click on a grid. done clicks the txt_tit control and returns the text of the
 * latest toast. The first test checks that DONE names whichever choice is still missing and leaves
 * the list open. The second test follows the path collage → ListBubble → shared preferences →
 * collage resume. It checks that the images shown are the very bitmaps LOADERCACHE holds for the
 * chosen paths.
 */
package com.selrabex.hairstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BubbleJobTest {

    @Test
    public void doneNamesWhatIsStillMissing() {
        ListBubble bubbleOnly = Robolectric.buildActivity(ListBubble.class).setup().get();
        assertEquals("Please choose bubble and font!", done(bubbleOnly));
        // gridView1 holds the bubbles and gridView holds the fonts, which is why choosing on
        // gridView1 leaves only the font missing.
        pick(bubbleOnly, R.id.gridView1, 3);
        assertEquals("Please choose font!", done(bubbleOnly));
        // A choice that is still missing only raises a toast; the list must stay open.
        assertFalse(bubbleOnly.isFinishing());

        ListBubble fontOnly = Robolectric.buildActivity(ListBubble.class).setup().get();
        pick(fontOnly, R.id.gridView, 2);
        assertEquals("Please choose bubble!", done(fontOnly));
        assertFalse(fontOnly.isFinishing());
    }

    @Test
    public void chosenBubbleAndFontReachTheCollage() {
        ActivityController<FreeCollage> collage = Robolectric.buildActivity(FreeCollage.class).setup();
        ImageView bubble = (ImageView) FrameJobTest.content(collage.get()).getChildAt(1);
        ImageView font = (ImageView) FrameJobTest.content(collage.get()).getChildAt(2);
        // With fresh preferences the marker is unset, so onResume has loaded nothing yet.
        assertNull(bubble.getDrawable());
        FrameJobTest.content(collage.get()).getChildAt(0).performClick();
        Intent toList = shadowOf(collage.get()).getNextStartedActivity();
        assertEquals(ListBubble.class.getName(), toList.getComponent().getClassName());

        ListBubble list = Robolectric.buildActivity(ListBubble.class, toList).setup().get();
        pick(list, R.id.gridView1, 5);
        pick(list, R.id.gridView, 11);
        // Choosing in both grids finishes the list by itself, without pressing DONE.
        assertTrue(list.isFinishing());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(list);
        // The grid position is stored unchanged as the id: position 5 gives 5, and position 11
        // gives 11.
        assertEquals(5, preferences.getInt("com.selrabex.hairstyle.bubble_id", -1));
        assertEquals(11, preferences.getInt("com.selrabex.hairstyle.font_id", -1));
        assertEquals(1, preferences.getInt("com.selrabex.hairstyle.bubble_id.true", -1));

        // Pausing and resuming reruns FreeCollage.onResume, which is where the stored choice is
        // read and shown.
        collage.pause().resume();
        ImageView expected = new ImageView(list);
        LOADERCACHE.getInstance(list).DisplayImage("ThumbFrame/bubble_5.png", expected, 1);
        // assertSame holds because LOADERCACHE returns its cached bitmap for a path, whatever size
        // is passed. The same object therefore proves the collage loaded bubble_5.png.
        assertSame(ThumbnailTest.bitmap(expected), ThumbnailTest.bitmap(bubble));
        LOADERCACHE.getInstance(list).DisplayImage("ThumbFrame/font_11.png", expected, 1);
        assertSame(ThumbnailTest.bitmap(expected), ThumbnailTest.bitmap(font));
    }

    /**
     * The position is passed as both the position and the id, with no clicked view.
     */
    private static void pick(ListBubble list, int grid, int position) {
        ((GridView) list.findViewById(grid)).performItemClick(null, position, position);
    }

    private static String done(ListBubble list) {
        // txt_tit acts as the DONE control.
        list.findViewById(R.id.txt_tit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
