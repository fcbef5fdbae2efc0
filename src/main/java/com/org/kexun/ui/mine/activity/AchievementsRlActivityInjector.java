/*
 * Dagger members injector for AchievementsRlActivity: it holds one
 * Provider<AchievementsRlPresenter> for its whole life and, on each injectMembers call, delegates
 * presenter injection to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.AchievementsRlPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AchievementsRlActivityInjector implements MembersInjector<AchievementsRlActivity> {

    /**
     * Final and set once in the constructor, so every injection through this injector uses the
     * same provider.
     */
    private final Provider<AchievementsRlPresenter> provider;

    public AchievementsRlActivityInjector(
            Provider<AchievementsRlPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AchievementsRlActivity> create(
            Provider<AchievementsRlPresenter> provider) {
        return new AchievementsRlActivityInjector(provider);
    }

    @Override
    public void injectMembers(AchievementsRlActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
