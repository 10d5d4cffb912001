/*
 * Callback that reports a color string chosen for an item at a given position.
 */
package com.zentetec.app.way.ui.cards.interfaces;

public interface SelectColorListener {
    void resultCardBg(int position, String color);
}
