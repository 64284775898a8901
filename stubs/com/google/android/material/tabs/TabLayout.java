// Stand-in for Material's TabLayout: a row of tab buttons; pressing one tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import x3.d_2;
import x3.g_2;

public class TabLayout extends LinearLayout {
    private final ArrayList<d_2> listeners = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public g_2 addTab(CharSequence text) {
        g_2 tab = new g_2(getChildCount(), text);
        Button button = new Button(getContext());
        button.setText(text);
        // No tab is kept as selected, unlike Material's TabLayout, so every press calls each
        // listener again, even for the same tab.
        button.setOnClickListener(view -> {
            for (d_2 listener : listeners) {
                listener.a(tab);
            }
        });
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tab;
    }

    public void addOnTabSelectedListener(d_2 listener) {
        listeners.add(listener);
    }
}
