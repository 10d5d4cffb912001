/*
 * Connects Scan2LoginActivity's layout to its fields and click handlers. The constructor looks up
 * each required view by id, stores it on the activity, and attaches debouncing listeners that call
 * confirmLogin, cancelLogin, turnFlashLight or toActivate. unbind later reverses this by nulling
 * the activity's view fields and detaching every listener it attached. The object can be used only
 * once: it holds the activity from construction until the first unbind.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class Scan2LoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and unbind uses it to detect a second call.
   */
  private Scan2LoginActivity target;

  /**
   * Each view field below holds a view that was given a click listener, so unbind can detach it
   * later. Views that are only stored on the activity need no such field.
   */
  private View view2131690060;

  private View view2131690061;

  private View view2131690058;

  private View view2131690065;

  private View view2131690066;

  private View view2131690067;

  /**
   * Searches the activity's decor view, so the layout must already be in the window. Otherwise the
   * required lookups throw.
   */
  @UiThread
  public Scan2LoginActivity_ViewBinding(Scan2LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Scan2LoginActivity_ViewBinding(final Scan2LoginActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing or the view has the wrong class. The quoted text
    // only names the field in that error.
    target.title_scan2Login = Utils.findRequiredViewAsType(source, R.id.title_scan2Login, "field 'title_scan2Login'", TemplateTitle.class);
    target.zxingView_scan2Login = Utils.findRequiredViewAsType(source, R.id.zxingView_scan2Login, "field 'zxingView_scan2Login'", ZXingView.class);
    // The lookup and the cast are separate steps because this one view is both stored in a field
    // and used as a click target.
    view = Utils.findRequiredView(source, R.id.confirmTv_scan2login, "field 'confirmTv_scan2login' and method 'confirmLogin'");
    target.confirmTv_scan2login = Utils.castView(view, R.id.confirmTv_scan2login, "field 'confirmTv_scan2login'", TextView.class);
    view2131690060 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not call confirmLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTv_scan2login, "field 'cancelTv_scan2login' and method 'cancelLogin'");
    target.cancelTv_scan2login = Utils.castView(view, R.id.cancelTv_scan2login, "field 'cancelTv_scan2login'", TextView.class);
    view2131690061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelLogin();
      }
    });
    target.confirmLl_scan2Login = Utils.findRequiredViewAsType(source, R.id.confirmLl_scan2Login, "field 'confirmLl_scan2Login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lightIv_scan2login, "field 'lightIv_scan2login' and method 'turnFlashLight'");
    target.lightIv_scan2login = Utils.castView(view, R.id.lightIv_scan2login, "field 'lightIv_scan2login'", ImageView.class);
    view2131690058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnFlashLight();
      }
    });
    target.tqQrCodeRl_scan2Login = Utils.findRequiredViewAsType(source, R.id.tqQrCodeRl_scan2Login, "field 'tqQrCodeRl_scan2Login'", RelativeLayout.class);
    target.tqNumTv_scan2Login = Utils.findRequiredViewAsType(source, R.id.tqNumTv_scan2Login, "field 'tqNumTv_scan2Login'", TextView.class);
    target.tqStatusTv_scan2Login = Utils.findRequiredViewAsType(source, R.id.tqStatusTv_scan2Login, "field 'tqStatusTv_scan2Login'", TextView.class);
    // This view only triggers a method and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.activateTv_scan2login, "method 'toActivate'");
    view2131690065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toActivate();
      }
    });
    // A second view also routes to toActivate, so either control starts activation.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'toActivate'");
    view2131690066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toActivate();
      }
    });
    // The camera row toggles the flash just as lightIv_scan2login does, which gives two entry
    // points to turnFlashLight.
    view = Utils.findRequiredView(source, R.id.cameraLl_scan2Login, "method 'turnFlashLight'");
    view2131690067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnFlashLight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Scan2LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after teardown.
    target.title_scan2Login = null;
    target.zxingView_scan2Login = null;
    target.confirmTv_scan2login = null;
    target.cancelTv_scan2login = null;
    target.confirmLl_scan2Login = null;
    target.lightIv_scan2login = null;
    target.tqQrCodeRl_scan2Login = null;
    target.tqNumTv_scan2Login = null;
    target.tqStatusTv_scan2Login = null;

    // Each anonymous listener captures the final target, so clearing the listeners drops the
    // views' references back to the activity.
    view2131690060.setOnClickListener(null);
    view2131690060 = null;
    view2131690061.setOnClickListener(null);
    view2131690061 = null;
    view2131690058.setOnClickListener(null);
    view2131690058 = null;
    view2131690065.setOnClickListener(null);
    view2131690065 = null;
    view2131690066.setOnClickListener(null);
    view2131690066 = null;
    view2131690067.setOnClickListener(null);
    view2131690067 = null;
  }
}
