/*
 * Presenter contract typed to KnowledgeServiceView. The list load takes an Android ArrayMap rather
 * than a HashMap, collect cancel takes a URL, and collect save and thumbs-up vote take a
 * RequestBody.
 */
package app.mvp.knowledge;

import android.util.ArrayMap;

import com.org.kexun.base.BasePresenter;

import okhttp3.RequestBody;

public interface KnowledgeServicePresenter extends BasePresenter<KnowledgeServiceView> {
    void loadDynamicInfoList(ArrayMap<String, Object> typeMap);

    void cancelCollect(String url);

    void saveCollect(RequestBody arre);

    void voteThumbsUp(RequestBody arre);
}
