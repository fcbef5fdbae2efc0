/*
 * Presenter contract typed to MyCollectionView. The list takes a map, and the cancel takes a URL
 * string.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface MyCollectionPresenter extends BasePresenter<MyCollectionView> {
    void getMyCollection2List(HashMap<String, Object> map);
    void getCancelCollection2(String url);
}
