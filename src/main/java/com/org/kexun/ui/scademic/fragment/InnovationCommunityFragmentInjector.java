/*
 * Implements Dagger's MembersInjector for InnovationCommunityFragment, holding an
 * InnovationCommunityPresenter provider supplied through create or the constructor. injectMembers
 * throws NullPointerException for a null fragment and otherwise delegates presenter injection to
 * BaseFragmentInjector.injectPresenter with the stored provider.
 */
package com.org.kexun.ui.scademic.fragment;

import app.presenter.scademic.InnovationCommunityPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityFragmentInjector implements MembersInjector<InnovationCommunityFragment>{
  private final Provider<InnovationCommunityPresenter> presenterProvider;

  public InnovationCommunityFragmentInjector(Provider<InnovationCommunityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InnovationCommunityFragment> create(Provider<InnovationCommunityPresenter> presenterProvider) {
    return new InnovationCommunityFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityFragment instance) {
    // The null check runs first so the shared helper only ever receives a real fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
