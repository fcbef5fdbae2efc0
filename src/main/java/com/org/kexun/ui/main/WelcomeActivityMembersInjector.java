/*
 * Connects a WelcomePresenter provider to a WelcomeActivity under Dagger's MembersInjector
 * contract. It stores the provider once and forwards it with each non-null activity to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.main;

import com.org.kexun.base.BaseActivityMembersInjector;

import app.di.factories.primary.WelcomePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
    /**
     * Final, so one injector always forwards the same provider.
     */
    private final Provider<WelcomePresenter> provider;

    public WelcomeActivityMembersInjector(Provider<WelcomePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<WelcomeActivity> create(Provider<WelcomePresenter> provider) {
        return new WelcomeActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // Null input throws before any delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
