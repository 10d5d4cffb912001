/*
 * Wires the application graph in three steps: the Builder receives an AppModule, build() checks it
 * and constructs the component, and initialize() turns each AppModule factory into a cached
 * provider. getContext() and retrofitHelper() only delegate to those two providers. Callers must
 * go builder(), then appModule(...), then build(), and only then use the accessors. The component
 * keeps no reference to the Builder once construction ends.
 */
package com.zentetec.app.way.di.component;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.di.module.AppModule;
import com.zentetec.app.way.di.module.AppModule_ProvideApplicationContextFactory;
import com.zentetec.app.way.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Both bindings of AppModule are @Singleton, so each is wrapped in
 * DoubleCheck: the module method runs at most once per component, and every later call returns that
 * same object. The activity and fragment components reach the RetrofitHelper through
 * retrofitHelper(), so all presenters built under one AppComponent share one helper.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached provider of the application object, so every getContext() on this component returns the
   * same CApp instance.
   */
  private Provider<CApp> provideApplicationContextProvider;

  /**
   * Cached after the first get(). The helper, with its one Retrofit, is created on the first
   * request for it, not when the component is built.
   */
  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  /**
   * Private so that only Builder.build() can create a component, after checking the module is set.
   */
  private DaggerAppComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the only caller and always passes
    // itself, so it is never null there.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. Set appModule on the result, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.appModule is read here, at construction, so replacing it on the builder afterwards
    // does not affect this component.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // Both providers wrap factories built around the same module instance, so the context and the
    // helper come from one AppModule.
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
  }

  @Override
  public CApp getContext() {
    // DoubleCheck uses double-checked locking, so concurrent first calls still run the module
    // method once.
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() rejects that state.
     */
    private AppModule appModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    public AppComponent build() {
      // The module has no default, because it needs the application instance. Leaving it unset
      // fails here with IllegalStateException naming the module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module fails at once with a NullPointerException.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
