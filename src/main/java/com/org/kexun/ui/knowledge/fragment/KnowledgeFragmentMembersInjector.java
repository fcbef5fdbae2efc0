/*
 * Wires a KnowledgeFragmentPresenter provider into a KnowledgeFragment. The constructor or create
 * stores the provider, and injectMembers validates the fragment before forwarding it with the
 * provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.knowledge.fragment;

import com.org.kexun.base.BaseFragmentInjector;

import app.di.injectors.legacy.KnowledgeFragmentPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KnowledgeFragmentMembersInjector implements MembersInjector<KnowledgeFragment> {
    private final Provider<KnowledgeFragmentPresenter> provider;

    public KnowledgeFragmentMembersInjector(Provider<KnowledgeFragmentPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<KnowledgeFragment> create(Provider<KnowledgeFragmentPresenter> provider) {
        return new KnowledgeFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(KnowledgeFragment instance) {
        // Dagger's contract expects a non-null target, so a null one raises NullPointerException
        // here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, provider);
    }
}
