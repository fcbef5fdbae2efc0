/*
 * Dagger injector for MyAnswerActivity that keeps one Provider<MyAnswerPresenter> and lets
 * BaseActivityMembersInjector.injectPresenter perform the presenter injection for each non-null
 * activity.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.MyAnswerPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAnswerActivityInjector implements MembersInjector<MyAnswerActivity> {

    private final Provider<MyAnswerPresenter> provider;

    public MyAnswerActivityInjector(
            Provider<MyAnswerPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory alternative to the constructor with identical behavior.
     */
    public static MembersInjector<MyAnswerActivity> create(
            Provider<MyAnswerPresenter> provider) {
        return new MyAnswerActivityInjector(provider);
    }

    @Override
    public void injectMembers(MyAnswerActivity instance) {
        // This guard means the helper is only reached with a non-null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
