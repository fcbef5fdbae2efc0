/*
 * Connects AttentionMyActivity to an AttentionMyPresenter for Dagger; the provider captured by the
 * constructor or by create is forwarded unchanged, together with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.org.kexun.ui.mine.activity;

import app.presenter.mine.AttentionMyPresenter;
import com.org.kexun.base.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttentionMyActivityInjector implements MembersInjector<AttentionMyActivity> {

    private final Provider<AttentionMyPresenter> provider;

    public AttentionMyActivityInjector(
            Provider<AttentionMyPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AttentionMyActivity> create(
            Provider<AttentionMyPresenter> provider) {
        return new AttentionMyActivityInjector(provider);
    }

    @Override
    public void injectMembers(AttentionMyActivity instance) {
        // Checked before delegation, so a null activity throws this NullPointerException and the
        // helper is never called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectPresenter(instance, provider);
    }
}
