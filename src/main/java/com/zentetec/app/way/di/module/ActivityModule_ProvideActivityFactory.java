/*
 * Adapts ActivityModule.provideActivity() to the Factory interface that Dagger components use. The
 * component gets an instance through create(), and each get() forwards to the module.
 */
package com.zentetec.app.way.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again. The one Activity per component comes from the DoubleCheck
 * wrapper in DaggerActivityComponent, not from this class.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    // The ActivityModule constructor accepts null, and a module built that way fails here with a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
