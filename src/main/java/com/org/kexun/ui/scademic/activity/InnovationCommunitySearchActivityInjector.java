/*
 * Dagger members injector for InnovationCommunitySearchActivity; it stores an
 * InnovationCommunitySearchPresenter provider and on each injectMembers call forwards it with the
 * activity to BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.InnovationCommunitySearchPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunitySearchActivityInjector implements MembersInjector<InnovationCommunitySearchActivity> {
  /**
   * Final and assigned only in the constructor, so the same provider serves every injection.
   */
  private final Provider<InnovationCommunitySearchPresenter> presenterProvider;

  public InnovationCommunitySearchActivityInjector(Provider<InnovationCommunitySearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent of the constructor.
   */
  public static MembersInjector<InnovationCommunitySearchActivity> create(Provider<InnovationCommunitySearchPresenter> presenterProvider) {
    return new InnovationCommunitySearchActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunitySearchActivity instance) {
    // A null activity throws NullPointerException before the shared helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
