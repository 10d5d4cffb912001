/*
 * Connects four views of ClubCardActivity to its onClick(View) and undoes that on unbind. The
 * constructor finds each view by id under the given root, keeps it in a field and gives it a
 * listener. unbind clears the target first, then takes every listener off and drops each view
 * reference, so the binding holds neither the activity nor its views afterwards.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on the card, the rule and recharge rows and the create button to
 * ClubCardActivity.onClick(View), which tells them apart by id.
 */
public class ClubCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that were already
   * removed.
   */
  private ClubCardActivity target;

  /**
   * Each view field keeps a found view only so that unbind can take its listener off.
   */
  private View view2131690434;

  private View view2131690435;

  private View view2131690436;

  private View view2131690437;

  @UiThread
  public ClubCardActivity_ViewBinding(ClubCardActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCardActivity_ViewBinding(final ClubCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the text names what needed
    // the view in that error.
    view = Utils.findRequiredView(source, R.id.cardView1_vip, "method 'onClick'");
    view2131690434 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_role, "method 'onClick'");
    view2131690435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up, "method 'onClick'");
    view2131690436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createCardBtn_vip, "method 'onClick'");
    view2131690437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener matters because each anonymous listener holds the final target
    // parameter, which clearing the field does not release.
    view2131690434.setOnClickListener(null);
    view2131690434 = null;
    view2131690435.setOnClickListener(null);
    view2131690435 = null;
    view2131690436.setOnClickListener(null);
    view2131690436 = null;
    view2131690437.setOnClickListener(null);
    view2131690437 = null;
  }
}
