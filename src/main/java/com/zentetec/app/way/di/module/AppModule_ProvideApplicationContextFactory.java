/*
 * Bridges AppModule.provideApplicationContext() to the Factory type, so DaggerAppComponent can
 * wrap it. create() builds one factory per module, and get() calls through to the module.
 */
package com.zentetec.app.way.di.module;

import com.zentetec.app.way.CApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks AppModule for the application on every get(). It caches nothing itself; DaggerAppComponent
 * wraps it in DoubleCheck, so the module is asked at most once per component.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<CApp> {
  /**
   * Held for the factory's lifetime, and every get() goes through this one module.
   */
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    // Runs only when assertions are enabled. Otherwise a null module fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CApp get() {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called from DaggerAppComponent.initialize(); each call makes a new, independent factory around
   * the given module.
   */
  public static Factory<CApp> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
