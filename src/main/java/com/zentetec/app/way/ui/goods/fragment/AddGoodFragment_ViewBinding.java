/*
 * Binds an AddGoodFragment's views and click handlers, and later releases them. The constructor
 * looks up each view by id and stores it on the fragment. The three clickable views also get a
 * debouncing listener that calls the matching fragment method, and they are kept in fields of
 * their own so unbind can detach those listeners. unbind may be called only once: it clears the
 * target reference first, nulls every bound field on the fragment, then removes the three
 * listeners and drops the views.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.BannerLayout;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class AddGoodFragment_ViewBinding implements Unbinder {
  private AddGoodFragment target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View putWarehouseTv_addGoodView;
  private View deleteGoodTv_addGoodView;
  private View fab_addGoodView;

  @UiThread
  public AddGoodFragment_ViewBinding(final AddGoodFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // and the quoted description names the field in that error.
    target.title_addGood = Utils.findRequiredViewAsType(source, R.id.title_addGood, "field 'title_addGood'", TemplateTitle.class);
    target.banner_addGood = Utils.findRequiredViewAsType(source, R.id.banner_addGood, "field 'banner_addGood'", BannerLayout.class);
    target.titleEt_addGood = Utils.findRequiredViewAsType(source, R.id.titleEt_addGood, "field 'titleEt_addGood'", EditText.class);
    target.txtLengthTv_addGood = Utils.findRequiredViewAsType(source, R.id.txtLengthTv_addGood, "field 'txtLengthTv_addGood'", TextView.class);
    target.categoryLCV_addGood = Utils.findRequiredViewAsType(source, R.id.categoryLCV_addGood, "field 'categoryLCV_addGood'", LineControllerView.class);
    target.groupLCV_addGood = Utils.findRequiredViewAsType(source, R.id.groupLCV_addGood, "field 'groupLCV_addGood'", LineControllerView.class);
    target.brandLCV_addGood = Utils.findRequiredViewAsType(source, R.id.brandLCV_addGood, "field 'brandLCV_addGood'", LineControllerView.class);
    target.specLCV_addGood = Utils.findRequiredViewAsType(source, R.id.specLCV_addGood, "field 'specLCV_addGood'", LineControllerView.class);
    target.purchasingPriceLCV_addGood = Utils.findRequiredViewAsType(source, R.id.purchasingPriceLCV_addGood, "field 'purchasingPriceLCV_addGood'", LineControllerView.class);
    target.priceLCV_addGood = Utils.findRequiredViewAsType(source, R.id.priceLCV_addGood, "field 'priceLCV_addGood'", LineControllerView.class);
    target.stockLCV_addGood = Utils.findRequiredViewAsType(source, R.id.stockLCV_addGood, "field 'stockLCV_addGood'", LineControllerView.class);
    target.freightLCV_addGood = Utils.findRequiredViewAsType(source, R.id.freightLCV_addGood, "field 'freightLCV_addGood'", LineControllerView.class);
    target.barcodeLCV_addGood = Utils.findRequiredViewAsType(source, R.id.barcodeLCV_addGood, "field 'barcodeLCV_addGood'", LineControllerView.class);
    target.photoDescLCV_addGood = Utils.findRequiredViewAsType(source, R.id.photoDescLCV_addGood, "field 'photoDescLCV_addGood'", LineControllerView.class);
    // view is reused for each clickable: it is found as a plain View, cast into the fragment
    // field, remembered for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.putWarehouseTv_addGood, "field 'putWarehouseTv_addGood' and method 'putWareHouse'");
    target.putWarehouseTv_addGood = Utils.castView(view, R.id.putWarehouseTv_addGood, "field 'putWarehouseTv_addGood'", TextView.class);
    putWarehouseTv_addGoodView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap does not call putWareHouse twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.putWareHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteGoodTv_addGood, "field 'deleteGoodTv_addGood' and method 'deleteGood'");
    target.deleteGoodTv_addGood = Utils.castView(view, R.id.deleteGoodTv_addGood, "field 'deleteGoodTv_addGood'", TextView.class);
    deleteGoodTv_addGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_addGood, "field 'fab_addGood' and method 'showPickImagePw'");
    target.fab_addGood = Utils.castView(view, R.id.fab_addGood, "field 'fab_addGood'", FloatingActionButton.class);
    fab_addGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickImagePw();
      }
    });
    // These two views are plain fields with no click handler.
    target.sv_addGood = Utils.findRequiredViewAsType(source, R.id.sv_addGood, "field 'sv_addGood'", NestedScrollView.class);
    target.ll_addGood = Utils.findRequiredViewAsType(source, R.id.ll_addGood, "field 'll_addGood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_addGood = null;
    target.banner_addGood = null;
    target.titleEt_addGood = null;
    target.txtLengthTv_addGood = null;
    target.categoryLCV_addGood = null;
    target.groupLCV_addGood = null;
    target.brandLCV_addGood = null;
    target.specLCV_addGood = null;
    target.purchasingPriceLCV_addGood = null;
    target.priceLCV_addGood = null;
    target.stockLCV_addGood = null;
    target.freightLCV_addGood = null;
    target.barcodeLCV_addGood = null;
    target.photoDescLCV_addGood = null;
    target.putWarehouseTv_addGood = null;
    target.deleteGoodTv_addGood = null;
    target.fab_addGood = null;
    target.sv_addGood = null;
    target.ll_addGood = null;

    // Listeners are detached through the separately kept views, because the fragment's own fields
    // were nulled just above.
    putWarehouseTv_addGoodView.setOnClickListener(null);
    putWarehouseTv_addGoodView = null;
    deleteGoodTv_addGoodView.setOnClickListener(null);
    deleteGoodTv_addGoodView = null;
    fab_addGoodView.setOnClickListener(null);
    fab_addGoodView = null;
  }
}
