/*
 * Presenter contract typed to XkTypeView. Both requests take a RequestBody and match the
 * signatures of two ArticlePresenter methods.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface XkTypePresenter extends BasePresenter<XkTypeView> {
    void getDelXkData(RequestBody arre);
    void getXkTypeData(RequestBody arre);
}
