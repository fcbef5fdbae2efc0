/*
 * Gives ImproveInforThreeActivity a presenter of type ImproveInfoThreePresenter through Dagger,
 * forwarding the activity and the stored provider to BaseActivityMembersInjector.injectPresenter
 * on each injectMembers call.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.ImproveInfoThreePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImproveInforThreeActivityInjector implements MembersInjector<ImproveInforThreeActivity> {

    /**
     * Set once, so repeated injections all draw on this one provider.
     */
    private final Provider<ImproveInfoThreePresenter> provider;

    public ImproveInforThreeActivityInjector(
            Provider<ImproveInfoThreePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ImproveInforThreeActivity> create(
            Provider<ImproveInfoThreePresenter> provider) {
        return new ImproveInforThreeActivityInjector(provider);
    }

    @Override
    public void injectMembers(ImproveInforThreeActivity instance) {
        // Null activities throw here instead of being delegated.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
