/*
 * Presenter contract typed to ArticleView. Each of its four requests takes a prebuilt OkHttp
 * RequestBody rather than a map.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface ArticlePresenter extends BasePresenter<ArticleView> {
    void getDelXkData(RequestBody arre);
    void getXkLwData(RequestBody arre);
    void getXkTypeData(RequestBody arre);
    void getFillLwData(RequestBody arre);
}
