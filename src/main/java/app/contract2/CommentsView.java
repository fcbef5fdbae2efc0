/*
 * Callbacks for a comments screen that also shows topic detail, added scholars and invite lists.
 * Most results arrive as typed beans, while raw responses arrive as org.json objects and errors as
 * a message string.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean;
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean;
import com.org.kexun.model.bean.InvitePeopleBean;

import org.json.JSONObject;

public interface CommentsView extends BaseView {
    void showComments(CommentsBean commentsBean);
    void showCommentsContent(CommentsContent commentsContent);
    /**
     * Comments, comment results and invites each have their own raw JSONObject callback, so an
     * implementer must handle each one separately rather than through one shared method.
     */
    void showCommentsJson(JSONObject jsonObject);
    void showTopicAddScholar(InnovationCommunityTopicAddScholarBean innovationCommunityTopicAddScholarBean);
    void showTopicDetail(InnovationCommunityTopicDetailBean innovationCommunityTopicDetailBean);
    void showInvitePeople(InvitePeopleBean invitePeopleBean);
    void showCommentError(String msg);
    void showCommentResult(JSONObject jsonObject);
    void showInviteJson(JSONObject jsonObject);
}
