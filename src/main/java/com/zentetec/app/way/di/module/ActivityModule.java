/*
 * Supplies the Activity given at construction to the activity-scoped graph, through
 * ActivityModule_ProvideActivityFactory.
 */
package com.zentetec.app.way.di.module;

import android.app.Activity;

import com.zentetec.app.way.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
