/*
 * Builds a new ViewPager and CirclePageIndicator as its only children on every setViewUrls call.
 * The pager's adapter reads the shared mUrls list, so that list changes only inside setViewUrls,
 * which replaces the pager right afterwards. Each page is an ImageView filled by ImageLoader, and
 * a tap reports that page's position to the registered listener. getCurrentItem lets a rebuild go
 * back to the position shown before.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentetec.app.way.component.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable row of images (one page each) with page dots at the bottom. Each entry is a web
 * address or a local file path. setViewUrls rebuilds the pages, so it works again after
 * removeAllViews has emptied the layout.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Owned by this layout: it holds a copy, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<String> mUrls = new ArrayList<>();
    private ViewPager mViewPager;
    private OnBannerItemClickListener mListener;

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows a copy of urls, staying at the position shown before when it still exists (so after a
     * deletion the next image shows).
     */
    public void setViewUrls(List<String> urls) {
        // Read before removeAllViews, because getCurrentItem returns 0 once the old pager is
        // detached.
        int previous = getCurrentItem();
        mUrls.clear();
        mUrls.addAll(urls);
        // Removes the old pager and indicator so a second set is not stacked on top of them; the
        // new pager gets a new adapter instead of the old adapter being notified.
        removeAllViews();
        mViewPager = new ViewPager(getContext());
        mViewPager.setAdapter(new BannerAdapter());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CirclePageIndicator indicator = new CirclePageIndicator(getContext(), null);
        // 8dp in pixels, for example 24px at density 3.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(indicator, indicatorParams);
        // Bound after the pager has its adapter, because setViewPager reads the adapter once to
        // count the dots.
        indicator.setViewPager(mViewPager);
        // Example: position 4 of 5 is shown and then deleted, leaving 4 urls, so min(4, 3) = 3
        // selects the last image. Position 0 needs no call because a new pager starts there, and
        // an empty list is skipped because no page exists to select.
        if (previous > 0 && !mUrls.isEmpty()) {
            mViewPager.setCurrentItem(Math.min(previous, mUrls.size() - 1), false);
        }
    }

    /**
     * The position of the image shown, or 0 when there is none.
     */
    public int getCurrentItem() {
        // A pager removed by removeAllViews no longer shows anything.
        return mViewPager != null && mViewPager.getParent() == this ? mViewPager.getCurrentItem() : 0;
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = mUrls.get(position);
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ImageLoader.load(container.getContext(), url, imageView);
            } else {
                ImageLoader.loadFilePath(container.getContext(), url, imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the page is created. It stays right because any
                    // change to the list rebuilds the whole pager.
                    if (mListener != null) mListener.onItemClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The ImageView itself is the key object: isViewFromObject matches it and destroyItem
            // removes it.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
