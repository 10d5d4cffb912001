/*
 * Binds the image-detail activity's title and banner into its fields and routes clicks on the
 * delete icon to deleteIv. The one-argument constructor uses the window's decor view as the root.
 * Unbind clears both fields and removes the delete listener, and it throws if called twice.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.BannerLayout;
import com.zentetec.app.way.widget.TemplateTitle;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  /**
   * The delete icon, kept so unbind can detach its listener.
   */
  private View view2131689816;

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    // The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title_imgDetail = Utils.findRequiredViewAsType(source, R.id.title_imgDetail, "field 'title_imgDetail'", TemplateTitle.class);
    target.banner_imgDetail = Utils.findRequiredViewAsType(source, R.id.banner_imgDetail, "field 'banner_imgDetail'", BannerLayout.class);
    // The delete icon is bound only for its click, so it is fetched as a plain View and never
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.deleteIv_imgDetail, "method 'deleteIv'");
    view2131689816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDetailActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_imgDetail = null;
    target.banner_imgDetail = null;

    view2131689816.setOnClickListener(null);
    view2131689816 = null;
  }
}
