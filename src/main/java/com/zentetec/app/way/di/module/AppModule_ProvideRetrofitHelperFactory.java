/*
 * Bridges AppModule.provideRetrofitHelper() to the Factory type. DaggerAppComponent gets it
 * through create() and wraps it before any caller sees it.
 */
package com.zentetec.app.way.di.module;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module again, and the module builds a new RetrofitHelper. The single helper
 * of the app comes from the DoubleCheck wrapper in DaggerAppComponent, not from this class.
 */
public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    // A null helper from the module throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideRetrofitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
