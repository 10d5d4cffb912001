/*
 * Serves exactly three store image pages to a ViewPager. For each page it loads a server banner
 * image and/or a local file and shows add or close controls depending on type. Taps on the image,
 * add and close controls are forwarded with the page's ImageView and index to the
 * StoreShowImgListener. The file array and banner list can be swapped through setters. Every page
 * is reported as changed, so notifyDataSetChanged rebuilds all three pages from the current data.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.Banner;
import com.zentetec.app.way.ui.minapp.interfaces.StoreShowImgListener;

import java.io.File;
import java.util.List;

public class StoreShowImgAdapter extends PagerAdapter {
    private List<Banner> bannerList;
    /**
     * A null entry means that page has no local file, and the default background is shown instead.
     */
    private File[] listFile;
    private LayoutInflater layoutInflater;
    /**
     * 0 shows the add control on every page; any other value turns on close-control handling.
     */
    private int type = 0;
    private int state = 0;
    private Context context;
    private StoreShowImgListener storeShowImgListener;

    public StoreShowImgAdapter(Context context, File[] listFile,List<Banner> bannerList) {
        layoutInflater = LayoutInflater.from(context);
        this.listFile = listFile;
        this.bannerList = bannerList;
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void addOnStoreShowImgListener(StoreShowImgListener storeShowImgListener) {
        this.storeShowImgListener = storeShowImgListener;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setListFile(File[] listFile) {
        this.listFile = listFile;
    }

    @Override
    public int getCount() {
        // The page count is fixed at 3, so both listFile and bannerList must have at least three
        // entries or instantiateItem throws.
        return 3;
    }

    @Override
    public boolean isViewFromObject( View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated without a parent and then added to the container by hand at the end
        // of this method.
        final View view = layoutInflater.inflate(R.layout.layout_store_img_item, null);
        final ImageView img_bg = (ImageView) view.findViewById(R.id.img_bg);
        // The banner img is loaded from the server only when it is non-empty.
        if(!bannerList.get(position).img.equals("")){
            ImageLoader.load(context,CApp.HOST_NAME + bannerList.get(position).img,img_bg);
        }
        // A non-null local file is loaded into the same ImageView after the banner request,
        // whether or not a banner image was also requested.
        if(listFile[position] == null){
            img_bg.setBackgroundResource(R.mipmap.ic_store_page_bg);
        }else{
            ImageLoader.load(context,listFile[position],img_bg);
        }
        // When type is 0 only store_add is made visible; otherwise store_add keeps its layout
        // visibility and store_close is set.
        if(type == 0){
            view.findViewById(R.id.store_add).setVisibility(View.VISIBLE);
        }else{
            // The close control is hidden only when the page has neither a local file nor a banner
            // image, since there is then nothing to remove.
            if(listFile[position] == null && bannerList.get(position).img.equals("")){
                view.findViewById(R.id.store_close).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.store_close).setVisibility(View.VISIBLE);
            }
        }
        // Each handler captures this page's position, and the listener field is read at click
        // time, so a listener added later still receives events.
        view.findViewById(R.id.img_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(storeShowImgListener != null){
                    storeShowImgListener.onClickStoreImg((ImageView) view.findViewById(R.id.img_bg),position);
                }
            }
        });
        view.findViewById(R.id.store_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(storeShowImgListener != null){
                    storeShowImgListener.addStoreImg((ImageView) view.findViewById(R.id.img_bg),position);
                }
            }
        });
        view.findViewById(R.id.store_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(storeShowImgListener != null){
                    storeShowImgListener.removeStoreImg((ImageView) view.findViewById(R.id.img_bg) , position);
                }
            }
        });
        // The view is both added to the container and returned as the key, which lets
        // isViewFromObject match it by identity and destroyItem remove it.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so after setListFile or setBannerList and a
        // notify call the pager destroys and re-instantiates all pages.
        return POSITION_NONE;
    }
}
