/*
 * Attaches a MyAttentionPresenter to MyAttentionActivity for Dagger; the injector does nothing
 * beyond a null check and a call to BaseActivityMembersInjector.injectPresenter with the provider
 * captured when it was built.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.MyAttentionPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAttentionActivityInjector implements MembersInjector<MyAttentionActivity> {

    /**
     * Final field, so the provider cannot be swapped after construction.
     */
    private final Provider<MyAttentionPresenter> provider;

    public MyAttentionActivityInjector(
            Provider<MyAttentionPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyAttentionActivity> create(
            Provider<MyAttentionPresenter> provider) {
        return new MyAttentionActivityInjector(provider);
    }

    @Override
    public void injectMembers(MyAttentionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
