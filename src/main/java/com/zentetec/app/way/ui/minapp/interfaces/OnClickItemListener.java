/*
 * A single callback that passes the clicked view and its list position to the listener.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

import android.view.View;

/**
 * 条目点击事件
 */

public interface OnClickItemListener {
  void onClick(View view, int position);
}
