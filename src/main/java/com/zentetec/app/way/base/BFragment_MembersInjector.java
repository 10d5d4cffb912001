/*
 * Injects a BFragment's presenter from a Provider. injectMembers rejects a null target; the static
 * injectMPresenter skips that check.
 */
package com.zentetec.app.way.base;

import com.zentetec.app.way.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject mPresenter field declared in BFragment. The screens' own injectors call the static
 * injectMPresenter with their presenter provider; each call takes a new presenter from it.
 */
public final class BFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BFragment<T>> {
  /**
   * Asked once for every injection.
   */
  private final Provider<T> mPresenterProvider;

  public BFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns replaces the current presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BFragment<T> instance, Provider<T> mPresenterProvider) {
    // No null check on instance here, unlike injectMembers.
    instance.mPresenter = mPresenterProvider.get();
  }
}
