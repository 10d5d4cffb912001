/*
 * Application-wide Singleton Dagger component exposing CApp and RetrofitHelper, the only bindings
 * that dependent components such as ActivityComponent can see.
 */
package com.zentetec.app.way.di.component;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.di.module.AppModule;
import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    CApp getContext();  //提供App的Context

    RetrofitHelper retrofitHelper();  //提供http的帮助类
}
