/*
 * Shows 20 frame thumbnails in a grid above a banner ad. Tapping one opens OneFrame for that frame
 * and waits for a result, and this list also closes when that result comes back with code 4000.
 */
package com.selrabex.hairstyle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ListFrame extends AppCompatActivity {
    private GridView gridView;
    public static int CAMERA_WIDTH;
    public static int CAMERA_HEIGHT;
    private RelativeLayout mainLayout;
    public String[] mThumbIds = {
            "t1_1.png", "t1_2.png",
            "t1_3.png", "t1_4.png", "t1_5.png",
            "t1_6.png", "t1_7.png", "t1_8.png",
            "t1_9.png", "t1_10.png", "t1_11.png",
            "t1_12.png", "t1_13.png", "t1_14.png",
            "t1_15.png", "t1_16.png", "t1_17.png",
            "t1_18.png", "t1_19.png", "t1_20.png"
    };
    /**
     * Banner ad view taken from the choice_frame layout and loaded at the end of onCreate.
     */
    public AdView mAdview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));
        setContentView(R.layout.choice_frame);
        Display display = getWindowManager().getDefaultDisplay();
        // Public statics, written here and 0 until this onCreate runs.
        CAMERA_WIDTH = display.getWidth();
        CAMERA_HEIGHT = display.getHeight();

        GridView gridView = findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapter(this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent in = new Intent(ListFrame.this, OneFrame.class);
                // Frame numbers are 1-based: position 0 sends 1, matching the first name t1_1.png.
                in.putExtra("number_frame", position+1);
                // Request code 2000 is what onActivityResult checks to recognise this launch.
                startActivityForResult(in, 2000);
            }
        });
        /**
         * init Admob
         */
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdview = findViewById(R.id.adView);
        // The emulator is registered as a test device, so ads requested there are served as test
        // ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdview.loadAd(adRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match; any other result, including a cancel, keeps the list open so
        // another frame can be chosen.
        if (resultCode == 4000 && requestCode == 2000) {
            finish();
        }
    }
}
