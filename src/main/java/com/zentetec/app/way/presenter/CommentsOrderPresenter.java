/*
 * Fetches the comment for one order through RetrofitHelper and reports it to the view. The request
 * runs on an IO thread and the callbacks run on the Android main thread. A response whose code is
 * "success" delivers its data. Any other code, or a thrown error, goes to showError.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.CommentOrderBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CommentsOrderContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommentsOrderPresenter extends RxPresenter<CommentsOrderContract.View> implements CommentsOrderContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CommentsOrderPresenter(RetrofitHelper retrofitHelper){
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getCommentOrder(String order_id) {
        Subscription subscription = mRetrofitHelper.getOrderComment(order_id)
                .subscribeOn(Schedulers.io())//后台线程上运行
                .observeOn(AndroidSchedulers.mainThread())//转换到安卓主线程,显示结果
                .subscribe(new Action1<CommentOrderBean>() {
                    @Override
                    public void call(CommentOrderBean commentOrderBean) {
                        // getCode() must be non-null, or equals throws inside the success
                        // callback. On failure the server's getMsg() text is shown as it is.
                        if(commentOrderBean.getCode().equals("success")){
                            mView.resultCommnet(commentOrderBean.data);
                        }else{
                            mView.showError(commentOrderBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport failure shows the throwable's toString, which is its class
                        // name plus its message, not a fixed text.
                        mView.showError(throwable.toString());
                    }
                });
        // The subscription is kept by the RxPresenter base through addSubscribe.
        addSubscribe(subscription);
    }
}
