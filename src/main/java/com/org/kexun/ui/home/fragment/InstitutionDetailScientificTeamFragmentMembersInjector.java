/*
 * Dagger members injector for InstitutionDetailScientificTeamFragment with a single Provider of
 * InstitutionDetailTeamPresenter. injectMembers rejects a null fragment and hands a non-null one,
 * with that provider, to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionDetailTeamPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionDetailScientificTeamFragmentMembersInjector implements MembersInjector<InstitutionDetailScientificTeamFragment> {
  private final Provider<InstitutionDetailTeamPresenter> presenterProvider;

  public InstitutionDetailScientificTeamFragmentMembersInjector(
      Provider<InstitutionDetailTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionDetailScientificTeamFragment> create(
      Provider<InstitutionDetailTeamPresenter> presenterProvider) {
    // create adds no logic over the constructor and returns a new injector typed as
    // MembersInjector, so code holding it sees only injectMembers.
    return new InstitutionDetailScientificTeamFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailScientificTeamFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
