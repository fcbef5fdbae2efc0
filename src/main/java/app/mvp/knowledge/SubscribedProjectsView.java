/*
 * Receives subscribed projects as a list of DataKnowledgeAllProSuscriber through two separate
 * methods, showSubscribedProjects and showProjectsPage. It also takes tags and raw JSON, and shows
 * or hides the empty state.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber;

import java.util.List;

import org.json.JSONObject;

public interface SubscribedProjectsView extends BaseView {
    void showSubscribedProjects(List<DataKnowledgeAllProSuscriber> projects);
    void showEmptyProjects();
    void showProjectTags(List<String> tags);
    void hideEmptyProjects();
    void showProjectsJson(JSONObject jsonObject);

    void showProjectsPage(List<DataKnowledgeAllProSuscriber> subscribers);
}
