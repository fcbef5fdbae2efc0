/*
 * Callbacks for topic detail. They take a scholar bean, a detail bean and two raw JSONObject
 * responses.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean;
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean;

import org.json.JSONObject;

public interface TopicDetailView extends BaseView {
    void showTopicScholar(InnovationCommunityTopicAddScholarBean innovationCommunityTopicAddScholarBean);
    void showTopicDetailView(InnovationCommunityTopicDetailBean innovationCommunityTopicDetailBean);
    void showTopicJson(JSONObject jsonObject);
    /**
     * There is no error or message callback here, so failures need another path to reach the user.
     */
    void showTopicResult(JSONObject jsonObject);
}
