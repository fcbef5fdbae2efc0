/*
 * Injects MyShareActivity's presenter for Dagger by forwarding the activity and a
 * Provider<MySharePresenter>, held from construction, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.MySharePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyShareActivityInjector implements MembersInjector<MyShareActivity> {

    private final Provider<MySharePresenter> provider;

    public MyShareActivityInjector(
            Provider<MySharePresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory equivalent to new MyShareActivityInjector(provider).
     */
    public static MembersInjector<MyShareActivity> create(
            Provider<MySharePresenter> provider) {
        return new MyShareActivityInjector(provider);
    }

    @Override
    public void injectMembers(MyShareActivity instance) {
        // The null check runs first; the provider is not touched for a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
