/*
 * Gives Dagger the application instance passed to the constructor and a RetrofitHelper.
 */
package com.zentetec.app.way.di.module;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final CApp application;

    public AppModule(CApp application) {
        this.application = application;
    }

    @Provides
    @Singleton
    CApp provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }

}
