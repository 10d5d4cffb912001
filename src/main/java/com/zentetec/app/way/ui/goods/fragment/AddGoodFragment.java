/*
 * Drives the screen for adding a new goods item or editing an existing one, depending on whether
 * the "intent_data" argument carries a goods bean. Input comes from the form fields, the category
 * popup, the group and spec sub-screens of the host AddGoodActivity, and images taken from the
 * camera, album or a barcode scan. In edit mode the presenter's detail fetch fills the form, and
 * the remote images are queued with DownloadManager into a cache folder. A broadcast receiver
 * counts the finished downloads before it dismisses the loading dialog or opens the spec screen.
 * On submit, the listed image paths are mapped to upload keys and sent through either putWareHouse
 * or refactorGood on the presenter.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.GoodCategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.bean.PhotoDescBean;
import com.zentetec.app.way.model.bean.ScanGoodBean;
import com.zentetec.app.way.presenter.AddGoodPresenter;
import com.zentetec.app.way.presenter.contract.AddGoodContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.ImageDetailActivity;
import com.zentetec.app.way.ui.goods.activity.ScanGoodActivity;
import com.zentetec.app.way.ui.goods.adapter.LeftAdapter;
import com.zentetec.app.way.ui.goods.adapter.RightAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.FileUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.BannerLayout;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import top.zibin.luban.OnCompressListener;

/**
 * Desc：商品更新、添加 ui
 */
public class AddGoodFragment extends BaseFragment<AddGoodPresenter> implements AddGoodContract.View {
    @BindView(R.id.title_addGood)
    TemplateTitle title_addGood;
    @BindView(R.id.banner_addGood)
    BannerLayout banner_addGood;
    @BindView(R.id.categoryLCV_addGood)
    LineControllerView categoryLCV_addGood;
    @BindView(R.id.purchasingPriceLCV_addGood)
    LineControllerView purchasingPriceLCV_addGood;
    @BindView(R.id.priceLCV_addGood)
    LineControllerView priceLCV_addGood;
    @BindView(R.id.stockLCV_addGood)
    LineControllerView stockLCV_addGood;
    @BindView(R.id.brandLCV_addGood)
    LineControllerView brandLCV_addGood;
    @BindView(R.id.freightLCV_addGood)
    LineControllerView freightLCV_addGood;
    @BindView(R.id.barcodeLCV_addGood)
    LineControllerView barcodeLCV_addGood;
    @BindView(R.id.titleEt_addGood)
    EditText titleEt_addGood;
    @BindView(R.id.txtLengthTv_addGood)
    TextView txtLengthTv_addGood;
    @BindView(R.id.putWarehouseTv_addGood)
    TextView putWarehouseTv_addGood;
    @BindView(R.id.deleteGoodTv_addGood)
    TextView deleteGoodTv_addGood;
    @BindView(R.id.specLCV_addGood)
    LineControllerView specLCV_addGood;
    @BindView(R.id.photoDescLCV_addGood)
    LineControllerView photoDescLCV_addGood;
    @BindView(R.id.groupLCV_addGood)
    LineControllerView groupLCV_addGood;
    @BindView(R.id.fab_addGood)
    FloatingActionButton fab_addGood;
    @BindView(R.id.ll_addGood)
    LinearLayout ll_addGood;
    @BindView(R.id.sv_addGood)
    NestedScrollView sv_addGood;

    /**
     * Request code for the image preview screen. It differs from the camera (5001), album (5002)
     * and scan (310) codes, so onActivityResult can tell the results apart.
     */
    private static final int REQUEST_IMG_DETAIL = 0x12c;

