/*
 * Binds the scan activity's title and scanner view into its fields; it attaches no click handlers,
 * so unbind only clears those two fields. The one-argument constructor looks views up under the
 * window's decor view, which needs the content view set first. A missing id fails the required
 * lookup, and a second unbind throws.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ScanGoodActivity_ViewBinding implements Unbinder {
  private ScanGoodActivity target;

  @UiThread
  public ScanGoodActivity_ViewBinding(ScanGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanGoodActivity_ViewBinding(ScanGoodActivity target, View source) {
    this.target = target;

    target.title_scanGood = Utils.findRequiredViewAsType(source, R.id.title_scanGood, "field 'title_scanGood'", TemplateTitle.class);
    target.zxingView_scanGood = Utils.findRequiredViewAsType(source, R.id.zxingView_scanGood, "field 'zxingView_scanGood'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanGoodActivity target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_scanGood = null;
    target.zxingView_scanGood = null;
  }
}
