/*
 * Shows a list of open-service items as square grid cells, each with an icon fetched from the
 * server and a title. The cell size is worked out once in the constructor from the screen width.
 * Each item is then sized and filled when RecyclerView binds it, through a data-binding object
 * kept in the view holder.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.databinding.LayoutOpenserviceGridviewBinding;
import com.zentetec.app.way.model.bean.OpenServiceItem;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

public class OpenServiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<OpenServiceItem> serviceItemList;
    private LayoutInflater layoutInflater;
    /**
     * Side length in pixels of every cell, fixed at construction, so a later change in screen
     * width is not picked up.
     */
    private int width;

    public OpenServiceItemAdapter(Context context,List<OpenServiceItem> serviceItemList) {
        this.context = context;
        this.serviceItemList = serviceItemList;
        layoutInflater = LayoutInflater.from(context);
        // The cast applies to the screen width before the division, so this is integer division.
        // For example, 1080 gives 270 and 1081 also gives 270, which fits four cells across a row.
        width = (int) SystemUtil.getScreenWidth(context) / 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OpenServiceItemView(layoutInflater.inflate(R.layout.layout_openservice_gridview,viewGroup,false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        OpenServiceItemView openServiceItemView = (OpenServiceItemView) viewHolder;
        // A new square LayoutParams is set on every bind, so each cell is width by width, whatever
        // size the inflated layout had.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width,width);
        openServiceItemView.itemView.setLayoutParams(params);
        // The icon field is a server-relative path, so it is appended to CApp.HOST_NAME to form
        // the URL that is loaded.
        ImageLoader.load(context,CApp.HOST_NAME + serviceItemList.get(i).icon,openServiceItemView.mBind.openitemImg);
        openServiceItemView.mBind.openitemName.setText(serviceItemList.get(i).title);
    }

    @Override
    public int getItemCount() {
        return serviceItemList.size();
    }

    public class OpenServiceItemView extends RecyclerView.ViewHolder{
        public LayoutOpenserviceGridviewBinding mBind;

        public OpenServiceItemView(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every later bind of this
            // recycled view.
            mBind =  DataBindingUtil.bind(itemView);
        }


    }
}
