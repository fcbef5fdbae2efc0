package com.org.kexun.ui.mine.activity;

import app.mvp.usercenter.ImproveInfoPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImproveInfoActivityInjector implements MembersInjector<ImproveInfoActivity> {

    private final Provider<ImproveInfoPresenter> provider;

    public ImproveInfoActivityInjector(Provider<ImproveInfoPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ImproveInfoActivity> create(
            Provider<ImproveInfoPresenter> provider) {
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
