package app.contract2;

import com.org.kexun.base.BaseView;

/**
 * View callback that receives a single message string.
 */
public interface KeywordView extends BaseView {
    void showKeyword(String msg);
}
