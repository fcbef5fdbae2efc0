/*
 * Fills in ImproveInfoJgActivity's presenter for Dagger by delegating each injectMembers call to
 * BaseActivityMembersInjector.injectPresenter with the single Provider<ImproveInfoJgPresenter>
 * given at creation.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.ImproveInfoJgPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImproveInfoJgActivityInjector implements MembersInjector<ImproveInfoJgActivity> {

    private final Provider<ImproveInfoJgPresenter> provider;

    public ImproveInfoJgActivityInjector(
            Provider<ImproveInfoJgPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory returning a new injector on every call.
     */
    public static MembersInjector<ImproveInfoJgActivity> create(
            Provider<ImproveInfoJgPresenter> provider) {
        return new ImproveInfoJgActivityInjector(provider);
    }

    @Override
    public void injectMembers(ImproveInfoJgActivity instance) {
        // A null activity is refused with a NullPointerException before any delegation happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
