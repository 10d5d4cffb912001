/*
 * Provides EditEmployeePresenter instances for Dagger. create stores a members injector and a
 * RetrofitHelper provider. get() pulls a helper from the provider on every call, passes it to the
 * constructor and applies member injection to the new presenter before handing it back.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditEmployeePresenter_Factory implements Factory<EditEmployeePresenter> {
  private final MembersInjector<EditEmployeePresenter> editEmployeePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public EditEmployeePresenter_Factory(
      MembersInjector<EditEmployeePresenter> editEmployeePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions only fire when enabled at runtime, so with them off a null is kept silently.
    assert editEmployeePresenterMembersInjector != null;
    this.editEmployeePresenterMembersInjector = editEmployeePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EditEmployeePresenter get() {
    // Construction comes first and injection second, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        editEmployeePresenterMembersInjector,
        new EditEmployeePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<EditEmployeePresenter> create(
      MembersInjector<EditEmployeePresenter> editEmployeePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new EditEmployeePresenter_Factory(
        editEmployeePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
