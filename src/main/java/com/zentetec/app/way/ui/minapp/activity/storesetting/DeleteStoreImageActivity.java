/*
 * Shows the store's banner images in a pager and lets the user clear one slot. initInject reads
 * the banner list and the files from the launching intent into bannerList and listFile, and
 * initEventAndData builds the adapter from both and registers this activity as its listener. A
 * remove tap asks for confirmation, then calls the presenter with an empty image value and a
 * one-based slot number. resultDel then clears that slot in both collections, refreshes the pager
 * and posts an UpdateStoreImg event for StoreShowImgActivity.updateStoreImg to resync its own
 * slots.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityDeletestoreimgBinding;
import com.zentetec.app.way.model.bean.Banner;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.UpdateStoreImg;
import com.zentetec.app.way.presenter.DeleteStoreImagePresenter;
import com.zentetec.app.way.presenter.contract.DeleteStoreImageContract;
import com.zentetec.app.way.ui.minapp.adapter.StoreShowImgAdapter;
import com.zentetec.app.way.ui.minapp.interfaces.StoreShowImgListener;
import com.zentetec.app.way.ui.minapp.interfaces.showDialogShowInterface;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.DialogShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 删除图片
 */
public class DeleteStoreImageActivity extends BActivity<DeleteStoreImagePresenter> implements DeleteStoreImageContract.View, StoreShowImgListener {
    public ActivityDeletestoreimgBinding mBind;
    public StoreShowImgAdapter storeShowImgAdapter;

    /**
     * Replaced in initInject by the list sent under the "img" extra; slot i here pairs with slot i
     * of listFile.
     */
    public List<Banner> bannerList = new ArrayList<>();
    /**
     * Three fixed slots; a slot stays null where no local file was passed in, and a cleared slot
     * is set back to null.
     */
    public File[] listFile = new File[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deletestoreimg;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        bannerList = (List<Banner>) getIntent().getSerializableExtra("img");
        List<File> intentFile = (List<File>) getIntent().getSerializableExtra("file");
        // The incoming list may hold at most three files, the size of listFile;
        // StoreShowImgActivity sends exactly three, null entries included.
        for (int i = 0; i < intentFile.size(); i++) {
            listFile[i] = intentFile.get(i);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {
        storeShowImgAdapter = new StoreShowImgAdapter(this, listFile, bannerList);
        storeShowImgAdapter.addOnStoreShowImgListener(this);
        storeShowImgAdapter.setType(1);
        mBind.storeViewpager.setAdapter(storeShowImgAdapter);
        mBind.pageIndicatorMain.setViewPager(mBind.storeViewpager);

    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void addStoreImg(ImageView imageView, int position) {

    }

    @Override
    public void removeStoreImg(ImageView imageView, final int position) {
        DialogShow.showDialogShow(this, getString(R.string.del_banner_tip), getString(R.string.cancel), getString(R.string.confirm), new showDialogShowInterface() {
            @Override
            public void onRightBtn(View v, int positon) {
                // Uses the captured adapter position, not the callback's own argument, and shifts
                // it to one-based: page 0 is sent as slot 1.
                mPresenter.updateBannerImg("", position + 1);
            }

            @Override
            public void onLeftBtn(View v, int position) {
            }
        });
    }

    @Override
    public void onClickStoreImg(ImageView imageView, int position) {

    }

    @Override
    public void resultDel(BaseBean baseBean, int position) {
        // position is one-based here, so slot 1 clears index 0 of both bannerList and listFile.
        bannerList.get(position - 1).img = "";
        listFile[position - 1] = null;
        storeShowImgAdapter.notifyDataSetChanged();
        SnackbarUtil.show(rootView, getString(R.string.del_banner));
        // The event carries listFile and bannerList so the image screen can take over the cleared
        // slots.
        EventBus.getDefault().post(new UpdateStoreImg(listFile, bannerList));
    }

    @Override
    protected String getPageName() {
        return getString(R.string.store_show_img);
    }

}
