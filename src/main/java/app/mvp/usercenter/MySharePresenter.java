/*
 * Presenter contract typed to MyShareView. Its delete and list requests both take a string-keyed
 * map.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface MySharePresenter extends BasePresenter<MyShareView> {
    void getDelShare(HashMap<String, Object> map);
    void getMyShareList(HashMap<String, Object> map);
}
