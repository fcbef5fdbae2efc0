/*
 * Presenter contract typed to MuseumView, with six requests that each take a string-keyed map.
 * They cover the getMuseumCollectionDe and getMuseumZy fetches, a collection list and cancel, and
 * a thumbs-up save and cancel.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface MuseumPresenter extends BasePresenter<MuseumView> {
    void getMuseumCollectionDe(HashMap<String, Object> map);
    void getMuseumZy(HashMap<String, Object> map);
    void getCancelCollection(HashMap<String, Object> map);
    void getMyCollection(HashMap<String, Object> map);
    void cancelThumbsUp(HashMap<String, Object> map);
    void saveThumbsUp(HashMap<String, Object> map);
}
