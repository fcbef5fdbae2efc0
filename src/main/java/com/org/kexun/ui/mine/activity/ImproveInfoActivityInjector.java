/*
 * Dagger members injector that gives ImproveInfoActivity a presenter from a
 * Provider<PlaceholderPresenter>; injectMembers refuses null and otherwise hands activity and
 * provider to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.PlaceholderPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImproveInfoActivityInjector implements MembersInjector<ImproveInfoActivity> {

    private final Provider<PlaceholderPresenter> provider;

    /**
     * The provider is kept for every later injectMembers call on this injector.
     */
    public ImproveInfoActivityInjector(Provider<PlaceholderPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory used in place of the constructor, exposing only the MembersInjector interface.
     */
    public static MembersInjector<ImproveInfoActivity> create(
            Provider<PlaceholderPresenter> provider) {
        return new ImproveInfoActivityInjector(provider);
    }

    @Override
    public void injectMembers(ImproveInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
