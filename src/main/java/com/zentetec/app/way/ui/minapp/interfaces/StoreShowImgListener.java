/*
 * All three callbacks receive the ImageView involved; adding passes a type code, while removing
 * and clicking pass the image's position.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

import android.widget.ImageView;

/**
 * 图片 添加、删除、点击 回调
 */

public interface StoreShowImgListener {
  void addStoreImg(ImageView mwAddImage, int type);

  void removeStoreImg(ImageView mwAddImage, int position);

  void onClickStoreImg(ImageView mwAddImage,int position);
}
