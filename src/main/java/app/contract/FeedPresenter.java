/*
 * Presenter contract for HomeView covering the home page loads; getHomeData takes string-valued
 * parameters while the other maps hold Object values.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;

import java.util.HashMap;

public interface FeedPresenter extends BasePresenter<HomeView> {
    void getHomeData(HashMap<String, String> map);

    void getHomeQkList(HashMap<String, Object> map);

    void getHomeReportlist(HashMap<String, Object> map);

    void getHomeDtListList();

    void getHomeToolList(HashMap<String, Object> map);
}
