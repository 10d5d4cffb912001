/*
 * Each dialog button callback receives the clicked view and an int position.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

import android.view.View;

/**
 * 自定义对话框 回调 左，右按钮点击事件监听
 */

public interface showDialogShowInterface {
  void onLeftBtn(View v,int pos);

  void onRightBtn(View v,int pos);
}
