package com.org.kexun.ui.knowledge.activity;

import com.org.kexun.base.BaseActivityMembersInjector;

import app.di.injectors.accounts.JournalSubscribePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalSubscribeActivityMembersInjector implements MembersInjector<JournalSubscribeActivity> {
    private final Provider<JournalSubscribePresenter> provider;

    public JournalSubscribeActivityMembersInjector(Provider<JournalSubscribePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JournalSubscribeActivity> create(Provider<JournalSubscribePresenter> provider) {
        return new JournalSubscribeActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(JournalSubscribeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
