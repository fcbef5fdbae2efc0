/*
 * Presenter contract for ResourcesArticleView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface ResourcesArticlePresenter extends BasePresenter<ResourcesArticleView> {
    void getArticleList(RequestBody arre);
}
