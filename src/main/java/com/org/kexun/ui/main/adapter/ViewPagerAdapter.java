/*
 * Backs a ViewPager with a fixed list of prebuilt views, using each view itself as its page key.
 * Pages are therefore added, matched and removed by identity.
 */
package com.org.kexun.ui.main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added for this position.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inserts the view at child index 0 and returns it as its own key; for example, position 2
        // adds and returns views.get(2).
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity match works because instantiateItem returns the view itself as the key.
        return arg0 == arg1;
    }

}