    private PopupWindow pickImagePw;
    private PopupWindow categoryPw;
    private PopupWindow deletePw;
    private PopupWindow confirmScanPw;
    private View categoryView;
    /**
     * Absolute path of the last compressed image. compressImg sets it and the no-argument
     * addImgPath reads it right after.
     */
    private String imgPath;
    private RxPermissions rxPermissions;
    // 添加商品
    private GoodCategoryBean.DataBean.ChildBean mCategory = new GoodCategoryBean.DataBean.ChildBean();
    /**
     * Local paths of the banner images in display order. The submit path maps index i to
     * GOODS_IMG_KEYS[i], and the no-argument addImgPath stops adding at five entries.
     */
    private CopyOnWriteArrayList<String> imgPathList = new CopyOnWriteArrayList<>();
    /**
     * Description image entries. They are stored as file URI strings, not plain paths, and passed
     * as they are to the photo description screen.
     */
    private CopyOnWriteArrayList<String> descPathList = new CopyOnWriteArrayList<>();
    /**
     * Upload key to file map for the banner images. setGoodImgsMap rebuilds it from imgPathList
     * before every submit.
     */
    private ArrayMap<String, File> goodImgsMap = new ArrayMap<>();
    /**
     * Upload key to file map for the description images. It is rebuilt only when the activity
     * returns a non-empty description list, so otherwise the previous entries stay.
     */
    private ArrayMap<String, File> descImgsMap = new ArrayMap<>();
    private RightAdapter mRightAdapter;
    private LeftAdapter mLeftAdapter;
    private ListView leftView_pw;
    private ListView rightView_pw;
    /**
     * Selected group. setGroup may replace it with another instance, which is why the submit code
     * checks it for null before reading the id.
     */
    private GroupBean.DataBean mGroupBean = new GroupBean.DataBean();
    /**
     * Spec types and spec rows. They are filled from the fetched detail or from a scan result and
     * handed to the activity's spec screen.
     */
    private List<GoodDetailBean.DataBean.SpecificationsBean> specifications = new ArrayList<>();
    private List<GoodDetailBean.DataBean.SpecBean> goodSpecList = new ArrayList<>();
    private AddGoodActivity mGoodActivity;
    /**
     * Fetched detail of the edited item. Only setGoodDetail assigns it, and both refactorGood and
     * downloadImgs read their ids and image URLs from it.
     */
    private GoodDetailBean.DataBean goodDetailBean;
    // 更新商品
    private GoodsManageBean.DataBeanX.DataBean goodBean;
    /**
     * Three dialogs for separate phases: submitting, loading the edit detail, and compressing a
     * picked photo. showError closes the first and third.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog loadingDetailDialog;
    private ProgressDialog compressDialog;

    /**
     * Injects the presenter through the fragment component. This must happen before
     * initEventAndData uses mPresenter.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_add_good;
    }

    /**
     * Sets up input filtering on the three price-like fields, builds every popup, and in edit mode
     * switches the title and buttons and starts the detail fetch. The popups are built before the
     * fetch because setGoodDetail and the download receiver rely on views and dialogs created
     * here.
     */
    @Override
    protected void initEventAndData() {
        mPresenter.checkEdData(purchasingPriceLCV_addGood.getEditText());
        mPresenter.checkEdData(priceLCV_addGood.getEditText());
        mPresenter.checkEdData(freightLCV_addGood.getEditText());

        mGoodActivity = (AddGoodActivity) mActivity;
        rxPermissions = new RxPermissions(mGoodActivity);
        // A null value here means add mode. goodBean stays null, the put-warehouse button stays
        // visible, and no detail is loaded.
        goodBean = getArguments().getParcelable("intent_data");

        compressDialog = SystemUtil.setProgressDialog(mActivity, getString(R.string.compressing));
        loadingDetailDialog = SystemUtil.setProgressDialog(mActivity, getString(R.string.loading));

        setPickImagePW();
        setCategoryPW();
        setConfirmScanGoodPW();
        setDeleteGoodPw();

        if (goodBean != null) { // 更新商品，初始化是否有商品信息
            title_addGood.setMoreTextContext(R.string.save);
            title_addGood.setTitleText(R.string.good_detail);
            putWarehouseTv_addGood.setVisibility(View.GONE);
            deleteGoodTv_addGood.setVisibility(View.VISIBLE);

            // The detail arrives later in setGoodDetail. Until then goodDetailBean is null.
            mPresenter.fetchGoodDetail(goodBean.getGoods_id());
        }
    }

