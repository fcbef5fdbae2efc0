/*
 * Dagger members injector for TeamFragment, which takes an AcademicTeamPresenter; injectMembers
 * passes the fragment and the stored provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.fragment;

import app.presenter.mine.AcademicTeamPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamFragmentInjector implements MembersInjector<TeamFragment> {
  /**
   * Final, so the provider given at construction serves every injection.
   */
  private final Provider<AcademicTeamPresenter> presenterProvider;

  public TeamFragmentInjector(Provider<AcademicTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamFragment> create(Provider<AcademicTeamPresenter> presenterProvider) {
    return new TeamFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    // A null fragment fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
