/*
 * Hands a LoginPresenter provider to a LoginActivity through Dagger's MembersInjector.
 * injectMembers throws on a null activity and otherwise forwards the activity and provider to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.login;

import com.org.kexun.base.BaseActivityMembersInjector;

import app.presenter.mine.LoginPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    /**
     * LoginPresenter is also the type that VerifyCodeActivityMembersInjector expects.
     */
    private final Provider<LoginPresenter> provider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> provider) {
        return new LoginActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
