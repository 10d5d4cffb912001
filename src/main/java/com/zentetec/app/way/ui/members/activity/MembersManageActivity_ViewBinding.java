/*
 * Looks up each view of the members-management screen inside a root view, stores it in the
 * matching field of the activity, and attaches three click handlers that call the activity's
 * clearFilter, resetBtn and confirmBtn methods. The constructor does every lookup and wiring in
 * one pass. unbind undoes it by nulling the same activity fields and removing the listeners from
 * the three clickable views kept in private fields here. Both run on the UI thread, and unbind
 * works only once per binding object.
 */
package com.zentetec.app.way.ui.members.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.MultiLineRadioGroup;
import com.zentetec.app.way.widget.SearchLayout;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class MembersManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is also what makes a second
   * unbind fail.
   */
  private MembersManageActivity target;

  /**
   * The clear-filter view is kept here so unbind can still remove its listener after the activity
   * field holding the same view has been nulled.
   */
  private View view2131689885;

  /**
   * The reset button view, kept for the same listener removal in unbind.
   */
  private View view2131689904;

  /**
   * The confirm button has no field in the activity, so this is the only reference to it that the
   * binding holds.
   */
  private View view2131689905;

  @UiThread
  public MembersManageActivity_ViewBinding(MembersManageActivity target) {
    // Searches the whole window's decor view. Call it only after the activity's content view is
    // set, or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersManageActivity_ViewBinding(final MembersManageActivity target, View source) {
    this.target = target;

    // Shared holder for the three clickable views. Each is first fetched untyped so the same
    // object can be cast into a field and also given a listener.
    View view;
    target.title_membersManage = Utils.findRequiredViewAsType(source, R.id.title_membersManage, "field 'title_membersManage'", TemplateTitle.class);
    target.title_filter = Utils.findRequiredViewAsType(source, R.id.title_filter, "field 'title_filter'", TemplateTitle.class);
    target.ll_membersManage = Utils.findRequiredViewAsType(source, R.id.ll_membersManage, "field 'll_membersManage'", LinearLayout.class);
    target.filterLl_membersManage = Utils.findRequiredViewAsType(source, R.id.filterLl_membersManage, "field 'filterLl_membersManage'", LinearLayout.class);
    target.filterTv_membersManage = Utils.findRequiredViewAsType(source, R.id.filterTv_membersManage, "field 'filterTv_membersManage'", TextView.class);
    // The description names both the field and the method, because a missing view would break
    // both.
    view = Utils.findRequiredView(source, R.id.clearFilterIv_membersManage, "field 'clearFilterIv_membersManage' and method 'clearFilter'");
    target.clearFilterIv_membersManage = Utils.castView(view, R.id.clearFilterIv_membersManage, "field 'clearFilterIv_membersManage'", ImageView.class);
    view2131689885 = view;
    // Forwards taps to the activity through the captured final target. It keeps doing so until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    // Same pattern as the clear-filter view: the view fills a field, is kept for unbind, and has
    // its click routed to resetBtn.
    view = Utils.findRequiredView(source, R.id.resetBtn_membersManage, "field 'resetBtn_membersManage' and method 'resetBtn'");
    target.resetBtn_membersManage = Utils.castView(view, R.id.resetBtn_membersManage, "field 'resetBtn_membersManage'", Button.class);
    view2131689904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBtn();
      }
    });
    target.searchLayout_membersManage = Utils.findRequiredViewAsType(source, R.id.searchLayout_membersManage, "field 'searchLayout_membersManage'", SearchLayout.class);
    target.hintData1_membersManage = Utils.findRequiredViewAsType(source, R.id.hintData1_membersManage, "field 'hintData1_membersManage'", HintDataLayout.class);
    target.hintData2_membersManage = Utils.findRequiredViewAsType(source, R.id.hintData2_membersManage, "field 'hintData2_membersManage'", HintDataLayout.class);
    target.yesterdayAddTv_membersManage = Utils.findRequiredViewAsType(source, R.id.yesterdayAddTv_membersManage, "field 'yesterdayAddTv_membersManage'", TextView.class);
    target.allMembersTv_membersManage = Utils.findRequiredViewAsType(source, R.id.allMembersTv_membersManage, "field 'allMembersTv_membersManage'", TextView.class);
    target.srl_membersManage = Utils.findRequiredViewAsType(source, R.id.srl_membersManage, "field 'srl_membersManage'", SwipeRefreshLayout.class);
    target.costMoneyStartEt_membersManage = Utils.findRequiredViewAsType(source, R.id.costMoneyStartEt_membersManage, "field 'costMoneyStartEt_membersManage'", EditText.class);
    target.costMoneyEndEt_membersManage = Utils.findRequiredViewAsType(source, R.id.costMoneyEndEt_membersManage, "field 'costMoneyEndEt_membersManage'", EditText.class);
    target.costCountStartEt_membersManage = Utils.findRequiredViewAsType(source, R.id.costCountStartEt_membersManage, "field 'costCountStartEt_membersManage'", EditText.class);
    target.costCountEndEt_membersManage = Utils.findRequiredViewAsType(source, R.id.costCountEndEt_membersManage, "field 'costCountEndEt_membersManage'", EditText.class);
    target.rv_membersManage = Utils.findRequiredViewAsType(source, R.id.rv_membersManage, "field 'rv_membersManage'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.slideLayer_filter = Utils.findRequiredViewAsType(source, R.id.slideLayer_filter, "field 'slideLayer_filter'", SlidingLayer.class);
    target.rankRg_membersManage = Utils.findRequiredViewAsType(source, R.id.rankRg_membersManage, "field 'rankRg_membersManage'", RadioGroup.class);
    target.recentlyCostRg_membersManage = Utils.findRequiredViewAsType(source, R.id.recentlyCostRg_membersManage, "field 'recentlyCostRg_membersManage'", MultiLineRadioGroup.class);
    // Bound only for its click, so there is no cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.confirmBtn_membersManage, "method 'confirmBtn'");
    view2131689905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersManageActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so that an exception further on still leaves the binding
    // marked as used.
    this.target = null;

    // Nulling drops the activity's references to the views. After this, those fields read null
    // until a new binding fills them.
    target.title_membersManage = null;
    target.title_filter = null;
    target.ll_membersManage = null;
    target.filterLl_membersManage = null;
    target.filterTv_membersManage = null;
    target.clearFilterIv_membersManage = null;
    target.resetBtn_membersManage = null;
    target.searchLayout_membersManage = null;
    target.hintData1_membersManage = null;
    target.hintData2_membersManage = null;
    target.yesterdayAddTv_membersManage = null;
    target.allMembersTv_membersManage = null;
    target.srl_membersManage = null;
    target.costMoneyStartEt_membersManage = null;
    target.costMoneyEndEt_membersManage = null;
    target.costCountStartEt_membersManage = null;
    target.costCountEndEt_membersManage = null;
    target.rv_membersManage = null;
    target.progressBar = null;
    target.slideLayer_filter = null;
    target.rankRg_membersManage = null;
    target.recentlyCostRg_membersManage = null;

    // Uses the kept views rather than the activity fields, because clearFilterIv_membersManage and
    // resetBtn_membersManage were already nulled above.
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
    view2131689904.setOnClickListener(null);
    view2131689904 = null;
    view2131689905.setOnClickListener(null);
    view2131689905 = null;
  }
}
