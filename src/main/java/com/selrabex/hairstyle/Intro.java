/*
 * Builds the start screen entirely in code. A banner scaled from the display width fills the top,
 * and the space below is split into a two-by-two grid of white cells, each with an image overlay
 * centered on it. Every position and size is derived from the display's pixel width and height
 * read in onCreate. Taps open the photo editor, the collage screen, a store page or the privacy
 * page through intents, and the display size is published in two statics at the end.
 */
package com.selrabex.hairstyle;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Intro extends AppCompatActivity {

    /**
     * Display size in pixels, written at the end of onCreate; both read 0 until then.
     */
    public static int CAMERA_WIDTH;
    public static int CAMERA_HEIGHT;
    private RelativeLayout mainLayout;
    private LinearLayout layoutImage;
    private LinearLayout layoutOver, layoutButton1, layoutButton2, layoutButton3, layoutButton4;
    private LinearLayout layoutButton1_over, layoutButton2_over, layoutButton3_over, layoutButton4_over;
    private TextView txtPolicy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes before
        // setContentView and all of the layout building.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mainLayout = new RelativeLayout(this);
        super.onCreate(savedInstanceState);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        layoutOver = new LinearLayout(this);
        // The banner keeps a 900:1087 width-to-height ratio; for a 1080 px wide display its height
        // is 1080*1087/900 = 1304 after integer division.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(width,width*1087/900);
        layoutOver.setLayoutParams(layoutParams);
        layoutOver.setBackgroundResource(R.drawable.intro);
        layoutOver.setX(0);
        layoutOver.setY(0);
        // Tapping the banner hands a store page address to whatever activity handles ACTION_VIEW.
        layoutOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/details?id=com.selrabex.hairstyle";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


        layoutImage = new LinearLayout(this);
        ActionBar.LayoutParams layoutParamsImage = new ActionBar.LayoutParams(width,width*1087/900);
        layoutImage.setLayoutParams(layoutParamsImage);
        layoutImage.setBackgroundResource(R.drawable.button1);

        layoutButton1 = new LinearLayout(this);
        // Each row of cells takes half of the height the banner leaves; on a 1080 x 1920 display
        // that is (1920 - 1304) / 2 = 308 px tall and 540 px wide.
        ActionBar.LayoutParams layoutParamsB1 = new ActionBar.LayoutParams(width/2,(height - width*1087/900)/2);
        layoutButton1.setX(0);
        layoutButton1.setY(width*1087/900);
        layoutButton1.setLayoutParams(layoutParamsB1);
        layoutButton1.setBackgroundColor(Color.parseColor("#ffffff"));
        // Overlay frames keep a 400:228 width-to-height ratio at the row's height, so the example
        // gives 308 * 400 / 228 = 540 px, exactly filling a half-width cell.
        ActionBar.LayoutParams layoutParamsFrame = new ActionBar.LayoutParams((((height - width*1087/900)/2)*400/228),(height - width*1087/900)/2);
        layoutButton1_over = new LinearLayout(this);
        // Centers the frame in the left column: (540 - 540) / 2 = 0 in the example. On taller
        // displays the frame can be wider than half the screen and the offset turns negative; 1080
        // x 2340 yields a 908 px frame and x = -184, so the overlays spill past their column.
        layoutButton1_over.setX((width/2 - (((height - width*1087/900)/2)*400/228))/2);
        layoutButton1_over.setY(width*1087/900);
        layoutButton1_over.setLayoutParams(layoutParamsFrame);
        layoutButton1_over.setBackgroundResource(R.drawable.button3);
        layoutButton1_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intro.this.getApplicationContext(), PhotoEditor.class);
                startActivity(intent);
            }
        });

        layoutButton2 = new LinearLayout(this);
        ActionBar.LayoutParams layoutParamsB2 = new ActionBar.LayoutParams(width/2,(height - width*1087/900)/2);
        layoutButton2.setX(width/2);
        layoutButton2.setY(width*1087/900);
        layoutButton2.setLayoutParams(layoutParamsB2);
        layoutButton2.setBackgroundColor(Color.parseColor("#ffffff"));
        // In this cell the click listener sits on the white base cell rather than on its overlay,
        // unlike the other three cells.
        layoutButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intro.this.getApplicationContext(), FreeCollage.class);
                startActivity(intent);
            }
        });
        layoutButton2_over = new LinearLayout(this);
        // Same centering as the left column, shifted right by half the width.
        layoutButton2_over.setX(width/2 + ((width/2 - (((height - width*1087/900)/2)*400/228))/2));
        layoutButton2_over.setY(width*1087/900);
        layoutButton2_over.setLayoutParams(layoutParamsFrame);
        layoutButton2_over.setBackgroundResource(R.drawable.button2);

        layoutButton3 = new LinearLayout(this);
        // The bottom-row cells are 5 px taller than the top-row ones, 313 px in the example.
        ActionBar.LayoutParams layoutParamsB3 = new ActionBar.LayoutParams(width/2,(height - width*1087/900)/2+5);
        layoutButton3.setX(0);
        // The second row starts one row height below the banner, at 1304 + 308 = 1612 in the
        // example.
        layoutButton3.setY(width*1087/900 + ((height - width*1087/900)/2));
        layoutButton3.setLayoutParams(layoutParamsB3);
        layoutButton3.setBackgroundColor(Color.parseColor("#ffffff"));
        layoutButton3_over = new LinearLayout(this);
        layoutButton3_over.setX((width/2 - (((height - width*1087/900)/2)*400/228))/2);
        layoutButton3_over.setY(width*1087/900 + ((height - width*1087/900)/2));
        layoutButton3_over.setLayoutParams(layoutParamsFrame);
        layoutButton3_over.setBackgroundResource(R.drawable.button5);
        layoutButton3_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/details?id=com.selrabex.hairstyle";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        layoutButton4 = new LinearLayout(this);
        ActionBar.LayoutParams layoutParamsB4 = new ActionBar.LayoutParams(width/2,(height - width*1087/900)/2+5);
        layoutButton4.setX(width/2);
        layoutButton4.setY(width*1087/900 + ((height - width*1087/900)/2));
        layoutButton4.setLayoutParams(layoutParamsB4);
        layoutButton4.setBackgroundColor(Color.parseColor("#ffffff"));
        layoutButton4_over = new LinearLayout(this);
        layoutButton4_over.setX(width/2 + ((width/2 - (((height - width*1087/900)/2)*400/228))/2));
        layoutButton4_over.setY(width*1087/900 + ((height - width*1087/900)/2));
        layoutButton4_over.setLayoutParams(layoutParamsFrame);
        layoutButton4_over.setBackgroundResource(R.drawable.button4);
        layoutButton4_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/details?id=com.selrabex.hairstyle";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });



        txtPolicy = new TextView(this);
        txtPolicy.setText("Privacy Policy");
        txtPolicy.setTextColor(Color.BLACK);
        txtPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://203.0.113.10/policy/policy.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        // The policy strip is a twelfth of the display height, and its y places it flush with the
        // banner's bottom edge, covering the banner's lowest strip; in the example it is 160 px
        // tall at y = 1144.
        txtPolicy.setLayoutParams(new android.support.v7.app.ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,height/12));
        txtPolicy.setY(width*1087/900 - height/12);
        txtPolicy.setBackgroundColor(Color.parseColor("#ececec"));
        txtPolicy.setGravity(Gravity.CENTER);

        // Children are added in drawing order, so each overlay draws above the white cell added
        // just before it, and the policy text draws last, above the banner.
        mainLayout.addView(layoutOver);
        mainLayout.addView(layoutButton1);
        mainLayout.addView(layoutButton1_over);
        mainLayout.addView(layoutButton2);
        mainLayout.addView(layoutButton2_over);
        mainLayout.addView(layoutButton3);
        mainLayout.addView(layoutButton3_over);
        mainLayout.addView(layoutButton4);
        mainLayout.addView(layoutButton4_over);
        mainLayout.addView(txtPolicy);

        setContentView(mainLayout);

        // Stored after setContentView; these are the same display dimensions read at the start of
        // onCreate.
        CAMERA_WIDTH = display.getWidth();
        CAMERA_HEIGHT = display.getHeight();
    }
}
