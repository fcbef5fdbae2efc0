/*
 * Dagger injector supplying MyQuestionActivity's presenter; injectMembers validates the activity
 * and then delegates to BaseActivityMembersInjector.injectPresenter with the stored
 * Provider<MyQuestionPresenter>.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.MyQuestionPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyQuestionActivityInjector implements MembersInjector<MyQuestionActivity> {

    private final Provider<MyQuestionPresenter> provider;

    public MyQuestionActivityInjector(
            Provider<MyQuestionPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyQuestionActivity> create(
            Provider<MyQuestionPresenter> provider) {
        return new MyQuestionActivityInjector(provider);
    }

    @Override
    public void injectMembers(MyQuestionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The same provider object is passed on every call, so any reuse of presenters is decided
        // by the provider and helper, not here.
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
