/*
 * Dagger members injector for InstitutionDetailScientificResearchMeetingFragment, keeping the
 * Provider of InstitutionDetailMeetingPresenter given at construction. injectMembers refuses a
 * null fragment and forwards a non-null one, with that provider, to
 * BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.InstitutionDetailMeetingPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionDetailResearchMeetingFragmentMembersInjector implements MembersInjector<InstitutionDetailScientificResearchMeetingFragment> {
  private final Provider<InstitutionDetailMeetingPresenter> presenterProvider;

  public InstitutionDetailResearchMeetingFragmentMembersInjector(
      Provider<InstitutionDetailMeetingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstitutionDetailScientificResearchMeetingFragment> create(
      Provider<InstitutionDetailMeetingPresenter> presenterProvider) {
    return new InstitutionDetailResearchMeetingFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailScientificResearchMeetingFragment instance) {
    // The check runs before delegation, so a null fragment ends the call with NullPointerException
    // and BaseFragmentInjector is not called, while a non-null fragment is always forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
