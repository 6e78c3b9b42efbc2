package com.selrabex.hairstyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads images from the app's assets, scaled down toward a requested size, and keeps each decoded
 * bitmap in memory by its path so that grids rebuilding their cells do not decode it again.
 */
public class LOADERCACHE {
    private static LOADERCACHE instance;
    private final Context context;
    /**
     * Entries are never removed, and the key is the path alone, so the first size asked for a path
     * is the size every later caller gets.
     */
    private final Map<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();

    private LOADERCACHE(Context context) {
        this.context = context;
    }

    public static synchronized LOADERCACHE getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the shared cache keeps no activity alive.
            instance = new LOADERCACHE(context.getApplicationContext());
        }
        return instance;
    }

    public void DisplayImage(String path, ImageView imageView, int size) {
        Bitmap bitmap = memoryCache.get(path);
        if (bitmap == null) {
            bitmap = decodeAsset(path, size);
            // A failed decode is not stored, so the next call tries again.
            if (bitmap != null) memoryCache.put(path, bitmap);
        }
        // A name with no asset leaves the view empty.
        imageView.setImageBitmap(bitmap);
    }

    private Bitmap decodeAsset(String path, int size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getAssets().open(path);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            // Halve while both sides stay at least the requested size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // For example, a 400 x 300 asset asked at 100 gets 2, giving 200 x 150; 4 would make
            // it 75 high.
            while (bounds.outWidth / (options.inSampleSize * 2) >= size
                    && bounds.outHeight / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            in = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
