/*
 * Binds the image view of the full-screen image activity into its field and routes clicks on the
 * root view to clickView, which closes the screen. The one-argument constructor looks views up
 * under the window's decor view. Unbind clears the field and the listener and throws on a second
 * call.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  /**
   * The root view, kept so unbind can remove its click listener.
   */
  private View view2131689817;

  @UiThread
  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    // Requires the content view to be set first, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewActivity_ViewBinding(final ImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.iv_imageView = Utils.findRequiredViewAsType(source, R.id.iv_imageView, "field 'iv_imageView'", ImageView.class);
    // The root is bound only for its click, so any tap outside the image area still reaches
    // clickView.
    view = Utils.findRequiredView(source, R.id.root_imageView, "method 'clickView'");
    view2131689817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewActivity target = this.target;
    // The cleared target marks the bindings as released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imageView = null;

    view2131689817.setOnClickListener(null);
    view2131689817 = null;
  }
}
