package com.selrabex.hairstyle;

import android.content.Context;

/**
 * ImageAdapterFont for ListFrame's grid: its cells are sized from ListFrame.CAMERA_WIDTH, which
 * ListFrame sets before it creates this adapter.
 */
public class ImageAdapter extends ImageAdapterFont {
    public ImageAdapter(Context c, String[] mThumbIds) {
        super(c, mThumbIds);
    }

    /**
     * Read on each call, so cells follow ListFrame's width at the time they are built.
     */
    @Override
    protected int cameraWidth() {
        return ListFrame.CAMERA_WIDTH;
    }
}
