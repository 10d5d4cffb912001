/*
 * Loads, pages, deletes and opens messages, and reports each outcome to mView. Every request comes
 * from RetrofitHelper, runs on the schedulers set by RxUtil.rxSchedulerHelper, and hands its
 * Subscription to addSubscribe. getMsg restarts paging at 0 and getMsgMore moves forward from
 * currentPage. The field defaults to 0, so getMsgMore without an earlier getMsg asks for page 1.
 * updateMsgBtn makes no request and only posts an EventBus event.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.model.bean.MsgDetail;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MsgContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Presenter for the message list. currentPage holds the page number most recently requested
 * without a request failure.
 */
public class MsgPresenter extends RxPresenter<MsgContract.View> implements MsgContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    private int currentPage;


    @Inject
    MsgPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getMsg() {
        // Resetting here makes a refresh restart paging, so the next getMsgMore asks for page 1.
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.fetchMsgDatas(currentPage)
                .compose(RxUtil.<MsgBean>rxSchedulerHelper())
                .subscribe(new Action1<MsgBean>() {
                    @Override
                    public void call(MsgBean msgBean) {
                        // The message list sits two levels down: the bean's data holds another
                        // data field with the items.
                        mView.showMsg(msgBean.getData().getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                    }
                });

        addSubscribe(subscription);
    }

    @Override
    public void getMsgMore() {
        // The page is raised before the request is built; for example, after getMsg loads page 0,
        // this call asks for page 1.
        Subscription subscription = mRetrofitHelper.fetchMsgDatas(++currentPage)
                .compose(RxUtil.<MsgBean>rxSchedulerHelper())
                .subscribe(new Action1<MsgBean>() {
                    @Override
                    public void call(MsgBean msgBean) {
                        mView.showMoreMsg(msgBean.getData().getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Undo the increment so the next call retries the same page; for example,
                        // page 2 fails, currentPage falls back to 1, and the retry asks for page 2
                        // again.
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });

        addSubscribe(subscription);

    }

    @Override
    public void deleteMsg(String id) {
        Subscription subscription = mRetrofitHelper.delMsg(id)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // A delete counts only when the code is exactly "success"; with the
                        // literal on the left, a null code falls into the else branch instead of
                        // throwing.
                        if ("success".equals(baseBean.getCode())){
                            mView.showDelResult(baseBean);

                        }else{
                            mView.showError("删除数据失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("删除数据失败");
                    }
                });

        addSubscribe(subscription);

    }

    @Override
    public void getMsgDetail(String msg_id) {
        Subscription subscription = mRetrofitHelper.getMsgDetail(msg_id)
                .compose(RxUtil.<MsgDetail>rxSchedulerHelper())
                .subscribe(new Action1<MsgDetail>() {
                    @Override
                    public void call(MsgDetail msgBean) {
                        // Only the first entry of the nested detail list reaches the view.
                        mView.showMsgDetail(msgBean.getData().getData().get(0));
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

    public void updateMsgBtn(List<MsgBean.DataBeanX.DataBean> mList){
        // The flag turns true as soon as any message has is_read equal to 0, and nothing resets
        // it, so the loop only tests whether an unread message exists.
        boolean isAllRead = false;
        for (int i = 0; i<mList.size(); i++){
            if (mList.get(i).getIs_read() == 0){
                isAllRead = true;
            }
        }
        // An empty DataBean is posted only when no message is unread, which includes an empty
        // mList.
        if (!isAllRead){
            EventBus.getDefault().post(new MsgBean.DataBeanX.DataBean());
        }
    }
}
