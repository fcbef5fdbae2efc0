package com.org.kexun.ui.knowledge.fragment;

import com.org.kexun.base.BaseFragmentInjector;

import app.di.injectors.accounts.JournalSubscribePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalSubscribeFragmentMembersInjector implements MembersInjector<JournalSubscribeFragment> {
    private final Provider<JournalSubscribePresenter> provider;

    public JournalSubscribeFragmentMembersInjector(Provider<JournalSubscribePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JournalSubscribeFragment> create(Provider<JournalSubscribePresenter> provider) {
        return new JournalSubscribeFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(JournalSubscribeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, provider);
    }
}
