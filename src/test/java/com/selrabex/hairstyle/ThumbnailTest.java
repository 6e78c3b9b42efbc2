/*
 * Checks each grid's adapter: how many cells it has, that its last cell is one fifth of the
 * recorded screen width on each side, and that the thumbnail is decoded 96 pixels wide. A second
 * test checks LOADERCACHE: the same path gives the same bitmap object, the size requested leads to
 * downscaling, and a missing asset leaves no bitmap. bitmap reads the bitmap an ImageView holds
 * and is shared with the other test classes.
 */
package com.selrabex.hairstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailTest {

    @Test
    public void gridsShowEachThumbnailAtOneFifthOfTheScreen() {
        // Zeroing first means the later check sees the width ListBubble's own setup writes, not a
        // value left from before.
        ListBubble.CAMERA_WIDTH = 0;
        ListFrame frames = Robolectric.buildActivity(ListFrame.class).setup().get();
        // The frame grid has 20 cells; the bubble grid has 30 and the font grid 29.
        checkGrid(frames, R.id.gridView1, 20, ListFrame.CAMERA_WIDTH);

        ListBubble bubbles = Robolectric.buildActivity(ListBubble.class).setup().get();
        checkGrid(bubbles, R.id.gridView1, 30, ListBubble.CAMERA_WIDTH);
        checkGrid(bubbles, R.id.gridView, 29, ListBubble.CAMERA_WIDTH);
    }

    private static void checkGrid(Activity activity, int id, int count, int screenWidth) {
        GridView grid = activity.findViewById(id);
        assertEquals(count, grid.getAdapter().getCount());
        // The last position checks the end of the thumbnail array, and a null convertView forces a
        // new cell.
        ImageView cell = grid.getAdapter().getView(count - 1, null, grid).findViewById(R.id.imageView1);
        // Integer division: a screen 1080 wide gives cells 216 by 216.
        assertEquals(screenWidth / 5, cell.getLayoutParams().width);
        assertEquals(screenWidth / 5, cell.getLayoutParams().height);
        assertEquals(96, bitmap(cell).getWidth());
    }

    @Test
    public void loaderCacheReusesScalesAndSkipsMissing() {
        LOADERCACHE cache = LOADERCACHE.getInstance(RuntimeEnvironment.getApplication());
        ImageView first = new ImageView(RuntimeEnvironment.getApplication());
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        // With a size of 40, a width of 48 means one more halving would fall to 24, below the
        // requested size.
        cache.DisplayImage("ThumbFrame/t1_19.png", first, 40);
        cache.DisplayImage("ThumbFrame/t1_19.png", second, 40);
        // The second call finds the path in the cache and must hand back the same object, not a
        // new decode.
        assertSame(bitmap(first), bitmap(second));
        assertEquals(48, bitmap(first).getWidth());

        // The missing asset also replaces the bitmap that second showed before.
        cache.DisplayImage("ThumbFrame/none.png", second, 40);
        assertNull(bitmap(second));
    }

    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
