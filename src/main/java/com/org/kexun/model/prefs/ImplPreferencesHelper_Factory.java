/*
 * Supplies ImplPreferencesHelper to the injection graph through one shared, stateless factory
 * whose get() builds a fresh helper on every call.
 */
package com.org.kexun.model.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {

    private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    /**
     * 创建ImplPreferencesHelper
     *
     * @return
     */
    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
