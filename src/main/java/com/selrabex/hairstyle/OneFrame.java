/*
 * Shows a single frame thumbnail at full screen width, under a DONE strip. The frame number comes
 * from the "number_frame" extra and defaults to 1 when it is absent. It becomes
 * ThumbFrame/t1_<n>.png and is loaded through LOADERCACHE with the screen width as the target
 * size. DONE finishes with result code 4000, while leaving with back keeps the canceled result, as
 * FrameJobTest checks.
 */
package com.selrabex.hairstyle;

import android.graphics.Color;
import android.os.Bundle;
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
 * Shows the frame that ListFrame sent as "number_frame"; DONE reports back with code 4000 so that
 * ListFrame closes too.
 */
public class OneFrame extends AppCompatActivity {
    private RelativeLayout mainLayout;
    private ImageView imageFrame;
    private TextView txtDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        txtDone = new TextView(this);
        txtDone.setText("DONE");
        txtDone.setTextColor(Color.WHITE);
        txtDone.setGravity(Gravity.CENTER);
        txtDone.setLayoutParams(new RelativeLayout.LayoutParams(width, height / 12));
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result must be set before finish so that it is the one delivered. ListFrame
                // closes only for this code on its request 2000.
                setResult(4000);
                finish();
            }
        });

        imageFrame = new ImageView(this);
        // The image is square, as wide as the screen, and starts below the strip at one twelfth of
        // the height.
        imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        imageFrame.setY(height / 12);
        // When started without extras, for example straight from a test, the screen shows
        // t1_1.png.
        int number = getIntent().getIntExtra("number_frame", 1);
        LOADERCACHE.getInstance(this).DisplayImage("ThumbFrame/t1_" + number + ".png", imageFrame, width);

        // The strip is child 0 and the image is child 1; FrameJobTest reads them by these indices.
        mainLayout.addView(txtDone);
        mainLayout.addView(imageFrame);
        setContentView(mainLayout);
    }
}
