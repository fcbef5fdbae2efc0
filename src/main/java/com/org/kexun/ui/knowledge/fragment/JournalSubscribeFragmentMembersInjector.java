/*
 * Supplies a JournalSubscribefragmentPresenter provider to a JournalSubscribeFragment. It uses the
 * same presenter type as JournalSubscribeActivity, but this fragment path forwards to
 * BaseFragmentInjector instead of the activity helper.
 */
package com.org.kexun.ui.knowledge.fragment;

import com.org.kexun.base.BaseFragmentInjector;

import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class JournalSubscribeFragmentMembersInjector implements MembersInjector<JournalSubscribeFragment> {
    /**
     * Kept as a Provider, not a presenter instance, because this class never calls get().
     */
    private final Provider<JournalSubscribefragmentPresenter> provider;

    public JournalSubscribeFragmentMembersInjector(Provider<JournalSubscribefragmentPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<JournalSubscribeFragment> create(Provider<JournalSubscribefragmentPresenter> provider) {
        return new JournalSubscribeFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(JournalSubscribeFragment instance) {
        // Null fragments are rejected before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, provider);
    }
}
