/*
 * Presenter contract that submits Zt data as an OkHttp request body.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

/**
 * Bound to KeywordView, which receives only a message string.
 */
public interface KeywordPresenter extends BasePresenter<KeywordView> {

    void getAddZtData(RequestBody body);
}
