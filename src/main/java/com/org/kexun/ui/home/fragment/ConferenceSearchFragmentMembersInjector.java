/*
 * Dagger members injector for ConferenceSearchFragment. Its one final field keeps the Provider of
 * ConferenceSearchPresenter given at construction, and injectMembers passes each non-null fragment
 * with it to BaseFragmentInjector.injectPresenter.
 */
package com.org.kexun.ui.home.fragment;

import app.presenter.home.ConferenceSearchPresenter;
import com.org.kexun.base.BaseFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConferenceSearchFragmentMembersInjector implements MembersInjector<ConferenceSearchFragment> {
  private final Provider<ConferenceSearchPresenter> presenterProvider;

  public ConferenceSearchFragmentMembersInjector(
      Provider<ConferenceSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceSearchFragment> create(
      Provider<ConferenceSearchPresenter> presenterProvider) {
    return new ConferenceSearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceSearchFragment instance) {
    // The null test comes first, so a null fragment ends in NullPointerException with this message
    // instead of reaching BaseFragmentInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
