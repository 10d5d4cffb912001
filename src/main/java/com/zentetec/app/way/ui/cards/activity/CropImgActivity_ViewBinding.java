/*
 * ButterKnife binding for CropImgActivity. The constructor looks up the title bar and the crop
 * view by id and assigns them to the activity's fields, and unbind clears those fields again.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImgActivity_ViewBinding implements Unbinder {
  private CropImgActivity target;

  @UiThread
  public CropImgActivity_ViewBinding(CropImgActivity target) {
    // Without an explicit view, lookups search the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropImgActivity_ViewBinding(CropImgActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here instead of leaving the field null.
    target.title_cropImg = Utils.findRequiredViewAsType(source, R.id.title_cropImg, "field 'title_cropImg'", TemplateTitle.class);
    target.crop_image = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'crop_image'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropImgActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_cropImg = null;
    target.crop_image = null;
  }
}
