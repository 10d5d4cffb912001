/*
 * Connects ProfileActivity's view fields to the views of its layout and routes taps on the avatar
 * row to changeAvatar. The constructor looks up every field by ID under a source view. unbind
 * undoes all of this by clearing the fields and the click listener, and it can succeed only once.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind sees null and throws.
   */
  private ProfileActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * row.
   */
  private View avatarLlView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing or the view has another type; the
    // quoted text names the field in that error.
    target.title_profile = Utils.findRequiredViewAsType(source, R.id.title_profile, "field 'title_profile'", TemplateTitle.class);
    target.srl_profile = Utils.findRequiredViewAsType(source, R.id.srl_profile, "field 'srl_profile'", SwipeRefreshLayout.class);
    target.ll1_profile = Utils.findRequiredViewAsType(source, R.id.ll1_profile, "field 'll1_profile'", LinearLayout.class);
    target.ll2_profile = Utils.findRequiredViewAsType(source, R.id.ll2_profile, "field 'll2_profile'", LinearLayout.class);
    target.merchantNameLcv_profile = Utils.findRequiredViewAsType(source, R.id.merchantNameLcv_profile, "field 'merchantNameLcv_profile'", LineControllerView.class);
    target.tradeNumLcv_profile = Utils.findRequiredViewAsType(source, R.id.tradeNumLcv_profile, "field 'tradeNumLcv_profile'", LineControllerView.class);
    target.merchantTypeLcv_profile = Utils.findRequiredViewAsType(source, R.id.merchantTypeLcv_profile, "field 'merchantTypeLcv_profile'", LineControllerView.class);
    target.tradeLcv_profile = Utils.findRequiredViewAsType(source, R.id.tradeLcv_profile, "field 'tradeLcv_profile'", LineControllerView.class);
    target.merchantAddressLcv_profile = Utils.findRequiredViewAsType(source, R.id.merchantAddressLcv_profile, "field 'merchantAddressLcv_profile'", LineControllerView.class);
    target.addressDetailLcv_profile = Utils.findRequiredViewAsType(source, R.id.addressDetailLcv_profile, "field 'addressDetailLcv_profile'", LineControllerView.class);
    target.delegateNameLcv_profile = Utils.findRequiredViewAsType(source, R.id.delegateNameLcv_profile, "field 'delegateNameLcv_profile'", LineControllerView.class);
    target.delegatePhoneLcv_profile = Utils.findRequiredViewAsType(source, R.id.delegatePhoneLcv_profile, "field 'delegatePhoneLcv_profile'", LineControllerView.class);
    target.dailiNameLcv_profile = Utils.findRequiredViewAsType(source, R.id.dailiNameLcv_profile, "field 'dailiNameLcv_profile'", LineControllerView.class);
    target.delegateNumLcv_profile = Utils.findRequiredViewAsType(source, R.id.delegateNumLcv_profile, "field 'delegateNumLcv_profile'", LineControllerView.class);
    target.delegateTypeLcv_profile = Utils.findRequiredViewAsType(source, R.id.delegateTypeLcv_profile, "field 'delegateTypeLcv_profile'", LineControllerView.class);
    target.delegateAddressLcv_profile = Utils.findRequiredViewAsType(source, R.id.delegateAddressLcv_profile, "field 'delegateAddressLcv_profile'", LineControllerView.class);
    target.delegateDetailLcv_profile = Utils.findRequiredViewAsType(source, R.id.delegateDetailLcv_profile, "field 'delegateDetailLcv_profile'", LineControllerView.class);
    target.avatarIv_profile = Utils.findRequiredViewAsType(source, R.id.avatarIv_profile, "field 'avatarIv_profile'", RoundedImageView.class);
    target.shopNameTv_profile = Utils.findRequiredViewAsType(source, R.id.shopNameTv_profile, "field 'shopNameTv_profile'", TextView.class);
    // No type cast is needed here because only setOnClickListener is used; the quoted text names
    // the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.avatarLl_profile, "method 'changeAvatar'");
    avatarLlView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still pending, so a
    // quick double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field makes any later unbind throw at the check above.
    this.target = null;

    // Clearing every field stops the activity from holding references to its views after
    // unbinding.
    target.title_profile = null;
    target.srl_profile = null;
    target.ll1_profile = null;
    target.ll2_profile = null;
    target.merchantNameLcv_profile = null;
    target.tradeNumLcv_profile = null;
    target.merchantTypeLcv_profile = null;
    target.tradeLcv_profile = null;
    target.merchantAddressLcv_profile = null;
    target.addressDetailLcv_profile = null;
    target.delegateNameLcv_profile = null;
    target.delegatePhoneLcv_profile = null;
    target.dailiNameLcv_profile = null;
    target.delegateNumLcv_profile = null;
    target.delegateTypeLcv_profile = null;
    target.delegateAddressLcv_profile = null;
    target.delegateDetailLcv_profile = null;
    target.avatarIv_profile = null;
    target.shopNameTv_profile = null;

    // Removing the listener drops its reference to the activity, which it holds through the final
    // target parameter.
    avatarLlView.setOnClickListener(null);
    avatarLlView = null;
  }
}
