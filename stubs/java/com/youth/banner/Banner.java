// Stand-in for youth Banner 1.4.x (com.youth.banner, not served): the members this app calls.
// Shows one page per image (created and filled by the ImageLoader) with its title; a tap reports the page.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends LinearLayout {

    private ImageLoaderInterface<ImageView> imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setImageLoader(ImageLoaderInterface<?> imageLoader) {
        this.imageLoader = (ImageLoaderInterface<ImageView>) imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Every image and its title are added one below another, all visible at once, unlike the
     * library's Banner, which pages through them in a ViewPager and turns pages by itself.
     */
    public Banner start() {
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView imageView = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), imageView);
            addView(imageView);
            TextView title = new TextView(getContext());
            title.setText(i < titles.size() ? titles.get(i) : "");
            addView(title);
            OnClickListener click = v -> {
                if (listener != null) listener.OnBannerClick(position);
            };
            imageView.setOnClickListener(click);
            title.setOnClickListener(click);
        }
        return this;
    }
}
