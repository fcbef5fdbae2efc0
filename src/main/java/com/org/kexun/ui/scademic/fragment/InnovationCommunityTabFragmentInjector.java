/*
 * Implements Dagger's MembersInjector for InnovationCommunityTabFragment, which is given an
 * InnovationCommunityGroupAddedPresenter provider. create and the constructor only store that
 * provider, and injectMembers rejects null before delegating to
 * BaseFragmentInjector.injectPresenter with the fragment and provider.
 */
package com.org.kexun.ui.scademic.fragment;

import app.presenter.scademic.InnovationCommunityGroupAddedPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityTabFragmentInjector implements MembersInjector<InnovationCommunityTabFragment>{
  private final Provider<InnovationCommunityGroupAddedPresenter> presenterProvider;

  public InnovationCommunityTabFragmentInjector(Provider<InnovationCommunityGroupAddedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InnovationCommunityTabFragment> create(Provider<InnovationCommunityGroupAddedPresenter> presenterProvider) {
    return new InnovationCommunityTabFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityTabFragment instance) {
    // Rejecting null up front means the presenter provider is never consulted for a missing
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
