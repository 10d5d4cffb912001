/*
 * Builds DataReportPresenter instances for Dagger: get() takes a RetrofitHelper from the provider
 * and passes it to the presenter's constructor. It then runs the members injector on the new
 * object and returns that object, while the static create() only wraps both dependencies in a new
 * factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataReportPresenter_Factory implements Factory<DataReportPresenter> {
  private final MembersInjector<DataReportPresenter> dataReportPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public DataReportPresenter_Factory(
      MembersInjector<DataReportPresenter> dataReportPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run when Java assertions are enabled, so without them a null dependency
    // is stored here and fails only later inside get().
    assert dataReportPresenterMembersInjector != null;
    this.dataReportPresenterMembersInjector = dataReportPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public DataReportPresenter get() {
    return MembersInjectors.injectMembers(
        dataReportPresenterMembersInjector,
        new DataReportPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<DataReportPresenter> create(
      MembersInjector<DataReportPresenter> dataReportPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new DataReportPresenter_Factory(
        dataReportPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
