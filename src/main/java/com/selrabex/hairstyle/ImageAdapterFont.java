/*
 * Grid adapter that turns an array of image file names into square thumbnail cells. It loads each
 * image from the ThumbFrame folder through the LOADERCACHE singleton and sizes each cell from the
 * screen width that ListBubble records.
 */
package com.selrabex.hairstyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterFont extends BaseAdapter {
    private Context context;
    private final String[] mThumbIds;

    public ImageAdapterFont(Context c, String[] mThumbIds) {
        context = c;
        this.mThumbIds = mThumbIds;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * No item object or id is kept: getItem gives null and getItemId gives 0, so click handlers
     * must rely on the position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = inflater.inflate(R.layout.item_gridview, null);
        ImageView imageView = gridView.findViewById(R.id.imageView1);
        LOADERCACHE.getInstance(context).DisplayImage("ThumbFrame/"+mThumbIds[position], imageView, 300);
        // Cells are square at a fifth of the width, so a width of 1080 gives 216 px; while
        // ListBubble.CAMERA_WIDTH is still 0, cells collapse to 0.
        imageView.getLayoutParams().height = (int)(cameraWidth() / 5f);
        imageView.getLayoutParams().width = (int)(cameraWidth() / 5f);

        return gridView;
    }

    protected int cameraWidth() {
        return ListBubble.CAMERA_WIDTH;
    }
}
