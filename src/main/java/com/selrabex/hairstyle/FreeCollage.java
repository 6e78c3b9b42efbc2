/*
 * Builds the collage screen in code: a BUBBLE strip across the top that opens ListBubble, and two
 * square image views under it, side by side, for the chosen bubble and font. onCreate sizes every
 * view from the display and keeps the width in a field for onResume. onResume reads the default
 * shared preferences each time the screen comes back to the front. Once the marker there equals 1,
 * it loads the bubble_N and font_N thumbnails through LOADERCACHE at half the screen width. So
 * returning from ListBubble is enough to show a new choice, with no restart of this activity.
 */
package com.selrabex.hairstyle;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The collage screen; BUBBLE opens ListBubble, and the bubble and font chosen there are shown once
 * both have been saved.
 */
public class FreeCollage extends AppCompatActivity {
    private RelativeLayout mainLayout;
    private TextView txtBubble;
    private ImageView imageBubble, imageFont;
    private int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window settings must come before setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        Display display = getWindowManager().getDefaultDisplay();
        // Kept in a field because onResume sizes both thumbnails from it; on a display 1080 wide
        // each image is 540 by 540.
        width = display.getWidth();
        int height = display.getHeight();

        txtBubble = new TextView(this);
        txtBubble.setText("BUBBLE");
        txtBubble.setTextColor(Color.WHITE);
        txtBubble.setGravity(Gravity.CENTER);
        txtBubble.setLayoutParams(new RelativeLayout.LayoutParams(width, height / 12));
        txtBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FreeCollage.this, ListBubble.class));
            }
        });

        // The chosen bubble and font side by side, each half the screen wide.
        imageBubble = new ImageView(this);
        imageBubble.setLayoutParams(new RelativeLayout.LayoutParams(width / 2, width / 2));
        // Shifting down by one twelfth of the height puts both images just under the BUBBLE strip,
        // which has that height.
        imageBubble.setY(height / 12);
        imageFont = new ImageView(this);
        imageFont.setLayoutParams(new RelativeLayout.LayoutParams(width / 2, width / 2));
        // Starting at half the width places the font image right beside the bubble image, with no
        // overlap.
        imageFont.setX(width / 2);
        imageFont.setY(height / 12);

        // The order of these calls fixes the child indices: strip 0, bubble 1, font 2, which
        // BubbleJobTest relies on.
        mainLayout.addView(txtBubble);
        mainLayout.addView(imageBubble);
        mainLayout.addView(imageFont);
        setContentView(mainLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // ListBubble writes the marker only once both a bubble and a font were chosen.
        if (preferences.getInt("com.selrabex.hairstyle.bubble_id.true", 0) == 1) {
            // A stored id of 5 gives ThumbFrame/bubble_5.png. A missing id falls back to 0, and an
            // asset that cannot be opened leaves the view empty rather than failing.
            LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/bubble_"
                    + preferences.getInt("com.selrabex.hairstyle.bubble_id", 0) + ".png", imageBubble, width / 2);
            LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/font_"
                    + preferences.getInt("com.selrabex.hairstyle.font_id", 0) + ".png", imageFont, width / 2);
        }
    }
}
