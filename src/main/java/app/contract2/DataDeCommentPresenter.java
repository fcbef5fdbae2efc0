package app.contract2;

import com.org.kexun.base.BasePresenter;

public interface DataDeCommentPresenter extends BasePresenter<DataDeCommentView> {
}
