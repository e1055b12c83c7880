// Stand-in for JPTabBar's com.jpeng.jptabbar.JPTabBar (not served by any registry): a horizontal
// LinearLayout, usable from XML layouts. setTitles, setNormalIcons, setSelectedIcons, then generate()
// builds one tab (icon above title) per title. A tapped tab asks the listener's
// onInterruptSelect(index) (true keeps the current tab), is selected and is told onTabSelect(index);
// setSelectTab(index) selects and tells onTabSelect(index).
// The selected tab's view is marked selected (View.isSelected).
package com.jpeng.jptabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF333333;

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private final List<LinearLayout> tabs = new ArrayList<>();
    private int selected;
    private OnTabSelectListener listener;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... selectedIcons) {
        this.selectedIcons = selectedIcons;
        return this;
    }

    /** Builds the tabs; the first one is selected. */
    public void generate() {
        removeAllViews();
        tabs.clear();
        int iconSize = dp(24);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(iconSize, iconSize));

            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final int index = i;
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        selected = 0;
        refresh();
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at index and tells the listener; an index outside the tabs is ignored. */
    public void setSelectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selected = index;
        refresh();
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    private void onTabClick(int index) {
        if (listener != null && listener.onInterruptSelect(index)) {
            return;
        }
        setSelectTab(index);
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean isSelected = i == selected;
            LinearLayout tab = tabs.get(i);
            tab.setSelected(isSelected);
            int[] icons = isSelected ? selectedIcons : normalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
