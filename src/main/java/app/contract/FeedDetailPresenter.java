/*
 * Presenter contract typed to MuseumCollectionView: two list loads addressed by URL string, plus
 * map-driven collect and thumbs-up saves and cancels.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface FeedDetailPresenter extends BasePresenter<MuseumCollectionView> {
    void getDataBaseResultList(String url);
    void getMuseumCollectionList(String url);
    void cancelCollect(HashMap<String, Object> map);
    void saveCollect(HashMap<String, Object> map);
    void cancelThumbsUp(HashMap<String, Object> map);
    void saveThumbsUp(HashMap<String, Object> map);
}
