/*
 * Dagger members injector whose target type is
 * InstitutionDetailScientificAchievementsPaperFragment and whose provider yields
 * InstitutionDetailPaperPresenter. injectMembers rejects a null fragment, then passes the fragment
 * and provider to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionDetailPaperPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The class name leaves out the ScientificAchievements part of the fragment type it serves, so
 * search by the full fragment type name to find this injector.
 */
public final class InstitutionDetailPaperFragmentMembersInjector implements MembersInjector<InstitutionDetailScientificAchievementsPaperFragment> {
  private final Provider<InstitutionDetailPaperPresenter> presenterProvider;

  public InstitutionDetailPaperFragmentMembersInjector(
      Provider<InstitutionDetailPaperPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionDetailScientificAchievementsPaperFragment> create(
      Provider<InstitutionDetailPaperPresenter> presenterProvider) {
    return new InstitutionDetailPaperFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailScientificAchievementsPaperFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
