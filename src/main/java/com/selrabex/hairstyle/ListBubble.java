/*
 * Lets the user pick one bubble and one font from two thumbnail grids, both backed by
 * ImageAdapterFont, and saves each pick's position in the default SharedPreferences. Two flags
 * record which grids have been tapped during this launch. The screen closes once both flags are
 * set, either on the second tap or through the DONE label. The display width stored here sizes the
 * grid cells, so it is written before the adapters are attached.
 */
package com.selrabex.hairstyle;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ListBubble extends AppCompatActivity {

    private GridView gridView;
    public static int CAMERA_WIDTH;
    public static int CAMERA_HEIGHT;
    private RelativeLayout mainLayout;
    /**
     * Both flags start false on each launch, so picks saved in an earlier session do not count
     * toward finishing.
     */
    private boolean chooseBubble = false;
    private boolean chooseFont = false;

    /**
     * 29 font thumbnails; the saved font id is the grid position and so indexes this array.
     */
    public String[] mThumbIdsFont = {
            "font_0.png", "font_1.png",
            "font_2.png", "font_3.png", "font_4.png",
            "font_5.png", "font_6.png", "font_7.png",
            "font_8.png", "font_9.png", "font_10.png",
            "font_11.png", "font_12.png", "font_13.png",
            "font_14.png", "font_15.png", "font_16.png",
            "font_17.png", "font_18.png", "font_19.png",
            "font_20.png", "font_21.png", "font_22.png",
            "font_23.png", "font_24.png", "font_25.png",
            "font_26.png", "font_27.png", "font_28.png"
    };


    /**
     * 30 bubble thumbnails, one more than the font list; positions saved from the bubble grid
     * index this array.
     */
    public String[] mThumbIds = {
            "bubble_0.png", "bubble_1.png",
            "bubble_2.png", "bubble_3.png", "bubble_4.png",
            "bubble_5.png", "bubble_6.png", "bubble_7.png",
            "bubble_8.png", "bubble_9.png", "bubble_10.png",
            "bubble_11.png", "bubble_12.png", "bubble_13.png",
            "bubble_14.png", "bubble_15.png", "bubble_16.png",
            "bubble_17.png", "bubble_18.png", "bubble_19.png",
            "bubble_20.png", "bubble_21.png", "bubble_22.png",
            "bubble_23.png", "bubble_24.png", "bubble_25.png",
            "bubble_26.png", "bubble_27.png", "bubble_28.png",
            "bubble_29.png"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        setContentView(R.layout.choice_bubble_font);

        TextView txtDone = findViewById(R.id.txt_tit);
        txtDone.setText("DONE");
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DONE closes the screen only when both grids were tapped; otherwise the toast
                // names whichever choice is still missing.
                if(chooseBubble && chooseFont){
                    finish();
                }else {
                    if (!chooseFont && !chooseBubble){
                        Toast.makeText(ListBubble.this, "Please choose bubble and font!", Toast.LENGTH_SHORT).show();
                    }else if(chooseFont){
                        Toast.makeText(ListBubble.this, "Please choose bubble!", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(ListBubble.this, "Please choose font!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        // ImageAdapterFont reads this width to size its cells, so it must be set before the grids
        // lay out their items.
        CAMERA_WIDTH = display.getWidth();
        CAMERA_HEIGHT = display.getHeight();

        GridView gridView = findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapterFont(this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                chooseBubble = true;
                // finish() does not end this method, so the preference writes below still run and
                // the last pick is saved even when that tap closes the screen.
                if (chooseFont) {
                    finish();
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("com.selrabex.hairstyle.bubble_id", position);
                // The .true key is set to 1 only when this tap completes the pair; the font grid
                // writes the same key, and nothing here resets it.
                if (chooseFont) editor.putInt("com.selrabex.hairstyle.bubble_id.true", 1);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            }
        });
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Scrolls the bubble grid to the last saved bubble, defaulting to position 1 when none was
        // saved; the font grid gets no such restore.
        int bubbleId = preferences.getInt("com.selrabex.hairstyle.bubble_id", 1);
        gridView.setSelection(bubbleId);
        //end grid view bubble======================
        GridView gridViewFont = findViewById(R.id.gridView);
        gridViewFont.setBackgroundColor(Color.parseColor("#ffffff"));
        gridViewFont.setAdapter(new ImageAdapterFont(this, mThumbIdsFont));
        gridViewFont.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                chooseFont = true;
                if (chooseBubble){
                    finish();
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ListBubble.this);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("com.selrabex.hairstyle.font_id", position);
                if(chooseBubble)editor.putInt("com.selrabex.hairstyle.bubble_id.true", 1);
                editor.apply();
            }
        });
        Toast.makeText(this, "Sroll to show more Color and Font", Toast.LENGTH_SHORT).show();
    }
}
