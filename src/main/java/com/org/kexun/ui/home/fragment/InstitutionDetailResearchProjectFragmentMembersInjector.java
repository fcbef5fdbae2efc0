/*
 * Dagger members injector for InstitutionDetailScientificResearchProjectFragment. The constructor
 * or create stores a Provider of InstitutionDetailProjectPresenter, and injectMembers passes every
 * non-null fragment with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionDetailProjectPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionDetailResearchProjectFragmentMembersInjector implements MembersInjector<InstitutionDetailScientificResearchProjectFragment> {
  /**
   * The field is final and assigned once, so the same provider serves every fragment this injector
   * is given; whether each fragment gets a fresh presenter depends on that provider, not on this
   * class.
   */
  private final Provider<InstitutionDetailProjectPresenter> presenterProvider;

  public InstitutionDetailResearchProjectFragmentMembersInjector(
      Provider<InstitutionDetailProjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionDetailScientificResearchProjectFragment> create(
      Provider<InstitutionDetailProjectPresenter> presenterProvider) {
    return new InstitutionDetailResearchProjectFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailScientificResearchProjectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
