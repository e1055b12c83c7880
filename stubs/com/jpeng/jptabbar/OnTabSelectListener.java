// Stand-in for JPTabBar's com.jpeng.jptabbar.OnTabSelectListener (not served by any registry):
// onInterruptSelect(index) is asked before a tapped tab is selected (true keeps the current tab),
// onTabSelect(index) is told the selected tab.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    boolean onInterruptSelect(int index);

    void onTabSelect(int index);
}
