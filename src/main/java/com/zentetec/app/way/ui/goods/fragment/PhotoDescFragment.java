/*
 * Lets the user build an ordered list of description photos for a good. A RecyclerView shows
 * mList, which it shares with the adapter. The floating button, or a tap on an item with no image,
 * opens a popup to pick a source; a tap on an item with an image opens a delete/replace popup. A
 * picked image comes back through onActivityResult and is compressed, then refreshAdapter appends
 * it or replaces the item at currentPosition, chosen by REQUEST_CHOOSE. A swipe deletes an item
 * and a drag reorders it, and on leaving, AddGoodActivity is told whether any photo exists.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.PhotoDescBean;
import com.zentetec.app.way.presenter.PhotoDescPresenter;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.PhotoDescContract;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.adapter.PhotoDescAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.DefaultItemTouchHelpCallback;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import top.zibin.luban.OnCompressListener;

public class PhotoDescFragment extends BaseFragment<PhotoDescPresenter> implements PhotoDescContract.View, PhotoDescAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.title_photoDesc)
    TemplateTitle      title_photoDesc;
    @BindView(R.id.rv_photoDesc)
    RecyclerView       rv_photoDesc;
    @BindView(R.id.hintData_photoDesc)
    HintDataLayout     hintData_photoDesc;
    @BindView(R.id.dataIv_hintData)
    ImageView          dataIv_hintData;
    @BindView(R.id.dataTv_hintData)
    TextView           dataTv_hintData;
    @BindView(R.id.fab_photoDesc)
    FloatingActionButton mFloatingActionButton;

    /**
     * Built once in setRefactorImgPw, and shown by onItemClick only for items that already have an
     * image path.
     */
    private PopupWindow refactorImgPW;
    private PopupWindow pickImagePw;
    /**
     * Adapter position of the last tapped item. The delete and replace actions read it later, so
     * onItemClick must set it before either popup action runs.
     */
    private int currentPosition;

    private PhotoDescAdapter photoDescAdapter;
    /**
     * The same list instance is passed to the adapter, so every change made here must be followed
     * by a matching notify call for the rows to stay in step.
     */
    private List<PhotoDescBean>   mList = new ArrayList<>();
    private AddGoodActivity       mAddGoodActivity;
    private ProgressDialog        compressDialog;
    private RxPermissions         rxPermissions;
    /**
     * True means the next compressed image is appended as a new item; false means it overwrites
     * the path of the item at currentPosition. The pick popup sets it true and the replace action
     * sets it false.
     */
    private boolean REQUEST_CHOOSE;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_photo_desc;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.photo_desc);
    }

    @Override
    protected void initEventAndData() {
        // Shown while an image is compressed, and cancelled on success, on error or in showError.
        compressDialog = SystemUtil.setProgressDialog(mActivity, getString(R.string.compressing));

        // The cast ties this fragment to AddGoodActivity as host; any other activity makes it
        // throw ClassCastException here.
        mAddGoodActivity = (AddGoodActivity) mActivity;
        rxPermissions = new RxPermissions(mActivity);

        // init rv
        LinearLayoutManager layoutManager = new LinearLayoutManager(mAddGoodActivity);
        rv_photoDesc.setLayoutManager(layoutManager);
        photoDescAdapter = new PhotoDescAdapter(mList);
        rv_photoDesc.setAdapter(photoDescAdapter);

        // Both popups are built here, before any click can reach pickImage or onItemClick, which
        // show them.
        setPickImagePw();
        setRefactorImgPw();
        setItemTouchHelp();
        // When the list starts empty, this shows the empty hint and hides the title's more action.
        refreshUI();
    }

    @Override
    protected void setListeners() {
        photoDescAdapter.setOnItemClickListener(this);
        title_photoDesc.setBackListener(this);
        // The more action does the same as the title back button: it reports the photo state, then
        // switches back to the add-good screen.
        title_photoDesc.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
                mAddGoodActivity.showAddGoodFrag();
            }
        });
    }

    private void setItemTouchHelp() {
        DefaultItemTouchHelpCallback.OnItemTouchCallbackListener simpleItemTouchCallback =
                new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {
                    @Override
                    public void onSwiped(int adapterPosition) {
                        // Removing the item can drop the count below three, so checkRemoveNum may
                        // show the add button again, and refreshUI shows the hint if the list
                        // became empty.
                        if (mList != null){
                            mList.remove(adapterPosition);
                            photoDescAdapter.notifyItemRemoved(adapterPosition);
                            checkRemoveNum();

                            refreshUI();
                        }
                    }

                    @Override
                    public boolean onMove(int srcPosition, int targetPosition) {
                        if (mList != null) {
                            // The items are swapped in mList before notifyItemMoved, so the data
                            // order matches what is shown; returning true reports that the move
                            // was applied.
                            Collections.swap(mList, srcPosition, targetPosition);
                            photoDescAdapter.notifyItemMoved(srcPosition, targetPosition);
                            return true;
                        }
                        return false;
                    }
                };

        DefaultItemTouchHelpCallback mCallback = new DefaultItemTouchHelpCallback(simpleItemTouchCallback);
        // Drag reorders items and swipe deletes them, both through the listener above.
        mCallback.setDragEnable(true);
        mCallback.setSwipeEnable(true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(rv_photoDesc);
    }

    @Override
    public void showNoData() {
        hintData_photoDesc.setVisibility(View.VISIBLE);
        title_photoDesc.setMoreTextVisible(false);
    }

    private void refreshUI() {
        // With no items, the more action is hidden as well, so an empty set cannot be confirmed
        // from the title.
        if (mList == null || mList.size() == 0) {
            showNoData();
            return;
        }

        title_photoDesc.setMoreTextVisible(true);
        hintData_photoDesc.setVisibility(View.GONE);
    }

    @OnClick({R.id.fab_photoDesc})
    public void pickImage() {
        SystemUtil.showPopupWindowAlpha(mActivity, pickImagePw, title_photoDesc, Gravity.CENTER);
    }

    /**
     * 设置选择图片的方式 popupwindow
     */
    private void setPickImagePw() {
        pickImagePw = SystemUtil.setPickImgPw(mActivity, new OnClickItemViewListener() {
            @Override
            public void onClick(View view, int position) {
                // Both choices set append mode and pass their position on to the presenter, which
                // answers through openCamera or openAlbum; any other position does nothing.
                switch (position) {
                    case 0:
                        REQUEST_CHOOSE = true;
                        mPresenter.openPhoto(rxPermissions, 0);
                        break;
                    case 1:
                        REQUEST_CHOOSE = true;
                        mPresenter.openPhoto(rxPermissions, 1);
                        break;
                }
            }
        });
    }

    /**
     * popupwindow to delete or replace an image
     */
    private void setRefactorImgPw() {
        @SuppressLint("InflateParams")
        View refactorImgView = LayoutInflater.from(mActivity).inflate(R.layout.layout_refactor_img, null);
        refactorImgView.findViewById(R.id.bgView_refactorImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(refactorImgPW);
            }
        });

        TextView deleteTv_refactorImg = (TextView) refactorImgView.findViewById(R.id.deleteTv_refactorImg);
        TextView replaceTv_refactorImg = (TextView) refactorImgView.findViewById(R.id.replaceTv_refactorImg);
        TextView cancelTv_refactorImg = (TextView) refactorImgView.findViewById(R.id.cancelTv_refactorImg);


        deleteTv_refactorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes whatever item sits at currentPosition, the one tapped to open this
                // popup.
                mList.remove(currentPosition);
                photoDescAdapter.notifyItemRemoved(currentPosition);
                SystemUtil.dismissPw(refactorImgPW);
                checkRemoveNum();
                refreshUI();
            }
        });
        replaceTv_refactorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replace mode makes refreshAdapter overwrite the tapped item. It always opens
                // source 1, the same one as the second choice of the pick popup.
                REQUEST_CHOOSE = false;
                SystemUtil.dismissPw(refactorImgPW);
                mPresenter.openPhoto(rxPermissions, 1);
            }
        });
        cancelTv_refactorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(refactorImgPW);
            }
        });

        refactorImgPW = SystemUtil.createPopupWindowAlpha2(mActivity, refactorImgView);
    }

    @Override
    public void openCamera() {
        SystemUtil.pickImageFromCamera(this);
    }

    @Override
    public void openAlbum() {
        SystemUtil.pickImageFromAlbum(PhotoDescFragment.this);
    }

    @Override
    public void onItemClick(PhotoDescBean photoDescBean, int adapterPosition) {
        currentPosition = adapterPosition;
        // make sure is have img
        if (!TextUtils.isEmpty(photoDescBean.getImgPath_url())) {
            // img remove or replace;
            SystemUtil.showPopupWindowAlpha(mAddGoodActivity, refactorImgPW, title_photoDesc, Gravity.BOTTOM);
        } else {
            SystemUtil.showPopupWindowAlpha(mAddGoodActivity, pickImagePw, title_photoDesc, Gravity.BOTTOM);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than the camera and album ones fall through and are ignored.
        switch (requestCode) {
            // camera
            case 5001:
                // cancel
                if (resultCode == Activity.RESULT_CANCELED) {
                    // No photo was taken, so the camera output URI held in SystemUtil is deleted.
                    SystemUtil.deleteImageUri(mAddGoodActivity, SystemUtil.imageUriFromCamera);
                } else {
                    // The resultCode is passed through so that refreshAdapter changes the list
                    // only for RESULT_OK.
                    compressImg(new File(SystemUtil.getImageAbsolutePath19(mAddGoodActivity,
                            SystemUtil.imageUriFromCamera)), resultCode);
                }
                break;

            // album
            case 5002:
                // cancel
                if (resultCode != Activity.RESULT_CANCELED) {
                    // The album result's data URI is resolved to a file path before compression.
                    compressImg(new File(SystemUtil.getImageAbsolutePath19(mAddGoodActivity, data.getData())), resultCode);
                }
                break;
        }
    }

    /**
     * Example: with two items, append mode and RESULT_OK, the new bean lands at index 2 and is
     * notified there. The size becomes 3, so the add button is hidden. Any result other than OK
     * changes nothing except running refreshUI.
     */
    private void refreshAdapter(int resultCode, String imgPath) {
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CHOOSE) {
                PhotoDescBean pdb = new PhotoDescBean();
                pdb.setImgPath_url(imgPath);
                mList.add(pdb);
                photoDescAdapter.notifyItemInserted(mList.size() - 1);

                // scroll to the new item after a delay
                rv_photoDesc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The last index is computed when the delayed task runs, not when it is
                        // posted, so it targets whatever item is last after the delay.
                        rv_photoDesc.smoothScrollToPosition(mList.size() - 1);
                    }
                }, 1000);
                if (mList.size() >= 3){
                    mFloatingActionButton.setVisibility(View.GONE);
                    // Returning early skips refreshUI. At three or more items the list was already
                    // non-empty before this add.
                    return;
                }
            } else {
                // The existing bean is changed in place, so only its row is rebound.
                PhotoDescBean replacePdb = mList.get(currentPosition);
                replacePdb.setImgPath_url(imgPath);
                photoDescAdapter.notifyItemChanged(currentPosition);
            }
        }

        refreshUI();
    }

    private void compressImg(final File img, final int resultCode) {
        // The dialog is shown before the asynchronous compression starts, and both the success and
        // error callbacks cancel it.
        compressDialog.show();
        SystemUtil.compressImg(mActivity, img, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                SystemUtil.cancelDialog(compressDialog);
                // The path stored is that of the compressed file, not the original picture.
                refreshAdapter(resultCode, file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list is left unchanged.
                SystemUtil.cancelDialog(compressDialog);
            }
        });
    }

    @Override
    public void onClick(View v) {
        setResult();
        mAddGoodActivity.showAddGoodFrag();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The state is reported before the default back handling runs, so the activity knows it
        // when this screen closes.
        setResult();
        return super.onBackPressedSupport();
    }

    /**
     * tell AddGoodActivity whether any photo description exists
     */
    private void setResult(){
        // True only when at least one item exists.
        mAddGoodActivity.setPhotoDescState(mList != null && mList.size() > 0);
    }

    /**
     * Appends one bean per path, skipping a bean when mList.contains finds an equal one by
     * PhotoDescBean's equals. No adapter notify runs here; the notifyDataSetChanged in
     * onHiddenChanged rebinds the rows when the fragment is shown.
     */
    public void setPsbList(CopyOnWriteArrayList<String> descPathList) {
        for (int i = 0; i < descPathList.size(); i++) {
            PhotoDescBean bean = new PhotoDescBean();
            bean.setImgPath_url(descPathList.get(i));
            // make sure don't repeat add
            if (!mList.contains(bean)) {
                mList.add(bean);
            }
        }
        // No cap applies here. For example, 2 existing items plus 2 new paths give 4, and the add
        // button is hidden.
        if (mList.size() >= 3) {
            mFloatingActionButton.setVisibility(View.GONE);
        }

        refreshUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When shown again, every row is rebound if any exist; otherwise the empty hint appears.
        if (!hidden){
            if (mList != null && mList.size() > 0){
                photoDescAdapter.notifyDataSetChanged();
            }else {
                showNoData();
            }
        }
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_photoDesc, msg);
        SystemUtil.cancelDialog(compressDialog);
    }

    public List<PhotoDescBean> getPhotoDescList() {
        // Null if called before initEventAndData has created the adapter.
        return photoDescAdapter != null ? photoDescAdapter.getDataSet() : null;
    }

    /**
     * Only ever shows the add button, below three items. Hiding it happens in refreshAdapter and setPsbList.
     */
    public void checkRemoveNum(){
        if(mList.size() < 3){
            mFloatingActionButton.setVisibility(View.VISIBLE);
        }
    }
}
