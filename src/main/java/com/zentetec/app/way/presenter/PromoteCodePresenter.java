/*
 * Drives a screen that lists employees, lets the user enter a multi-select mode over them,
 * requests promotion QR codes for the checked ones and saves the returned images to the photo
 * album. The selection methods change the status and check flags on the caller's PromoteCode list
 * and refresh the given adapter, so the list passed in must be the one that adapter shows. Code
 * creation runs in a fixed order: the storage permission request, then a batch request with
 * comma-joined ids, then CreatCodeList downloading each image, then saveBitmap writing it. CodeNum
 * is shared across these saves so the view is told once every image of a batch is saved.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.PromoteCode;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.PromoteCodeContract;
import com.zentetec.app.way.ui.minapp.adapter.PromoteCodeAdapter;
import com.zentetec.app.way.ui.minapp.interfaces.showDialogShowInterface;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PromoteCodePresenter extends RxPresenter<PromoteCodeContract.View> implements  PromoteCodeContract.Presenter{
    private RetrofitHelper mRetrofitHelper;
    /**
     * Count of images saved in the current CreatCodeList batch; CreatCodeList resets it to 0 and
     * saveBitmap's onNext increments it.
     */
    int CodeNum = 0 ;

    @Inject
    PromoteCodePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void changeAllSelect(List<PromoteCode> promoteCodeList,Button allView, LinearLayout selectView, PromoteCodeAdapter promoteCodeAdapter) {
        for (int i = 0 ; i < promoteCodeList.size() ; i++){
            promoteCodeList.get(i).status = true ;
        }
        promoteCodeAdapter.notifyDataSetChanged();
        promoteCodeAdapter.setStatus(false);
        selectView.setVisibility(View.VISIBLE);
        allView.setVisibility(View.GONE);
    }

    @Override
    public void cancelSelect(List<PromoteCode> promoteCodeList,Button allView, LinearLayout selectView, PromoteCodeAdapter promoteCodeAdapter) {
        for (int i = 0 ; i <promoteCodeList.size() ; i++){
            promoteCodeList.get(i).status = false ;
            promoteCodeList.get(i).check = false ;
        }
        promoteCodeAdapter.notifyDataSetChanged();
        promoteCodeAdapter.setStatus(true);
        selectView.setVisibility(View.GONE);
        allView.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectAll(List<PromoteCode> promoteCodeList, PromoteCodeAdapter promoteCodeAdapter) {
        for (int i = 0 ; i < promoteCodeList.size() ; i++){
            promoteCodeList.get(i).check = true ;
        }
        promoteCodeAdapter.notifyDataSetChanged();

    }

    @Override
    public void cancelAll(List<PromoteCode> promoteCodeList, PromoteCodeAdapter promoteCodeAdapter) {
        for (int i = 0 ; i < promoteCodeList.size() ; i++){
            promoteCodeList.get(i).check = false ;
        }
        promoteCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEmployees() {
        Subscription rxSubscription = mRetrofitHelper.minAppEmployees()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoteCodeBean -> {
                    if(promoteCodeBean.code.equals("success")){
                        mView.resultEmployees(promoteCodeBean.data.lists);
                    }else{
                        mView.showError(promoteCodeBean.msg);
                    }
                }, throwable -> {
                    mView.showError(throwable.toString());
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void showQrCode(String id) {
        Subscription rxSubscription = mRetrofitHelper.showQrCode(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoteCodeInfoBean -> {
                    if(promoteCodeInfoBean.code.equals("success")){
                        mView.resulrQrcode(promoteCodeInfoBean.data);
                    }else{
                        mView.showError(promoteCodeInfoBean.msg);
                    }
                }, throwable -> {
                    mView.showError(throwable.toString());
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void promptlyCreateCode(RxPermissions rxPermissions, List<PromoteCode> promoteCodeList) {
        Subscription rxSubscription = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        creatCode(promoteCodeList);
                    } else {
                        mView.showError("需要本地保存权限");
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Joins the ids of checked items in list order with commas and no spaces; for example, checked
     * ids 3 and 7 give "3,7".
     */
    public void creatCode(List<PromoteCode> promoteCodeList){
        String ids = "";
        for (int i = 0 ; i < promoteCodeList.size() ; i++){
            if(promoteCodeList.get(i).check){
                if(ids.equals("")){
                    ids = promoteCodeList.get(i).id;
                }else{
                    ids = ids  + "," +promoteCodeList.get(i).id ;
                }
            }
        }
        // With nothing checked the string stays empty, so a fixed prompt is shown and the batch
        // request is skipped.
        if (ids.equals("")){
            mView.showError("请选择员工");
            return;
        }
        Subscription rxSubscription =  mRetrofitHelper.batchCreateCode(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoteCodeListBean -> {
                    if(promoteCodeListBean.getCode().equals("success")){
                        mView.resultQrcodeList(promoteCodeListBean.data);
                    }else{
                        mView.showError(promoteCodeListBean.getMsg());
                    }
                }, throwable -> {
                    mView.showError(throwable.toString());
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void CreatCodeList(Context context,List<String> listPhoto) {
        // Reset before any download starts so the count for this batch begins at zero.
        CodeNum = 0 ;
        for (int i = 0 ; i < listPhoto.size() ; i++){
            // A Java lambda can only capture effectively final locals, so i is copied here for the
            // callback to look up this item's path.
            final int tempNum = i ;
            // Each path is appended to CApp.HOST_NAME to form the download address.
            // listPhoto.size() is passed as the target total, so the view is notified when the
            // saved count equals the number of paths.
            ImageLoader.getBitmap(context,CApp.HOST_NAME+listPhoto.get(i),bitmap ->{
                //  保存到相册
                saveBitmap(context,bitmap,listPhoto.get(tempNum),listPhoto.size());
            });
        }
    }

    @Override
    public void ShowMsgInfo(Activity activity) {
        DialogShow.showDialogShow(activity, activity.getString(R.string.save_and_album), activity.getString(R.string.close), activity.getString(R.string.open_album), new showDialogShowInterface() {
            @Override
            public void onRightBtn(View v, int positon) {
                SystemUtil.openAblum(activity);
            }

            @Override
            public void onLeftBtn(View v, int position) {
                activity.finish();
            }
        });
    }


    //  保存到相册
    public void saveBitmap(Context context,Bitmap bitmap, String name, int allNum ){
        // The album write runs on the io scheduler and emits one value; the subscriber then runs
        // on the main thread.
        Observable.create((new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    SystemUtil.saveFileToAlbum(context,bitmap, getName(context,name));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The emitted value is not used; onNext only signals that one save has finished.
                subscriber.onNext(CodeNum);
                subscriber.onCompleted();
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // Runs on the main thread because of observeOn. When the count reaches allNum, for
                // example on the third save out of three, the view is told the batch is saved.
                CodeNum ++ ;
                if(allNum == CodeNum){
                    mView.resultQrcodeCreateSuccress();
                }
            }
        });
    }

    /**
     * Prefixes the employee string resource to the text after the last "/" of the path; for
     * example, "qr/a1.png" yields that prefix plus "a1.png". A path with no "/" is used whole,
     * because lastIndexOf returns -1.
     */
    public String getName(Context context,String image){
        return context.getString(R.string.employee)+image.substring(image.lastIndexOf("/")+1,image.length());
    }

    /**
     * Requests the same two storage permissions as promptlyCreateCode. When they are granted, the
     * position is passed back to itemPressionCheck; otherwise a short toast is shown.
     */
    public void checkPremission(int position, RxPermissions rxPermissions) {
        Subscription rxSubscription =  rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mView.itemPressionCheck(position);
                    } else {
                        ToastUtil.shortShow("保存图片需要文件写入权限");
                    }
                });
        addSubscribe(rxSubscription);
    }
}
