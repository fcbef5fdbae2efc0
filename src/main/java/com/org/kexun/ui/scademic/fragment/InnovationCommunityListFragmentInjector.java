/*
 * Implements Dagger's MembersInjector for InnovationCommunityListFragment, whose presenter type is
 * InnovationCommunityTopicListPresenter. The provider comes in through create or the constructor,
 * and injectMembers hands it with the fragment to BaseFragmentInjector.injectPresenter once the
 * fragment is known to be non-null.
 */
package com.org.kexun.ui.scademic.fragment;

import app.presenter.scademic.InnovationCommunityTopicListPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityListFragmentInjector implements MembersInjector<InnovationCommunityListFragment>{
  private final Provider<InnovationCommunityTopicListPresenter> presenterProvider;

  public InnovationCommunityListFragmentInjector(Provider<InnovationCommunityTopicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InnovationCommunityListFragment> create(Provider<InnovationCommunityTopicListPresenter> presenterProvider) {
    return new InnovationCommunityListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityListFragment instance) {
    // A null fragment stops here with NullPointerException, so no presenter is obtained from the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
