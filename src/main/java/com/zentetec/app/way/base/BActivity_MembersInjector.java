/*
 * Injects a BActivity's presenter from a Provider. injectMembers first checks the target for null;
 * the static injectMPresenter sets the field without that check.
 */
package com.zentetec.app.way.base;

import com.zentetec.app.way.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject mPresenter field declared in BActivity. The screens' own injectors call the static
 * injectMPresenter with their presenter provider; each call takes a new presenter from it.
 */
public final class BActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BActivity<T>> {
  /**
   * Asked once for every injection.
   */
  private final Provider<T> mPresenterProvider;

  public BActivity_MembersInjector(Provider<T> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns replaces the current presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BActivity<T> instance, Provider<T> mPresenterProvider) {
    // No null check on instance here, unlike injectMembers.
    instance.mPresenter = mPresenterProvider.get();
  }
}
