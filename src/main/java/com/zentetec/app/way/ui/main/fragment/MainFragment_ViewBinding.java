/*
 * Looks up the home tab's views under the given root and assigns them to the fragment's bound
 * fields. It also wires the message, club card and mini program rows to toMsg, toClubCard and
 * toMinApp. Each clickable view is kept in its own field so that unbind() can remove its listener,
 * and the target reference is dropped at the same time.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.CirclePageIndicator;

/**
 * Binds the home tab's views and its three entry clicks. unbind() undoes every assignment.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * view2131690450, view2131690451 and view2131690452 hold the click-bound views only so unbind
   * can reach them again. They are never assigned to the fragment.
   */
  private View view2131690450;

  private View view2131690451;

  private View view2131690452;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type. findRequiredView, used for the two plain View fields, checks only that the
    // view is present.
    target.nameTv_mainFrag = Utils.findRequiredViewAsType(source, R.id.nameTv_mainFrag, "field 'nameTv_mainFrag'", TextView.class);
    target.unreadIv_mainFrag = Utils.findRequiredView(source, R.id.unreadIv_mainFrag, "field 'unreadIv_mainFrag'");
    target.vp_mainFrag = Utils.findRequiredViewAsType(source, R.id.vp_mainFrag, "field 'vp_mainFrag'", ViewPager.class);
    target.indicator_mainFrag = Utils.findRequiredViewAsType(source, R.id.indicator_mainFrag, "field 'indicator_mainFrag'", CirclePageIndicator.class);
    target.gv_mainFrag = Utils.findRequiredViewAsType(source, R.id.gv_mainFrag, "field 'gv_mainFrag'", GridView.class);
    target.merchantLl_mainFrag = Utils.findRequiredView(source, R.id.merchantLl_mainFrag, "field 'merchantLl_mainFrag'");
    view = Utils.findRequiredView(source, R.id.msgLl_mainFrag, "method 'toMsg'");
    view2131690450 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener. The call reaches
        // the fragment bound at construction even though unbind later clears the field.
        target.toMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.clubCardTv_mainFrag, "method 'toClubCard'");
    view2131690451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClubCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.minAppTv_mainFrag, "method 'toMinApp'");
    view2131690452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMinApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call hits the check above.
    this.target = null;

    target.nameTv_mainFrag = null;
    target.unreadIv_mainFrag = null;
    target.vp_mainFrag = null;
    target.indicator_mainFrag = null;
    target.gv_mainFrag = null;
    target.merchantLl_mainFrag = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    view2131690450.setOnClickListener(null);
    view2131690450 = null;
    view2131690451.setOnClickListener(null);
    view2131690451 = null;
    view2131690452.setOnClickListener(null);
    view2131690452 = null;
  }
}
