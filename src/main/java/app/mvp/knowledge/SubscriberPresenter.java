/*
 * Presenter contract typed to SubscriberView, with one load request built from a map. Its method
 * name is the same as one in SubscribedProjectsPresenter.
 */
package app.mvp.knowledge;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface SubscriberPresenter extends BasePresenter<SubscriberView> {
    void loadAllSubscribePros(HashMap<String, Object> map);
}
