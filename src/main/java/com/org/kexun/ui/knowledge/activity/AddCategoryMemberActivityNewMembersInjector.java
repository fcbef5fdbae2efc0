/*
 * Feeds a KnowledgePresenter provider into an AddCategoryMemberActivityNew through Dagger's
 * MembersInjector contract. The provider is held from construction, and each injectMembers call
 * rejects null and then hands off to the shared activity helper.
 */
package com.org.kexun.ui.knowledge.activity;

import com.org.kexun.base.BaseActivityMembersInjector;

import com.org.kexun.presenter.knowledge.KnowledgePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddCategoryMemberActivityNewMembersInjector implements MembersInjector<AddCategoryMemberActivityNew> {
    /**
     * Held as a Provider rather than resolved here, since this class never calls get() itself.
     */
    private final Provider<KnowledgePresenter> provider;

    public AddCategoryMemberActivityNewMembersInjector(Provider<KnowledgePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AddCategoryMemberActivityNew> create(Provider<KnowledgePresenter> provider) {
        return new AddCategoryMemberActivityNewMembersInjector(provider);
    }

    @Override
    public void injectMembers(AddCategoryMemberActivityNew instance) {
        // A null target fails fast with NullPointerException before the helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
