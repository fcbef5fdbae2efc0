/*
 * View callback that receives a single group search bean, not a list.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean;

public interface GroupSearchResultView extends BaseView {
    void showGroupSearchResult(InnovationCommunityGroupSearchBean groupSearchBeans);
}
