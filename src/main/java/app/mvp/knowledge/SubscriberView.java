/*
 * A single callback that receives a list of DataKnowledgeAllProSuscriber, the same element type
 * SubscribedProjectsView takes.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber;

import java.util.List;

public interface SubscriberView extends BaseView {

    void showSubscribers(List<DataKnowledgeAllProSuscriber> subscribers);
}
