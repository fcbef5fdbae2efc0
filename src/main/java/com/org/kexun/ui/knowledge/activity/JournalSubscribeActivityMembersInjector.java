/*
 * Supplies a JournalSubscribefragmentPresenter provider to a JournalSubscribeActivity under
 * Dagger's MembersInjector contract. The provider is captured once, and every injectMembers call
 * null-checks the activity before forwarding both to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.knowledge.activity;

import com.org.kexun.base.BaseActivityMembersInjector;

import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalSubscribeActivityMembersInjector implements MembersInjector<JournalSubscribeActivity> {
    private final Provider<JournalSubscribefragmentPresenter> provider;

    public JournalSubscribeActivityMembersInjector(Provider<JournalSubscribefragmentPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that returns the injector typed as its MembersInjector interface and behaves
     * like the constructor.
     */
    public static MembersInjector<JournalSubscribeActivity> create(Provider<JournalSubscribefragmentPresenter> provider) {
        return new JournalSubscribeActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(JournalSubscribeActivity instance) {
        // Throwing here keeps a null activity from reaching the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
