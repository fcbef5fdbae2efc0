/*
 * Presenter contract typed to SubscribedProjectsView, covering subscribe projects and themes. List
 * loads take a map or a string, adds take a RequestBody (the theme add also takes a user id), and
 * removals take a URL string.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface SubscribedProjectsPresenter extends BasePresenter<SubscribedProjectsView> {
    void loadAllSubscribePros(HashMap<String, Object> map);

    void loadMySubscribeThemes(String userId);

    void loadRecommendSubscribeThemes(String s);

    void removeSubscribeTheme(String url);

    void addSubscribeTheme(String uId, RequestBody arre);

    void addSubscribePro(RequestBody arre);

    void unsubscribePro(String url);
}
