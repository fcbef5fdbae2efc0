/*
 * Hands a LoginPresenter provider to a VerifyCodeActivity, the same presenter type the login
 * screen's injector uses. After a null check, injectMembers forwards to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.login;

import com.org.kexun.base.BaseActivityMembersInjector;

import app.presenter.mine.LoginPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyCodeActivityMembersInjector implements MembersInjector<VerifyCodeActivity> {
    private final Provider<LoginPresenter> provider;

    public VerifyCodeActivityMembersInjector(Provider<LoginPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Returns a new injector on each call, with nothing cached.
     */
    public static MembersInjector<VerifyCodeActivity> create(Provider<LoginPresenter> provider) {
        return new VerifyCodeActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(VerifyCodeActivity instance) {
        if (instance == null) {
            // A null activity fails before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
