/*
 * Builds an open-service screen from a list of OpenServiceData. The first position shows a header
 * image from headerImg, the last shows a bottom button, and every position between them shows a
 * service group with a title, an icon and a four-column grid of its child entries through
 * OpenServiceItemAdapter. The entries at the first and last positions count toward the item count,
 * but their fields are not shown. The bottom button's label is chosen once, when its holder is
 * created, from the entries' is_minapp values. Tapping it opens SettlementOrderActivity.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.databinding.LayoutOpenserviceItemBinding;
import com.zentetec.app.way.model.bean.OpenServiceData;
import com.zentetec.app.way.ui.minapp.activity.openservice.SettlementOrderActivity;

import java.util.List;

/**
 * 开通服务
 */

public class OpenServceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OpenServiceData> openServiceDataList;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Path of the header image, appended to CApp.HOST_NAME when row 0 is bound.
     */
    private String headerImg;
    public OpenServceAdapter(Context context, List<OpenServiceData> openServiceDataList, String headerImg) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.openServiceDataList = openServiceDataList;
        this.headerImg = headerImg;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new OpenServiceHeader(
                layoutInflater.inflate(R.layout.layout_openservice_header, parent, false)) :
                viewType == 1 ?
                        new OpenServiceBottom(
                                layoutInflater.inflate(R.layout.layout_openservice_bottom, parent, false)) :
                        new OpenService(
                                layoutInflater.inflate(R.layout.layout_openservice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            OpenServiceHeader openServiceHeader = (OpenServiceHeader) holder;
            ImageLoader.load(context,
                    CApp.HOST_NAME + headerImg, openServiceHeader.img);
        } else if (getItemViewType(position) != 1) {
            OpenService openService = (OpenService) holder;
            openService.mBind.name.setText(openServiceDataList.get(position).title);
            ImageLoader.load(context,
                    CApp.HOST_NAME + openServiceDataList.get(position).icon, openService.mBind.startLogo);
            // A new grid manager and child adapter are set on every bind, so a recycled group
            // shows the current entry's children.
            openService.mBind.openService.setLayoutManager(new GridLayoutManager(context, 4));
            openService.mBind.openService.setAdapter(
                    new OpenServiceItemAdapter(context,
                            openServiceDataList.get(position).child));
        }
    }

    @Override
    public int getItemCount() {
        // The header and the bottom button take the slots of the first and last entries. With 5
        // entries, row 0 is the header, rows 1 to 3 are groups and row 4 is the button.
        return openServiceDataList.size();
    }

    // 0: header, 1: bottom button (last item), 2: service group
    @Override
    public int getItemViewType(int position) {
        // With a single entry, position 0 is also the last one and the header check wins, so no
        // bottom button appears. With two entries there is no group row.
        return position == 0 ? 0 :
                position == openServiceDataList.size() - 1 ? 1 : 2;
    }

    public class OpenService extends RecyclerView.ViewHolder {
        public LayoutOpenserviceItemBinding mBind;
        public OpenService(View itemView) {
            super(itemView);
            mBind = DataBindingUtil.bind(itemView);

        }
    }


    public class OpenServiceHeader extends RecyclerView.ViewHolder {
        public ImageView img;

        public OpenServiceHeader(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.header_img);
        }
    }

    public class OpenServiceBottom extends RecyclerView.ViewHolder {
        public Button openservice;

        public OpenServiceBottom(View itemView) {
            super(itemView);
            openservice = (Button) itemView.findViewById(R.id.openservice_result);
            // Set when any entry has is_minapp 0. It is computed only in the constructor, so a
            // rebind after the list changes does not update the label.
            boolean status = false;
            for(int i=0; i<openServiceDataList.size(); i++){
                if(openServiceDataList.get(i).is_minapp == 0){
                    status = true;
                    break;
                }
            }
            // If any entry has is_minapp 0, the button reads open_service. Otherwise the last
            // entry is not 0 either, so the button is hidden.
            if(status){
                openservice.setText(context.getString(R.string.open_service));
            }else{
                if(openServiceDataList.get(openServiceDataList.size() - 1).is_minapp == 0){
                    openservice.setText(context.getString(R.string.up_service));
                }else {
                    openservice.setVisibility(View.GONE);
                }
            }
            openservice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts SettlementOrderActivity with no extras, so this adapter passes it
                    // nothing about the services shown.
                    context.startActivity(new Intent(context, SettlementOrderActivity.class));
                }
            });
        }
    }
}
