/*
 * Loads the home screen figures and two flags. getHomeDate fires four fetchHomeData requests
 * (arguments 1 to 4), zips their results into the shared IncomeBean and delivers it to the view.
 * fetchUnreadMsg passes the unread state on to the view, and checkJMT stores a boolean in
 * PreferenceUtil. Errors from those two are silently dropped, while getHomeDate reports its errors
 * through showError.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.HomeDataBean;
import com.zentetec.app.way.model.bean.IncomeBean;
import com.zentetec.app.way.model.bean.NewMsgBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MainFragContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func4;

public class MainFragPresenter extends RxPresenter<MainFragContract.View>
        implements MainFragContract.Presenter{

    private RetrofitHelper mRetrofitHelper;
    /**
     * The IncomeBean singleton is filled in place and handed to the view, so every holder of
     * IncomeBean.getInstance() sees the newest totals.
     */
    private IncomeBean incomeBean=IncomeBean.getInstance();

    @Inject
    MainFragPresenter(RetrofitHelper helper){
        this.mRetrofitHelper=helper;
    }

    @Override
    public void getHomeDate() {
        // By position in the zip below, argument 1 fills the today fields, 2 fills yesterday, 3
        // fills week and 4 fills month.
        Observable<HomeDataBean> today = mRetrofitHelper.fetchHomeData(1).compose(RxUtil.<HomeDataBean>rxSchedulerHelper());
        Observable<HomeDataBean> yesterday = mRetrofitHelper.fetchHomeData(2).compose(RxUtil.<HomeDataBean>rxSchedulerHelper());
        Observable<HomeDataBean> week = mRetrofitHelper.fetchHomeData(3).compose(RxUtil.<HomeDataBean>rxSchedulerHelper());
        Observable<HomeDataBean> month = mRetrofitHelper.fetchHomeData(4).compose(RxUtil.<HomeDataBean>rxSchedulerHelper());
        // zip emits only after each of the four requests has produced a value; if any one fails,
        // the result goes to onError and no partial totals reach the view. observeOn then makes
        // sure onNext and onError run on the Android main thread, whichever request finished last.
        Subscription rxSubscription = Observable.zip(today, yesterday, week, month, new Func4<HomeDataBean, HomeDataBean, HomeDataBean, HomeDataBean, IncomeBean>() {
            @Override
            public IncomeBean call(HomeDataBean tDay, HomeDataBean yDay, HomeDataBean tWeek, HomeDataBean tMonth) {
                incomeBean.setIncome_today(tDay.getData().getTotal_price());
                incomeBean.setTransactions_today(tDay.getData().getTotal_num());
                incomeBean.setIncome_yesterday(yDay.getData().getTotal_price());
                incomeBean.setTransactions_yesterday(yDay.getData().getTotal_num());
                incomeBean.setIncome_week(tWeek.getData().getTotal_price());
                incomeBean.setTransactions_week(tWeek.getData().getTotal_num());
                incomeBean.setIncome_month(tMonth.getData().getTotal_price());
                incomeBean.setTransactions_month(tMonth.getData().getTotal_num());
                return incomeBean;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IncomeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets the exception's raw message, which may be null.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(IncomeBean incomeBean) {
                        mView.showContent(incomeBean);
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void fetchUnreadMsg() {
        Subscription rxSubscription = mRetrofitHelper.fetchUnreadMsg()
                .compose(RxUtil.<NewMsgBean>rxSchedulerHelper())
                .subscribe(new Action1<NewMsgBean>() {
                    @Override
                    public void call(NewMsgBean dataBean) {
                        // Passes is_read from the response unchanged; the view decides how to show
                        // it.
                        mView.showUnreadMsg(dataBean.getData().getIs_read());
                    }
                }, new Action1<Throwable>() {
                    // Failures are ignored, so the unread indicator stays as it was.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Stores true in the JMT flag only when code is "success" and data is "1"; for example, code
     * "success" with data "0" stores false.
     */
    public void checkJMT(){
        Subscription rxSubscription = mRetrofitHelper.checkJMT()
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean baseDataBean) {
                        if ("success".equals(baseDataBean.getCode()) && "1".equals(baseDataBean.getData())){
                            PreferenceUtil.getInstance().setJMT(true);
                        }else {
                            PreferenceUtil.getInstance().setJMT(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed request leaves the stored JMT flag unchanged instead of resetting
                    // it.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(rxSubscription);
    }

}
