/*
 * Connects seven views of CreateClubCardActivity to its onClick(View) and undoes that on unbind.
 * The constructor finds each view by id under the root, stores it, and sets a listener that
 * forwards the tapped view. unbind clears the target first, which also marks the binding as used,
 * then removes each listener and drops each view in the order they were bound.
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
 * Routes taps on the club card settings rows and the delete and save buttons to
 * CreateClubCardActivity.onClick(View), which tells them apart by id.
 */
public class CreateClubCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the clicks; it is null after unbind, and a second unbind is
   * refused.
   */
  private CreateClubCardActivity target;

  /**
   * One field per bound view, kept only for unbind.
   */
  private View view2131690424;

  private View view2131690425;

  private View view2131690426;

  private View view2131690427;

  private View view2131690428;

  private View view2131690429;

  private View view2131690430;

  @UiThread
  public CreateClubCardActivity_ViewBinding(CreateClubCardActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateClubCardActivity_ViewBinding(final CreateClubCardActivity target, View source) {
    this.target = target;

    View view;
    // If an id is absent under source, findRequiredView throws and the later views stay unbound,
    // so the layout must hold all seven ids.
    view = Utils.findRequiredView(source, R.id.color_card_bg, "method 'onClick'");
    view2131690424 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not the field, so it keeps calling the
        // activity after the field is nulled unless the listener itself is removed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_ease, "method 'onClick'");
    view2131690425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_setting, "method 'onClick'");
    view2131690426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distribution_setting, "method 'onClick'");
    view2131690427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notive_user, "method 'onClick'");
    view2131690428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // delete_card and save_card share the one onClick with the settings rows, so a new button
    // needs a branch there as well as a binding here.
    view = Utils.findRequiredView(source, R.id.delete_card, "method 'onClick'");
    view2131690429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_card, "method 'onClick'");
    view2131690430 = view;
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
    // Because target is cleared before the views, a failure in the steps below still leaves the
    // binding marked as unbound.
    target = null;

    // Every view bound in the constructor must be released here too; a view that is missed keeps
    // its listener, and with it the activity.
    view2131690424.setOnClickListener(null);
    view2131690424 = null;
    view2131690425.setOnClickListener(null);
    view2131690425 = null;
    view2131690426.setOnClickListener(null);
    view2131690426 = null;
    view2131690427.setOnClickListener(null);
    view2131690427 = null;
    view2131690428.setOnClickListener(null);
    view2131690428 = null;
    view2131690429.setOnClickListener(null);
    view2131690429 = null;
    view2131690430.setOnClickListener(null);
    view2131690430 = null;
  }
}
