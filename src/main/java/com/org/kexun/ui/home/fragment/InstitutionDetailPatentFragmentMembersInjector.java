/*
 * Dagger members injector for InstitutionDetailScientificAchievementsPatentFragment that holds one
 * Provider of InstitutionDetailPatentPresenter. Each injectMembers call checks the fragment for
 * null, then delegates to BaseFragmentInjector.injectPresenter with that provider.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionDetailPatentPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionDetailPatentFragmentMembersInjector implements MembersInjector<InstitutionDetailScientificAchievementsPatentFragment> {
  private final Provider<InstitutionDetailPatentPresenter> presenterProvider;

  public InstitutionDetailPatentFragmentMembersInjector(
      Provider<InstitutionDetailPatentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionDetailScientificAchievementsPatentFragment> create(
      Provider<InstitutionDetailPatentPresenter> presenterProvider) {
    return new InstitutionDetailPatentFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailScientificAchievementsPatentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment type has ScientificAchievements in its name, but this class and its presenter
    // do not; as in the other injectors here, the provider reaches the helper without get() being
    // called.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
