/*
 * Dagger module for fragment-scoped graphs; it supplies the host Activity of the fragment given at
 * construction.
 */
package com.zentetec.app.way.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zentetec.app.way.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's host activity, read when first asked for.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is detached, and the factory then throws,
        // so this must be read only after the fragment is attached.
        return fragment.getActivity();
    }
}
