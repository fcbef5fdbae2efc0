/*
 * Presenter contract typed to ResourcesNewsView. The news list request takes a prebuilt OkHttp
 * RequestBody.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface ResourcesNewsPresenter extends BasePresenter<ResourcesNewsView> {
    void getNewsList(RequestBody arre);
}
