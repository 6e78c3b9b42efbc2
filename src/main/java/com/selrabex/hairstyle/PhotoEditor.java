/*
 * Shows a full-screen page whose only control is a FRAME strip across the top. The strip starts
 * ListFrame with a plain startActivity, so no result comes back to this screen.
 */
package com.selrabex.hairstyle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The photo editor screen; FRAME opens the frame list.
 */
public class PhotoEditor extends AppCompatActivity {
    private RelativeLayout mainLayout;
    private TextView txtFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#383330"));

        // The display is used only to size the strip: the full width and one twelfth of the
        // height, as on the other screens.
        Display display = getWindowManager().getDefaultDisplay();
        txtFrame = new TextView(this);
        txtFrame.setText("FRAME");
        txtFrame.setTextColor(Color.WHITE);
        txtFrame.setGravity(Gravity.CENTER);
        txtFrame.setLayoutParams(new RelativeLayout.LayoutParams(display.getWidth(), display.getHeight() / 12));
        txtFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting without a request code means that ListFrame's own result handling
                // decides when it closes, not this screen.
                startActivity(new Intent(PhotoEditor.this, ListFrame.class));
            }
        });

        // As the only child, the strip has index 0, the index FrameJobTest clicks.
        mainLayout.addView(txtFrame);
        setContentView(mainLayout);
    }
}
