/*
 * Injects FeedbackActivity's presenter: Dagger obtains this injector via create with a
 * Provider<FeedBackPresenter>, then injectMembers null-checks the activity and delegates to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.FeedBackPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackActivityInjector implements MembersInjector<FeedbackActivity> {

    private final Provider<FeedBackPresenter> provider;

    public FeedbackActivityInjector(
            Provider<FeedBackPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<FeedbackActivity> create(
            Provider<FeedBackPresenter> provider) {
        return new FeedbackActivityInjector(provider);
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a presenter instance, so obtaining the presenter is
        // left to the shared helper.
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
