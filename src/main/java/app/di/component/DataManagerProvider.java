/*
 * Exposes a DataManager through a single getter.
 */
package app.di.component;

import com.org.kexun.model.DataManager;

public interface DataManagerProvider {
    DataManager getDataManager();
}
