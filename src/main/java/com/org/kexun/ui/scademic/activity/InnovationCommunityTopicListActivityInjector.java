/*
 * Lets Dagger fill in the presenter of an InnovationCommunityTopicListActivity. The injector keeps
 * a provider of InnovationCommunityTopicListPresenter. On each injectMembers call it hands the
 * activity and that same provider to BaseActivityMembersInjector.injectPresenter. Callers can
 * build it through create or the constructor alike.
 */
package com.org.kexun.ui.scademic.activity;

import app.presenter.scademic.InnovationCommunityTopicListPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InnovationCommunityTopicListActivityInjector implements MembersInjector<InnovationCommunityTopicListActivity> {
  private final Provider<InnovationCommunityTopicListPresenter> presenterProvider;

  public InnovationCommunityTopicListActivityInjector(Provider<InnovationCommunityTopicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InnovationCommunityTopicListActivity> create(Provider<InnovationCommunityTopicListPresenter> presenterProvider) {
    return new InnovationCommunityTopicListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InnovationCommunityTopicListActivity instance) {
    // A null activity fails at once with a NullPointerException, and the provider is never passed
    // on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
