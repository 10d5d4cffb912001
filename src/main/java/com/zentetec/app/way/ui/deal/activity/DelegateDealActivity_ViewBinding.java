/*
 * Looks up the views of DelegateDealActivity's layout by resource id and stores each one in a
 * field of the activity, then sets those fields back to null when unbind() is called. All lookups
 * happen in the constructor, so it must run after the activity's content view is in place. A
 * missing id or a view of the wrong class makes the lookup throw, and no binding is created. The
 * binding holds the activity only until unbind(), which may run once; a second call throws.
 */
package com.zentetec.app.way.ui.deal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class DelegateDealActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind(); a null here is how a repeated unbind() call is detected.
   */
  private DelegateDealActivity target;

  @UiThread
  public DelegateDealActivity_ViewBinding(DelegateDealActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // window's hierarchy, including the views shown inside the sliding layer.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegateDealActivity_ViewBinding(final DelegateDealActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or the
    // view is not of the given class; the typed lookup is what lets the result go straight into
    // the typed field.
    target.title_deal = Utils
        .findRequiredViewAsType(source, R.id.title_deal, "field 'title_deal'",
            TemplateTitle.class);
    target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'",
        LinearLayout.class);
    target.cb1_deal = Utils.findRequiredViewAsType(source, R.id.cb1_deal, "field 'cb1_deal'",
        CheckBox.class);
    target.cb2_deal = Utils.findRequiredViewAsType(source, R.id.cb2_deal, "field 'cb2_deal'",
        CheckBox.class);
    target.cb3_deal = Utils.findRequiredViewAsType(source, R.id.cb3_deal, "field 'cb3_deal'",
        CheckBox.class);
    target.srl_deal = Utils.findRequiredViewAsType(source, R.id.srl_deal, "field 'srl_deal'",
        SwipeRefreshLayout.class);
    target.dealRv_deal = Utils
        .findRequiredViewAsType(source, R.id.dealRv_deal, "field 'dealRv_deal'",
            RecyclerView.class);
    target.noDealDataTv_deal = Utils
        .findRequiredViewAsType(source, R.id.noDealDataTv_deal, "field 'noDealDataTv_deal'",
            TextView.class);
    // The sliding layer's inner views (date, type, name, amount, count and its list) are found
    // from the same root, not from this layer, so they resolve against the whole window rather
    // than this layer alone.
    target.slideLayer_deal = Utils
        .findRequiredViewAsType(source, R.id.slideLayer_deal, "field 'slideLayer_deal'",
            SlidingLayer.class);
    target.dateTv_deal = Utils
        .findRequiredViewAsType(source, R.id.dateTv_deal, "field 'dateTv_deal'",
            TextView.class);
    target.typeIv_deal = Utils
        .findRequiredViewAsType(source, R.id.typeIv_deal, "field 'typeIv_deal'",
            ImageView.class);
    target.nameTv_deal = Utils
        .findRequiredViewAsType(source, R.id.nameTv_deal, "field 'nameTv_deal'",
            TextView.class);
    target.amountTv_deal = Utils
        .findRequiredViewAsType(source, R.id.amountTv_deal, "field 'amountTv_deal'",
            TextView.class);
    target.countTv_deal = Utils
        .findRequiredViewAsType(source, R.id.countTv_deal, "field 'countTv_deal'",
            TextView.class);
    target.rv_deal_sliding_layer = Utils
        .findRequiredViewAsType(source, R.id.rv_deal_sliding_layer, "field 'rv_deal_sliding_layer'",
            RecyclerView.class);
    target.progressBar = Utils
        .findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
            ProgressBar.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it so the nulling below still reaches the
    // activity; for example, a second call sees null here and throws IllegalStateException.
    DelegateDealActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title_deal = null;
    target.ll_deal = null;
    target.cb1_deal = null;
    target.cb2_deal = null;
    target.cb3_deal = null;
    target.srl_deal = null;
    target.dealRv_deal = null;
    target.noDealDataTv_deal = null;
    target.slideLayer_deal = null;
    target.dateTv_deal = null;
    target.typeIv_deal = null;
    target.nameTv_deal = null;
    target.amountTv_deal = null;
    target.countTv_deal = null;
    target.rv_deal_sliding_layer = null;
    target.progressBar = null;
  }
}
