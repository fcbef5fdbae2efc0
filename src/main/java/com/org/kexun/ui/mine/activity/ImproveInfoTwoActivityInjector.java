/*
 * Dagger members injector for ImproveInfoTwoActivity: create or the constructor captures a
 * Provider<ImproveInfoTwoPresenter>, and injectMembers forwards the activity plus that provider to
 * BaseActivityMembersInjector.injectPresenter after a null check.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.ImproveInfoTwoPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImproveInfoTwoActivityInjector implements MembersInjector<ImproveInfoTwoActivity> {

    private final Provider<ImproveInfoTwoPresenter> provider;

    public ImproveInfoTwoActivityInjector(
            Provider<ImproveInfoTwoPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ImproveInfoTwoActivity> create(
            Provider<ImproveInfoTwoPresenter> provider) {
        return new ImproveInfoTwoActivityInjector(provider);
    }

    @Override
    public void injectMembers(ImproveInfoTwoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passing the provider rather than a presenter leaves when and how often a presenter is
        // obtained to the shared helper.
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
