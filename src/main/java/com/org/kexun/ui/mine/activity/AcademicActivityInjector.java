/*
 * Injects the presenter into an AcademicActivity for Dagger: create builds an injector around one
 * Provider<AcademicPresenter>, and each injectMembers call passes the activity and that provider
 * on to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.AcademicPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcademicActivityInjector implements MembersInjector<AcademicActivity> {

    private final Provider<AcademicPresenter> provider;

    public AcademicActivityInjector(
            Provider<AcademicPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AcademicActivity> create(
            Provider<AcademicPresenter> provider) {
        return new AcademicActivityInjector(provider);
    }

    @Override
    public void injectMembers(AcademicActivity instance) {
        // A null activity fails fast here, before the shared helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
