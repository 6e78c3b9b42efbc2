// Stand-in for the ads library's MobileAds: an ad service is not rebuilt here, so this does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing; the library initializes the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
