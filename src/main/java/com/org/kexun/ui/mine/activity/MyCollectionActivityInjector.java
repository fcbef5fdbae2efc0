/*
 * Member injection for MyCollectionActivity: a Provider<MyCollectionPresenter> captured at
 * creation is handed, along with each activity passed to injectMembers, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.MyCollectionPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCollectionActivityInjector implements MembersInjector<MyCollectionActivity> {

    private final Provider<MyCollectionPresenter> provider;

    public MyCollectionActivityInjector(
            Provider<MyCollectionPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Returns a fresh injector on each call.
     */
    public static MembersInjector<MyCollectionActivity> create(
            Provider<MyCollectionPresenter> provider) {
        return new MyCollectionActivityInjector(provider);
    }

    @Override
    public void injectMembers(MyCollectionActivity instance) {
        // Throws NullPointerException for a null activity so delegation only happens with a real
        // instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
