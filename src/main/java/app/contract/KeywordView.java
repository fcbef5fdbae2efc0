/*
 * View callback that receives keywords as a plain list of strings.
 */
package app.contract;

import com.org.kexun.base.BaseView;

import java.util.List;

public interface KeywordView extends BaseView {

    void showKeywords(List<String> list);
}
