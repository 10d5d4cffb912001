/*
 * Builds MsgPresenter objects on demand. get() asks the RetrofitHelper provider for a value on
 * every call, constructs a new presenter with it, and then lets the members injector fill in any
 * injected fields before returning.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> msgPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MsgPresenter_Factory(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks apply only with assertions enabled; otherwise a null injector or provider
    // surfaces as an exception on the first get().
    assert msgPresenterMembersInjector != null;
    this.msgPresenterMembersInjector = msgPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MsgPresenter get() {
    // Field and method injection run after the constructor, on the returned instance.
    return MembersInjectors.injectMembers(
        msgPresenterMembersInjector, new MsgPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MsgPresenter_Factory(msgPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
