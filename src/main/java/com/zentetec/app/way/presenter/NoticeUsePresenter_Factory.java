/*
 * Produces NoticeUsePresenter objects for the injection graph. Each get() asks the RetrofitHelper
 * provider for a value, builds a new presenter from it, runs the members injector on the result,
 * and returns the injected instance.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NoticeUsePresenter_Factory implements Factory<NoticeUsePresenter> {
  private final MembersInjector<NoticeUsePresenter> noticeUsePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public NoticeUsePresenter_Factory(
      MembersInjector<NoticeUsePresenter> noticeUsePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Both null checks depend on assertions being enabled; without them, a null argument is only
    // noticed when get() is called.
    assert noticeUsePresenterMembersInjector != null;
    this.noticeUsePresenterMembersInjector = noticeUsePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public NoticeUsePresenter get() {
    return MembersInjectors.injectMembers(
        noticeUsePresenterMembersInjector, new NoticeUsePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<NoticeUsePresenter> create(
      MembersInjector<NoticeUsePresenter> noticeUsePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new NoticeUsePresenter_Factory(noticeUsePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
