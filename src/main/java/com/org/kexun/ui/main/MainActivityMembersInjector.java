/*
 * Connects a MainPresenter provider to a MainActivity. The provider is fixed at construction, and
 * each injectMembers call null-checks the activity and then delegates to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.main;

import com.org.kexun.base.BaseActivityMembersInjector;

import app.di.factories.primary.MainPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> provider;

    public MainActivityMembersInjector(Provider<MainPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> provider) {
        return new MainActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Raises a NullPointerException with a clear message before the helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }

}
