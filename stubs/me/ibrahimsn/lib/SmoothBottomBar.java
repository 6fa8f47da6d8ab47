package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the SmoothBottomBar library, which no registry serves: the app only names it as a
 * field's type, so this plain view does nothing.
 */
public class SmoothBottomBar extends View {
    /**
     * Draws nothing; the library's bar draws its menu items.
     */
    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
