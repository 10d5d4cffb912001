/*
 * Drives the add and edit goods screen. It puts the camera, album and scan actions behind runtime
 * permissions, loads categories and an existing good's details, and sends create, update and
 * delete requests through RetrofitHelper. Create and update both pack the goods images and the
 * description images into one multipart array, goods images first, before calling the helper. Each
 * request's subscription goes to addSubscribe, and results go to the AddGoodContract view: a code
 * of "success" counts as success, while any other code shows the server message. checkEdData has
 * no part in the requests and only attaches input filtering to a text field.
 */
package com.zentetec.app.way.presenter;

import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.GoodCategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AddGoodContract;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class AddGoodPresenter extends RxPresenter<AddGoodContract.View>
        implements AddGoodContract.Presenter {

    /**
     * The only way this presenter reaches the server; the injected constructor sets it and every
     * request method uses it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    AddGoodPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void pickImage(RxPermissions rxPermissions, final int type) {
        // RxPermissions emits one Boolean that is true only when both permissions are granted, so
        // refusing either one blocks all three actions.
        Subscription rxSubscription = rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {

                            // Types other than 0, 1 and 2 do nothing even when permission is
                            // granted.
                            if (type == 0) {
                                mView.openCamera();
                            } else if (type == 1) {
                                mView.openAlbum();
                            } else if (type == 2) {
                                mView.openScanGoodFrag();
                            }

                        } else {
                            mView.showError("选取图片需要文件写入和拍照权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void fetchCategories() {
        Subscription subscription = mRetrofitHelper.fetchCategories()
                .compose(RxUtil.<GoodCategoryBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodCategoryBean>() {
                    @Override
                    public void call(GoodCategoryBean goodCategoryBean) {
                        List<GoodCategoryBean.DataBean> mList = goodCategoryBean.getData();
                        // A null or empty category list is reported as a failure instead of being
                        // passed to the view.
                        if (mList != null && mList.size() > 0) {
                            mView.setCategories(mList);
                        } else {
                            mView.showError("获取分类失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    // A thrown error makes no call on the view, so the screen stays as it was.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void putWareHouse(String goods_name, String cat_id, String brand_name, String buy_price,
                             String shop_price, String goods_number, String bar_code, String spc,
                             String properties, String quantity, String price, String cost,
                             String group_id, String freight, ArrayMap<String, File> goodImgsMap,
                             ArrayMap<String, File> descImgsMap) {

        // Goods images fill the first slots and description images follow. For example, 2 goods
        // images and 3 description images give 5 parts: indices 0 and 1 are keyed by
        // GOODS_IMG_KEYS[0] and [1], and indices 2 to 4 by GOODS_PIC_KEYS[0] to [2].
        MultipartBody.Part[] parts = new MultipartBody.Part[goodImgsMap.size() + descImgsMap.size()];
        for (int i = 0; i < goodImgsMap.size(); i++) {
            // Files are looked up by position in the key array, so the map must hold exactly that
            // array's first size() keys. With any other key set this lookup returns null and
            // img.getName() throws.
            File img = goodImgsMap.get(Constants.GOODS_IMG_KEYS[i]);
            // Each part uses the key as its form field name and the file's own name as its file
            // name.
            parts[i] = MultipartBody.Part.createFormData(Constants.GOODS_IMG_KEYS[i], img.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), img));
        }
        for (int j = 0; j < descImgsMap.size(); j++) {
            File desc = descImgsMap.get(Constants.GOODS_PIC_KEYS[j]);
            parts[goodImgsMap.size() + j] = MultipartBody.Part.createFormData(Constants.GOODS_PIC_KEYS[j], desc.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), desc));
        }

        Subscription subscription = mRetrofitHelper.putWareHouse(goods_name, cat_id, brand_name, buy_price, shop_price, goods_number, bar_code, spc, properties, quantity, price, cost, group_id, freight, parts)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // On success the server's message is shown as a toast before the view is
                        // told to finish.
                        if ("success".equals(bean.getCode())) {
                            ToastUtil.shortShow(bean.getMsg());
                            mView.finishPut();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("入库失败");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void refactorGood(String goods_id, String goods_name, String cat_id, String brand_name,
                             String buy_price, String shop_price, String goods_number, String bar_code,
                             String spc, String properties, String quantity, String price, String cost,
                             String group_id, String freight, ArrayMap<String, File> goodImgsMap,
                             ArrayMap<String, File> descImgsMap) {

        // Uses the same part layout and the same key rule as putWareHouse; the only difference in
        // what is sent is goods_id in front of the other fields.
        MultipartBody.Part[] parts = new MultipartBody.Part[goodImgsMap.size() + descImgsMap.size()];
        for (int i = 0; i < goodImgsMap.size(); i++) {
            File img = goodImgsMap.get(Constants.GOODS_IMG_KEYS[i]);
            parts[i] = MultipartBody.Part.createFormData(Constants.GOODS_IMG_KEYS[i], img.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), img));
        }
        for (int j = 0; j < descImgsMap.size(); j++) {
            File desc = descImgsMap.get(Constants.GOODS_PIC_KEYS[j]);
            parts[goodImgsMap.size() + j] = MultipartBody.Part.createFormData(Constants.GOODS_PIC_KEYS[j], desc.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), desc));
        }

        Subscription subscription = mRetrofitHelper.refactorGood(goods_id, goods_name, cat_id, brand_name, buy_price, shop_price, goods_number, bar_code, spc, properties, quantity, price, cost, group_id, freight, parts)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if ("success".equals(bean.getCode())) {
                            ToastUtil.shortShow(bean.getMsg());
                            mView.finishPut();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("保存修改失败");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void deleteGood(String goodId) {
        Subscription subscription = mRetrofitHelper.doDeleteGood(goodId)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // Success shows a fixed toast instead of the server message, then lets the
                        // view finish after the deletion.
                        if ("success".equals(bean.getCode())) {
                            ToastUtil.shortShow("删除成功");
                            mView.finishDelete();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("删除失败");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void fetchGoodDetail(String goodId) {
        Subscription subscription = mRetrofitHelper.fetchGoodDetail(goodId)
                .compose(RxUtil.<GoodDetailBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodDetailBean>() {
                    @Override
                    public void call(GoodDetailBean goodDetailBean) {
                        // The response code is not checked here; whatever data the bean holds is
                        // passed to the view.
                        mView.setGoodDetail(goodDetailBean.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Only write-storage access is requested before images are downloaded. The activity is final
     * so that the callback can close it.
     */
    public void checkPermission(final AddGoodActivity mGoodActivity, RxPermissions rxPermissions) {
        Subscription rxSubscription = rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // A denial both reports the error and closes the given activity, so the
                        // screen does not stay open without the permission.
                        if (granted) {
                            mView.downloadImgs();
                        } else {
                            mView.showError("需要文件写入权限");
                            mGoodActivity.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        addSubscribe(rxSubscription);
    }

    public void checkEdData(final EditText editText) {
        // Each call adds another watcher, so calling this twice on the same field runs the filter
        // twice for every change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Each change is forwarded with its position and length values and the field
                // itself, and SystemUtil does the filtering.
                SystemUtil.filterEditText(charSequence, start, before, count, editText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
