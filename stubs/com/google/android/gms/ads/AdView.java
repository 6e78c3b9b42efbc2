// Stand-in for the ads library's AdView: an empty banner area, since no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing; the library fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
