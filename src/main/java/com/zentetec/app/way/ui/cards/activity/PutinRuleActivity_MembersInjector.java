package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.PutinRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It only sets the presenter inherited from BActivity, delegating to
 * BActivity_MembersInjector.
 */
public final class PutinRuleActivity_MembersInjector implements MembersInjector<PutinRuleActivity> {
  private final Provider<PutinRulePresenter> mPresenterProvider;

  public PutinRuleActivity_MembersInjector(Provider<PutinRulePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PutinRuleActivity> create(
      Provider<PutinRulePresenter> mPresenterProvider) {
    return new PutinRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PutinRuleActivity instance) {
    // A null target fails at once with NullPointerException instead of leaving the presenter
    // unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
