/*
 * Presenter contract for topic detail, bound to TopicDetailView. All four methods take
 * Object-valued maps.
 */
package app.contract2;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface TopicDetailPresenter extends BasePresenter<TopicDetailView> {
    void loadTopicAddScholar(HashMap<String, Object> map);
    void loadTopicDetail(HashMap<String, Object> map);
    void loadUpHt(HashMap<String, Object> map);
    /**
     * This submit call also takes a map, not a request body, unlike most submit calls in these
     * contracts.
     */
    void submitTopicAdd(HashMap<String, Object> map);
}
