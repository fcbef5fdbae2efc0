/*
 * A single callback, taking no arguments, that tells the view to refresh its status.
 */
package app.mvp.status;

import com.org.kexun.base.BaseView;

public interface StatusView extends BaseView {
    void refreshStatus();
}
