/*
 * Injects the presenter into a QRPayFragment from a provider, and BaseFragment_MembersInjector
 * does the actual assignment. create wraps a provider in a new injector. injectMembers throws
 * NullPointerException for a null fragment.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.QRPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRPayFragment_MembersInjector implements MembersInjector<QRPayFragment> {
	private final Provider<QRPayPresenter> mPresenterProvider;

	public QRPayFragment_MembersInjector(Provider<QRPayPresenter> mPresenterProvider) {
		// The assert only runs with assertions enabled, so otherwise a null provider is stored
		// without complaint.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<QRPayFragment> create(Provider<QRPayPresenter> mPresenterProvider) {
		return new QRPayFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(QRPayFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