    @Override
    protected void setListeners() {
        title_addGood.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodActivity.finish();
            }
        });

        categoryLCV_addGood.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(
                        mGoodActivity,
                        categoryPw,
                        categoryLCV_addGood,
                        Gravity.CENTER);
            }
        });

        photoDescLCV_addGood.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodActivity.showPhotoDescFrag(descPathList);
            }
        });

        specLCV_addGood.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodActivity.showGoodSpecFrag(goodSpecList, specifications, false);
            }
        });

        // A banner tap opens the preview screen with the full path list. Edits made there come
        // back under REQUEST_IMG_DETAIL and replace imgPathList.
        banner_addGood.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (imgPathList != null && imgPathList.size() > 0)
                    startActivityForResult(new Intent(mActivity, ImageDetailActivity.class).putExtra("intent_data", imgPathList), REQUEST_IMG_DETAIL);
            }
        });

        groupLCV_addGood.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodActivity.showChooseGroupFrag();
            }
        });

        titleEt_addGood.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain out of 50. For example, a 12-character title
                // shows 38, and a longer text would show a negative count.
                txtLengthTv_addGood.setText(String.valueOf(50 - s.length()));
            }
        });

        title_addGood.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This shares its checks and upload steps with putWareHouse. Here the goods id
                // comes from goodDetailBean, which is only assigned in setGoodDetail, and the
                // category id from mCategory.
                // Any exception thrown here, including a missing detail, is caught below and shown
                // as the error snackbar.
                boolean invalidParams = validateRequiredParams();
                try {
                    if (!invalidParams) {
                        progressDialog = ProgressDialog.show(mGoodActivity, "",
                                getString(R.string.saving), true, false);
                        setGoodImgsMap();
                        // Index 0 to 3 of the activity's spec array are passed as four separate
                        // arguments, so the array must have at least four entries. A shorter array
                        // throws, and the catch below turns that into the error snackbar.
                        String[] specArrays = mGoodActivity.getGoodSpecList();
                        String nameValues = mGoodActivity.getGoodSpecNameValues();
                        mPresenter.refactorGood(
                                goodDetailBean.getGoods_id(),
                                titleEt_addGood.getText().toString(),
                                mCategory.getCat_id(),
                                brandLCV_addGood.getEditContent(),
                                purchasingPriceLCV_addGood.getEditContent(),
                                priceLCV_addGood.getEditContent(),
                                stockLCV_addGood.getEditContent(),
                                barcodeLCV_addGood.getEditContent(),
                                nameValues,
                                specArrays[0],
                                specArrays[1],
                                specArrays[2],
                                specArrays[3],
                                mGroupBean != null && !TextUtils.isEmpty(mGroupBean.getGroup_id()) ? mGroupBean.getGroup_id() : "",
                                freightLCV_addGood.getEditContent(),
                                goodImgsMap, descImgsMap);
                    }
                } catch (Exception e) {
                    showError(getString(R.string.put_warehouse_err));
                    SystemUtil.cancelDialog(progressDialog);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Submits a new goods item. It runs the same validation as the save action, shows the adding
     * dialog, builds the image maps and passes every field to the presenter.
     * validateRequiredParams returns true when something is missing, and in that case nothing is
     * sent. A thrown exception closes the dialog and shows the error snackbar. The group id falls
     * back to an empty string when no group is chosen.
     */
    @OnClick(R.id.putWarehouseTv_addGood)
    public void putWareHouse() {
        boolean invalidParams = validateRequiredParams();
        try {
            if (!invalidParams) {
                progressDialog = ProgressDialog.show(mGoodActivity, "",
                        getString(R.string.adding_good), true, false);
                setGoodImgsMap();
                String[] specArrays = mGoodActivity.getGoodSpecList();
                String nameValues = mGoodActivity.getGoodSpecNameValues();
                mPresenter.putWareHouse(titleEt_addGood.getText().toString(),
                        mCategory.getCat_id(),
                        brandLCV_addGood.getEditContent(),
                        purchasingPriceLCV_addGood.getEditContent(),
                        priceLCV_addGood.getEditContent(),
                        stockLCV_addGood.getEditContent(),
                        barcodeLCV_addGood.getEditContent(),
                        nameValues,
                        specArrays[0],
                        specArrays[1],
                        specArrays[2],
                        specArrays[3],
                        mGroupBean != null && !TextUtils.isEmpty(mGroupBean.getGroup_id()) ? mGroupBean.getGroup_id() : "",
                        freightLCV_addGood.getEditContent(),
                        goodImgsMap, descImgsMap);
            }
        } catch (Exception e) {
            showError(getString(R.string.put_warehouse_err));
            SystemUtil.cancelDialog(progressDialog);
            e.printStackTrace();
        }
    }

    /**
     * Builds the upload maps from the current lists. For example, three banner paths give keys
     * GOODS_IMG_KEYS[0..2]. The banner map is always cleared first, but the description map is
     * cleared and refilled only when the activity's list is non-empty. Each key array must be at
     * least as long as its list.
     */
    private void setGoodImgsMap() {
        goodImgsMap.clear();
        for (int i = 0; i < imgPathList.size(); i++) {
            goodImgsMap.put(Constants.GOODS_IMG_KEYS[i], new File(imgPathList.get(i)));
        }
        List<PhotoDescBean> photoDescBeanList = mGoodActivity.getPhotoDescList();
        if (photoDescBeanList != null && photoDescBeanList.size() > 0) {
            descImgsMap.clear();
            for (int i = 0; i < photoDescBeanList.size(); i++)
                descImgsMap.put(Constants.GOODS_PIC_KEYS[i], new File(photoDescBeanList.get(i).getImgPath_url()));
        }
    }

    /**
     * Opens the delete confirmation anchored on the floating button. The button that calls this is
     * made visible only in edit mode, where goodBean is set.
     */
    @OnClick(R.id.deleteGoodTv_addGood)
    public void deleteGood() {
        SystemUtil.showPopupWindow(mGoodActivity, deletePw, fab_addGood, Gravity.CENTER);
    }

    @OnClick(R.id.fab_addGood)
    public void showPickImagePw() {
        SystemUtil.showPopupWindowAlpha(
                mGoodActivity,
                pickImagePw,
                fab_addGood,
                Gravity.BOTTOM);
    }

    /**
     * Builds the dialog that asks whether scanned data should replace the current form. Its
     * confirm action calls pickImage with mode 2 and closes both this dialog and the image sheet
     * under it.
     */
    private void setConfirmScanGoodPW() {
        View confirmScanView = SystemUtil.inflatePopupView(mGoodActivity, 5);
        confirmScanView.findViewById(R.id.btn1Tv_pw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.dismissPw(confirmScanPw);
                    }
                });
        ((TextView) confirmScanView.findViewById(R.id.infoTv_pw))
                .setText("确定使用扫描信息替换商品信息?");
        TextView confirmTv = (TextView) confirmScanView.findViewById(R.id.btn2Tv_pw);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.pickImage(rxPermissions, 2);
                SystemUtil.dismissPw(confirmScanPw);
                SystemUtil.dismissPw(pickImagePw);
            }
        });
        confirmTv.setText(R.string.confirm_use);

        confirmScanPw = SystemUtil.createPopupWindow(mActivity, confirmScanView);
    }

    /**
     * Builds the two-column category chooser. The left list selects a top-level category, and the
     * right list selects the child that becomes mCategory. The PopupWindow itself is created in
     * setCategories, after fetchCategories returns data, so categoryPw stays null until then.
     */
    private void setCategoryPW() {
        categoryView = SystemUtil.inflatePopupView(mGoodActivity, 3);
        categoryView.findViewById(R.id.bgView_pw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.dismissPw(categoryPw);
                    }
                });
        ((TextView) categoryView.findViewById(R.id.titleTv_pw)).setText(R.string.choose_category);
        categoryView.findViewById(R.id.cancelTv_pw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.dismissPw(categoryPw);
                    }
                });
        categoryView.findViewById(R.id.doneTv_pw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.dismissPw(categoryPw);
                        if (mCategory != null)
                            categoryLCV_addGood.setContent(mCategory.getCat_name());
                    }
                });
        // Both lists use single choice, so at most one row in each column is checked at a time.
        leftView_pw = (ListView) categoryView.findViewById(R.id.leftView_pw);
        rightView_pw = (ListView) categoryView.findViewById(R.id.rightView_pw);
        leftView_pw.setSelection(0);
        leftView_pw.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightView_pw.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        leftView_pw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a top-level category points the right adapter at that group's children
                // and clears the right selection with -1. The previous child in mCategory is kept
                // until a new child is tapped.
                mLeftAdapter.setSelectPosition(position);
                mRightAdapter.setSelectItem(position);
                mRightAdapter.setSelectPosition(-1);
            }
        });

        rightView_pw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right adapter returns the child bean at the tapped row. The done button
                // later copies its name into the category field, which validation checks.
                mCategory = mRightAdapter.setSelectPosition(position);
            }
        });

        mPresenter.fetchCategories();
    }

    /**
     * Image source sheet. Indexes 0 and 1 ask the presenter for camera or album access through
     * RxPermissions. Index 2 only opens the scan confirmation, and scanning starts from there.
     */
    private void setPickImagePW() {
        pickImagePw = SystemUtil.setPhotoScanGoodPW(
                mGoodActivity,
                new OnClickItemViewListener() {
                    @Override
                    public void onClick(View v, int position) {
                        switch (position) {
                            case 0: // 选择拍照
                                mPresenter.pickImage(rxPermissions, 0);
                                break;
                            case 1: // 选择从相册选取照片
                                mPresenter.pickImage(rxPermissions, 1);
                                break;
                            case 2: // 扫码
                                SystemUtil.showPopupWindow(mActivity, confirmScanPw,
                                        title_addGood, Gravity.CENTER);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Delete confirmation. Only index 1 deletes, using the id of the goods bean this fragment was
     * opened with.
     */
    private void setDeleteGoodPw() {
        deletePw = SystemUtil.setDeleteGoodPw(
                mActivity, R.string.delete_good, R.string.delete,
                new OnClickItemViewListener() {
                    @Override
                    public void onClick(View v, int position) {
                        if (position == 1) { // 删除商品
                            mPresenter.deleteGood(goodBean.getGoods_id());
                        }
                    }
                });
    }

    @Override
    public void openCamera() {
        SystemUtil.pickImageFromCamera(this);
    }

    @Override
    public void openAlbum() {
        SystemUtil.pickImageFromAlbum(this);
    }

    /**
     * Starts the scan screen with request code 310 and a true flag. The result is handled in
     * onActivityResult as either a full scanned item or a bare barcode.
     */
    @Override
    public void openScanGoodFrag() {
        startActivityForResult(new Intent(mActivity,
                ScanGoodActivity.class).putExtra("intent_data", true), 310);
    }

    /**
     * Both adapters get the same category list. The left adapter shows the groups, and the right
     * adapter shows the children of the group chosen through setSelectItem.
     */
    @Override
    public void setCategories(List<GoodCategoryBean.DataBean> categoryList) {
        mLeftAdapter = new LeftAdapter(mContext, categoryList);
        leftView_pw.setAdapter(mLeftAdapter);
        mRightAdapter = new RightAdapter(mContext, categoryList);
        rightView_pw.setAdapter(mRightAdapter);
        categoryPw = SystemUtil.createPopupWindowAlpha(mGoodActivity, categoryView);
    }

    /**
     * Fills the form from the fetched detail and copies category and group into mCategory and
     * mGroupBean, so saving without changes resends the same ids. When the item has specs, the
     * price, cost and stock rows are hidden, and the specs are pushed to the activity for later
     * use. Otherwise those three rows are filled directly. The description row is marked as set
     * without checking whether description images exist.
     */
    @Override
    public void setGoodDetail(GoodDetailBean.DataBean goodDetail) {
        // The loading dialog stays open through the image downloads. The download receiver, or
        // cancelLoading, closes it.
        loadingDetailDialog.show();

        goodDetailBean = goodDetail;
        titleEt_addGood.setText(goodDetail.getGoods_name());
        categoryLCV_addGood.setContent(goodDetail.getCat_name());
        // 选取分类，更新的时候
        mCategory.setCat_id(goodDetail.getCat_id());
        mCategory.setCat_name(goodDetail.getCat_name());
        // 进货商
        mGroupBean.setGroup_id(goodDetail.getGroup_id());
        mGroupBean.setGroup_name(goodDetail.getGroup_name());
        groupLCV_addGood.setContent(goodDetail.getGroup_name());
        // 品牌
        brandLCV_addGood.setEditContent(goodDetail.getBrand_name());

        // Spec mode is chosen only when the detail has at least one specification type. A null or
        // empty list falls back to the plain price, cost and stock fields.
        if (goodDetail.getSpecifications() != null && goodDetail.getSpecifications().size() > 0) {
            // 规格
            specLCV_addGood.setContent(getString(R.string.has_set));
            // 规格类型
            specifications = goodDetail.getSpecifications();
            // 规格
            goodSpecList = goodDetail.getSpec();
            // 规格 to 父 activity
            mGoodActivity.setGoodSpecifications(goodSpecList, specifications);

            setGoodSpecUI(true);
        } else {
            purchasingPriceLCV_addGood.setEditContent(goodDetail.getBuy_price());
            priceLCV_addGood.setEditContent(goodDetail.getShop_price());
            stockLCV_addGood.setEditContent(goodDetail.getGoods_number());

            setGoodSpecUI(false);
        }

        barcodeLCV_addGood.setEditContent(goodDetail.getBar_code());
        freightLCV_addGood.setEditContent(goodDetail.getFreight());
        photoDescLCV_addGood.setContent(getString(R.string.has_set));

        // Both maps are cleared so that downloadImgPath and downloadDescPath can refill them with
        // files from the cache folder before submit.
        goodImgsMap.clear();
        descImgsMap.clear();
        mPresenter.checkPermission(mGoodActivity, new RxPermissions(mGoodActivity));
    }

    /**
     * Called after a successful add or save. It closes the submit dialog and ends the host
     * activity.
     */
    @Override
    public void finishPut() {
        SystemUtil.cancelDialog(progressDialog);
        mGoodActivity.finish();
    }

    @Override
    public void finishDelete() {
        mGoodActivity.finish();
    }

    /**
     * Shows the five remote image URLs in the banner, skipping empty and duplicate URLs, then
     * queues each non-empty image and description URL for download. The receiver is registered
     * after the downloads are queued and counts DownloadManager completion broadcasts.
     */
    @Override
    public void downloadImgs() {
        List<String> urls = new ArrayList<>();
        addViewUrls(urls, goodDetailBean.getGoods_img1());
        addViewUrls(urls, goodDetailBean.getGoods_img2());
        addViewUrls(urls, goodDetailBean.getGoods_img3());
        addViewUrls(urls, goodDetailBean.getGoods_img4());
        addViewUrls(urls, goodDetailBean.getGoods_img5());
        banner_addGood.setViewUrls(urls);

        // Positions 0 to 4 and 0 to 2 choose the upload keys, so each file is stored under the key
        // of the slot it came from.
        addImgPath(goodDetailBean.getGoods_img1(), 0);
        addImgPath(goodDetailBean.getGoods_img2(), 1);
        addImgPath(goodDetailBean.getGoods_img3(), 2);
        addImgPath(goodDetailBean.getGoods_img4(), 3);
        addImgPath(goodDetailBean.getGoods_img5(), 4);
        addDescPath(goodDetailBean.getPic_desc1(), 0);
        addDescPath(goodDetailBean.getPic_desc2(), 1);
        addDescPath(goodDetailBean.getPic_desc3(), 2);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        mActivity.registerReceiver(downloadReceiver, intentFilter);
    }

    /**
     * Counts download-complete broadcasts until the count equals the combined size of both path
     * lists. Then it either opens the spec screen, in edit mode when goodBean is set, or dismisses
     * the loading dialog, and unregisters itself. For example, two images and one description need
     * three broadcasts.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        // The count lives in the receiver instance, so it is not reset between separate
        // downloadImgs calls.
        int downloadCount = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                downloadCount++;
                if (imgPathList.size() + descPathList.size() == downloadCount) {
                    // In spec mode the loading dialog is not closed here, so closing it is left to
                    // the code that handles the spec screen.
                    if (specLCV_addGood.isSetContent())
                        mGoodActivity.showGoodSpecFrag(goodSpecList, specifications, goodBean != null);
                    else {
                        cancelLoading();
                    }

                    mActivity.unregisterReceiver(downloadReceiver);
                }
            }
        }
    };

    /**
     * Adds a URL only when it is non-empty and not already listed. For example, img1 and img3 with
     * the same URL appear once in the banner.
     */
    private void addViewUrls(List<String> urls, String goods_img) {
        if (!TextUtils.isEmpty(goods_img) && !urls.contains(goods_img))
            urls.add(goods_img);
    }


    /**
     * Routes results by request code. The camera and album branches compare resultCode with 0, the
     * cancel value: a cancelled capture deletes the URI created for the camera. The scan branch
     * prefers a full scanned item over a bare code. The preview branch replaces the image list
     * with the list that screen returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 5001: // 拍照
                if (resultCode == 0) {
                    SystemUtil.deleteImageUri(mGoodActivity, SystemUtil.imageUriFromCamera);
                } else {
                    compressImg(new File(SystemUtil.getImageAbsolutePath19(mGoodActivity, SystemUtil.imageUriFromCamera)));
                }
                break;

            case 5002: // 从相册选取
                if (resultCode != 0) {
                    compressImg(new File(SystemUtil.getImageAbsolutePath19(mGoodActivity, intent.getData())));
                }
                break;

            case 310: // 扫码
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    if (intent.hasExtra("good_bean"))
                        setScanGoodBean((ScanGoodBean) intent.getParcelableExtra("good_bean"));
                    else if (intent.hasExtra("code")) {
                        barcodeLCV_addGood.setEditContent(intent.getStringExtra("code"));
                    }
                }
                break;

            case REQUEST_IMG_DETAIL:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // The list is cleared before addAll, so images removed in the preview
                    // disappear here too. An empty list leaves the banner with the placeholder
                    // from refreshBanner.
                    imgPathList.clear();
                    imgPathList.addAll(intent.getStringArrayListExtra("intent_data"));
                    if (imgPathList != null && imgPathList.size() > 0)
                        banner_addGood.setViewUrls(imgPathList);
                    else
                        banner_addGood.removeAllViews();
                    refreshBanner();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Compresses a picked photo off the form while the compress dialog shows. On success the
     * compressed file's path is added to the banner list. On error the dialog closes and the photo
     * is dropped.
     */
    private void compressImg(File img) {
        compressDialog.show();
        SystemUtil.compressImg(mActivity, img, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                SystemUtil.cancelDialog(compressDialog);
                imgPath = file.getAbsolutePath();
                addImgPath();
            }

            @Override
            public void onError(Throwable e) {
                SystemUtil.cancelDialog(compressDialog);
            }
        });
    }

    /**
     * Checks the fields in display order and shows a toast only for the first missing one. It
     * returns true when the form is invalid. The price, cost and stock checks apply only when no
     * spec is set, because in spec mode those rows are hidden and the spec rows carry the values.
     */
    private boolean validateRequiredParams() {
        boolean invalidParam = true;
        if (imgPathList == null || imgPathList.isEmpty())
            ToastUtil.show(R.string.input_photo_banner);
        else if (TextUtils.isEmpty(titleEt_addGood.getText()))
            ToastUtil.show(R.string.input_good_title);
        else if (TextUtils.isEmpty(categoryLCV_addGood.getContent()))
            ToastUtil.show(R.string.input_good_category);
        else if (TextUtils.isEmpty(brandLCV_addGood.getEditContent()))
            ToastUtil.show(R.string.input_good_brand);
        // 未设置规格时需填写进价、售价和库存
        else if (!specLCV_addGood.isSetContent() && TextUtils.isEmpty(purchasingPriceLCV_addGood.getEditContent()))
            ToastUtil.show(R.string.input_purchasing_price);
        else if (!specLCV_addGood.isSetContent() && TextUtils.isEmpty(priceLCV_addGood.getEditContent()))
            ToastUtil.show(R.string.input_good_price);
        else if (!specLCV_addGood.isSetContent() && TextUtils.isEmpty(stockLCV_addGood.getEditContent()))
            ToastUtil.show(R.string.input_good_stock);
        else if (TextUtils.isEmpty(freightLCV_addGood.getEditContent()))
            ToastUtil.show(R.string.input_freight);
        else if (TextUtils.isEmpty(photoDescLCV_addGood.getContent()))
            ToastUtil.show(R.string.input_photo_desc);
        else
            invalidParam = false;
        return invalidParam;
    }

    /**
     * Adds the last compressed image unless five are already listed, in which case the limit toast
     * appears. A path already in the list is skipped, and the banner then stays as it is.
     */
    private void addImgPath() {
        if (imgPathList.size() == 5)
            ToastUtil.show(R.string.less_than5_photo);
        else if (!imgPathList.contains(imgPath)) {
            imgPathList.add(imgPath);
            refreshBanner();
        }
    }

    /**
     * Maps a detail image slot to its upload key and starts its download. Empty URLs are ignored
     * further down.
     */
    private void addImgPath(String imgUrl, int position) {
        downloadImgPath(Constants.GOODS_IMG_KEYS[position], imgUrl);
    }

    private void addDescPath(String imgUrl, int position) {
        downloadDescPath(Constants.GOODS_PIC_KEYS[position], imgUrl);
    }

    /**
     * Redraws the banner from the list. When the list is empty it clears the views and shows the
     * failure placeholder, so the banner never shows stale images.
     */
    private void refreshBanner() {
        if (imgPathList.size() > 0)
            banner_addGood.setViewUrls(imgPathList);
        else {
            banner_addGood.removeAllViews();
            banner_addGood.setBackgroundResource(R.mipmap.ic_photo_fail);
        }
    }

    /**
     * Sets the description row to the "set" text or to empty. Validation reads this row, so
     * passing false blocks submit until descriptions are added again.
     */
    public void setPhotoDescState(boolean b) {
        photoDescLCV_addGood.setContent(b ? getString(R.string.has_set) : "");
    }

    /**
     * Switches between spec mode and plain mode. In spec mode the cost, price and stock rows are
     * hidden and validation skips them.
     */
    public void setGoodSpecUI(boolean isSetSpec) {
        specLCV_addGood.setContent(isSetSpec ? getString(R.string.has_set) : "");
        purchasingPriceLCV_addGood.setVisibility(isSetSpec ? View.GONE : View.VISIBLE);
        priceLCV_addGood.setVisibility(isSetSpec ? View.GONE : View.VISIBLE);
        stockLCV_addGood.setVisibility(isSetSpec ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the group chosen on the group screen. The submit path reads its id, and an empty id
     * is sent as an empty string.
     */
    public void setGroup(GroupBean.DataBean groupBean) {
        mGroupBean = groupBean;
        groupLCV_addGood.setContent(groupBean.getGroup_name());
    }

    /**
     * Downloads one banner image into the cache folder and records its local path at once, before
     * the download finishes. Any failure, such as a URL DownloadManager rejects, is only printed,
     * and the image is skipped.
     */
    private void downloadImgPath(String key, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            File file = new File(FileUtil.cacheDir, url.substring(url.lastIndexOf("/")));
            // Any earlier copy under the same name is removed before the new download is written.
            if (file.exists()) file.delete();
            if (!imgPathList.contains(file.getAbsolutePath())) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setVisibleInDownloadsUi(false) // 不通知下载
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN) // 不通知下载
                        .setDestinationUri(Uri.fromFile(file)); // 保存的路径
                request.allowScanningByMediaScanner();
                downloadManager.enqueue(request);
                // Both the key map and the path list are filled at enqueue time, and the receiver
                // compares the list size with the number of completed downloads.
                goodImgsMap.put(key, file);
                imgPathList.add(file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as downloadImgPath for description images. The list entry is the file URI string,
     * not the absolute path, so the duplicate check uses the URI form too.
     */
    private void downloadDescPath(String key, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            File file = new File(FileUtil.cacheDir, url.substring(url.lastIndexOf("/")));
            if (file.exists()) file.delete();
            if (!descPathList.contains(Uri.fromFile(file).toString())) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setVisibleInDownloadsUi(false) // 不通知下载
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN) // 不通知下载
                        .setDestinationUri(Uri.fromFile(file)); // 保存的路径
                request.allowScanningByMediaScanner();
                downloadManager.enqueue(request);
                descImgsMap.put(key, file);
                descPathList.add(Uri.fromFile(file).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from a scanned item: title, category, brand, specs and barcode. Spec mode
     * needs both spec rows and spec types to be non-empty, and the scanned lists are converted
     * into the detail bean types the spec screen uses. Fields the scan does not cover, such as
     * price and freight, keep their current values.
     */
    public void setScanGoodBean(ScanGoodBean scanGoodBean) {
        ScanGoodBean.DataBean dataBean = scanGoodBean.getData();

        titleEt_addGood.setText(dataBean.getGoods_name());
        categoryLCV_addGood.setContent(dataBean.getCat_name());
        mCategory.setCat_name(dataBean.getCat_name());
        mCategory.setCat_id(dataBean.getCat_id());
        brandLCV_addGood.setEditContent(dataBean.getBrand_name());

        List<ScanGoodBean.DataBean.SpecBean> spec = dataBean.getSpec();
        List<ScanGoodBean.DataBean.SpecificationsBean> specificationsList = dataBean.getSpecifications();
        if (spec != null && spec.size() > 0 && specificationsList != null && specificationsList.size() > 0) {
            // 规格
            specLCV_addGood.setContent(getString(R.string.has_set));
            // 规格类型
            specifications = GoodDetailBean.convertSpecification(dataBean.getSpecifications());
            // 规格
            goodSpecList = GoodDetailBean.convertSpec(spec);

            setGoodSpecUI(true);
        } else {
            setGoodSpecUI(false);
        }

        barcodeLCV_addGood.setEditContent(dataBean.getBar_code());
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected String getPageName() {
        return getString(R.string.add_good_resp);
    }

    /**
     * Unregisters the download receiver on destroy when the condition holds, since it may still be
     * registered if not every download completed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadReceiver != null && downloadReceiver.isOrderedBroadcast())
            mActivity.unregisterReceiver(downloadReceiver);
    }

    /**
     * Shows the message as a snackbar and closes both the submit and compress dialogs, so a failed
     * request never leaves a spinner open.
     */
    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_addGood, msg);
        SystemUtil.cancelDialog(progressDialog);
        SystemUtil.cancelDialog(compressDialog);
    }

    /**
     * Closes the detail loading dialog. It can be called from outside this class once the spec
     * screen finishes its part of the loading.
     */
    public void cancelLoading() {
        SystemUtil.cancelDialog(loadingDetailDialog);
    }
}
