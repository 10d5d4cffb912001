/*
 * Supplies CommentsOrderPresenter instances for Dagger. On each get call it pulls a RetrofitHelper
 * from its provider, constructs a new presenter with it, and applies the members injector before
 * returning it. The factory holds no instance between calls.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentsOrderPresenter_Factory implements Factory<CommentsOrderPresenter> {
  private final MembersInjector<CommentsOrderPresenter> commentsOrderPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CommentsOrderPresenter_Factory(
      MembersInjector<CommentsOrderPresenter> commentsOrderPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks only fire when assertions are enabled. Without them, a null injector or
    // provider surfaces only when get is called.
    assert commentsOrderPresenterMembersInjector != null;
    this.commentsOrderPresenterMembersInjector = commentsOrderPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CommentsOrderPresenter get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        commentsOrderPresenterMembersInjector,
        new CommentsOrderPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CommentsOrderPresenter> create(
      MembersInjector<CommentsOrderPresenter> commentsOrderPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static shorthand for the constructor, taking the same two arguments.
    return new CommentsOrderPresenter_Factory(
        commentsOrderPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
