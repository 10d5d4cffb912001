/*
 * A single-method callback that hands over the android.view.View that was clicked and an int
 * position.
 */
package com.zentetec.app.way.presenter.contract;

import android.view.View;

/**
 * @Title: OnClickItemViewListener
 * @Package com.zentetec.app.way.presenter.contract
 */
public interface OnClickItemViewListener {
    void onClick(View view, int position);
}
