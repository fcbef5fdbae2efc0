/*
 * Dagger members injector for InnovationCommunitySubscribeActivity that holds an
 * InnovationCommunitySubscribePresenter provider and passes it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter on each injectMembers call.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.InnovationCommunitySubscribePresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunitySubscribeActivityInjector implements MembersInjector<InnovationCommunitySubscribeActivity> {
  private final Provider<InnovationCommunitySubscribePresenter> presenterProvider;

  public InnovationCommunitySubscribeActivityInjector(Provider<InnovationCommunitySubscribePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; each call makes a new injector.
   */
  public static MembersInjector<InnovationCommunitySubscribeActivity> create(Provider<InnovationCommunitySubscribePresenter> presenterProvider) {
    return new InnovationCommunitySubscribeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunitySubscribeActivity instance) {
    // The null check runs first, so a null activity throws NullPointerException and the helper is
    // never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
