/*
 * Dagger members injector for InstitutionDetailAcademicPortraitFragment. It keeps the Provider of
 * InstitutionDetailAcademicPortraitPresenter passed to create or the constructor. Each
 * injectMembers call rejects a null fragment, then hands the fragment and that provider to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionDetailAcademicPortraitPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionDetailAcademicPortraitFragmentMembersInjector implements MembersInjector<InstitutionDetailAcademicPortraitFragment> {
  private final Provider<InstitutionDetailAcademicPortraitPresenter> presenterProvider;

  public InstitutionDetailAcademicPortraitFragmentMembersInjector(
      Provider<InstitutionDetailAcademicPortraitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static factory just calls the constructor and returns the injector typed as the Dagger
   * MembersInjector interface; each call builds a new injector.
   */
  public static MembersInjector<InstitutionDetailAcademicPortraitFragment> create(
      Provider<InstitutionDetailAcademicPortraitPresenter> presenterProvider) {
    return new InstitutionDetailAcademicPortraitFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailAcademicPortraitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
