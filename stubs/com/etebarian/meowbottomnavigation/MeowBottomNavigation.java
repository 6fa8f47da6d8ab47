package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Replacement for the MeowBottomNavigation library, which no registry serves: a row of the added
 * icons, where a tap selects that icon and calls the click listener with its model.
 */
public class MeowBottomNavigation extends LinearLayout {
    private Function1<Model, Unit> onClickMenuListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setTag(model);
        icon.setAlpha(0.4f);
        icon.setOnClickListener(v -> {
            show(model.id, true);
            if (onClickMenuListener != null) {
                onClickMenuListener.invoke(model);
            }
        });
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Selects the icon of the given id, dimming the others, without calling the listener. */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < getChildCount(); i++) {
            View icon = getChildAt(i);
            icon.setSelected(((Model) icon.getTag()).id == id);
            icon.setAlpha(icon.isSelected() ? 1f : 0.4f);
        }
    }

    public void setOnClickMenuListener(Function1<Model, Unit> listener) {
        onClickMenuListener = listener;
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
