/*
 * Receives an InstitutionContent bean and, through a separate method, a list of tag strings, so
 * content and tags can arrive independently.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;

import java.util.List;

public interface InstitutionDetailView extends BaseView {

    void showContent(InstitutionContent bean);
    void showTags(List<String> bean);
}
