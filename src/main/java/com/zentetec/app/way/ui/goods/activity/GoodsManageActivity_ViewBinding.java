/*
 * Binds the goods-manage activity's views from a root view into the activity's fields and attaches
 * click handlers that call its chooseGroup and addGood methods. The one-argument constructor
 * passes the window's decor view to the two-argument constructor, which does all the lookups. A
 * required id that cannot be found fails the lookup, so the layout must contain every id used
 * here. Each clickable view is kept in its own field so that unbind can detach its listener.
 * Unbind clears the activity's fields and these references, and a second call throws because the
 * target is already gone.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.SearchLayout;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private GoodsManageActivity target;

  /**
   * Clickable views are kept here only so unbind can remove the listeners set in the constructor.
   */
  private View view2131689810;

  private View view2131689813;

  private View view2131689814;

  private View view2131689815;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // Looks views up under the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    target.title_goodsManage = Utils.findRequiredViewAsType(source, R.id.title_goodsManage, "field 'title_goodsManage'", TemplateTitle.class);
    target.ll_goodsManage = Utils.findRequiredViewAsType(source, R.id.ll_goodsManage, "field 'll_goodsManage'", LinearLayout.class);
    target.tabLayout_goodsManage = Utils.findRequiredViewAsType(source, R.id.tabLayout_goodsManage, "field 'tabLayout_goodsManage'", LinearLayout.class);
    target.searchLayout_goodsManage = Utils.findRequiredViewAsType(source, R.id.searchLayout_goodsManage, "field 'searchLayout_goodsManage'", SearchLayout.class);
    target.goods_hintData_goodsManage = Utils.findRequiredViewAsType(source, R.id.goods_hintData_goodsManage, "field 'goods_hintData_goodsManage'", HintDataLayout.class);
    target.tab_goodsManage = Utils.findRequiredViewAsType(source, R.id.tab_goodsManage, "field 'tab_goodsManage'", SlidingTabLayout.class);
    target.vp_goodsManage = Utils.findRequiredViewAsType(source, R.id.vp_goodsManage, "field 'vp_goodsManage'", ViewPager.class);
    // groupTv_goodsManage is both stored in a field and given a click handler, so it is fetched as
    // a plain View, cast for the field, and reused for the listener; the description string names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.groupTv_goodsManage, "field 'groupTv_goodsManage' and method 'chooseGroup'");
    target.groupTv_goodsManage = Utils.castView(view, R.id.groupTv_goodsManage, "field 'groupTv_goodsManage'", TextView.class);
    view2131689810 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so chooseGroup is not run twice by a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGroup();
      }
    });
    // Both the add-good button and the add-good text call addGood, and both the group text and the
    // group layout call chooseGroup, so either part of each control triggers the same action.
    view = Utils.findRequiredView(source, R.id.addGoodBtn_goodsManage, "method 'addGood'");
    view2131689813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.addGoodTv_goodsManage, "method 'addGood'");
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.groupLayout_goodsManage, "method 'chooseGroup'");
    view2131689815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    // The target is cleared just below, so this check makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_goodsManage = null;
    target.ll_goodsManage = null;
    target.tabLayout_goodsManage = null;
    target.searchLayout_goodsManage = null;
    target.goods_hintData_goodsManage = null;
    target.tab_goodsManage = null;
    target.vp_goodsManage = null;
    target.groupTv_goodsManage = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity,
    // from views that may outlive it.
    view2131689810.setOnClickListener(null);
    view2131689810 = null;
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689815.setOnClickListener(null);
    view2131689815 = null;
  }
}
