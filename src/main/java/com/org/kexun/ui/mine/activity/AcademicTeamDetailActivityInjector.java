/*
 * Supplies AcademicTeamDetailActivity with its presenter through Dagger's MembersInjector
 * contract; the stored Provider<AcademicTeamDetailPresenter> is not opened here but handed, with
 * the activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.AcademicTeamDetailPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcademicTeamDetailActivityInjector implements MembersInjector<AcademicTeamDetailActivity> {

    private final Provider<AcademicTeamDetailPresenter> provider;

    public AcademicTeamDetailActivityInjector(
            Provider<AcademicTeamDetailPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<AcademicTeamDetailActivity> create(
            Provider<AcademicTeamDetailPresenter> provider) {
        return new AcademicTeamDetailActivityInjector(provider);
    }

    @Override
    public void injectMembers(AcademicTeamDetailActivity instance) {
        // Rejects null with a NullPointerException so no null activity reaches the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
