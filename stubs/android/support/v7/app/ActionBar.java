// Stand-in for the support library's ActionBar: only the LayoutParams that the app builds.
package android.support.v7.app;

import android.view.ViewGroup;

public abstract class ActionBar {
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
