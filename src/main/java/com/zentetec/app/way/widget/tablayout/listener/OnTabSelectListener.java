/*
 * Receives tapped positions from CommonTabLayout; onTabSelect arrives after the new tab is already
 * drawn as selected.
 */
package com.zentetec.app.way.widget.tablayout.listener;

/**
 * Told when the user taps a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
