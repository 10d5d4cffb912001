/*
 * Gives CommonTabLayout the title text and the two icon values it swaps on selection, which are
 * passed to setImageResource.
 */
package com.zentetec.app.way.widget.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and the icons shown when it is selected or not.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
