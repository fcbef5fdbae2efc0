/*
 * Injects a KnowledgeDynamicPresenter provider into a KnowledgeSubscriptionFragment. A non-null
 * fragment is forwarded with the provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.knowledge.fragment;

import com.org.kexun.base.BaseFragmentInjector;

import app.di.injectors.legacy.KnowledgeDynamicPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KnowledgeSubscriptionFragmentMembersInjector implements MembersInjector<KnowledgeSubscriptionFragment> {
    /**
     * The type is KnowledgeDynamicPresenter rather than a subscription-named presenter, so
     * changing it means updating this field, the constructor and create together.
     */
    private final Provider<KnowledgeDynamicPresenter> provider;

    public KnowledgeSubscriptionFragmentMembersInjector(Provider<KnowledgeDynamicPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<KnowledgeSubscriptionFragment> create(Provider<KnowledgeDynamicPresenter> provider) {
        return new KnowledgeSubscriptionFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(KnowledgeSubscriptionFragment instance) {
        if (instance == null) {
            // A null fragment fails here, before the helper sees it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, provider);
    }
}
