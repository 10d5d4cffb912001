/*
 * Fetches the goods specification list through RetrofitHelper and copies each returned entry's
 * a_id and a_name into a CategoryBean, then hands the resulting list to the view or shows a
 * failure message. The subscription is registered with the inherited addSubscribe.
 * getSpecifications is a separate lookup over a specification list the caller passes in, matched
 * by its properties text.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.CategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.bean.GoodSpecBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.GoodSpecContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class GoodSpecPresenter extends RxPresenter<GoodSpecContract.View>
        implements GoodSpecContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    GoodSpecPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchGoodSpec() {
        Subscription subscription = mRetrofitHelper.fetchGoodSpec()
                .compose(RxUtil.<GoodSpecBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodSpecBean>() {
                    @Override
                    public void call(GoodSpecBean specBean) {
                        List<GoodSpecBean.DataBean> dataBean = specBean.getData();
                        if (dataBean != null && dataBean.size() > 0) {
                            // Entries are copied in response order. contains relies on
                            // CategoryBean equality, so whether repeated id/name pairs collapse
                            // into one depends on how that class defines equals.
                            List<CategoryBean> categories = new ArrayList();
                            for (GoodSpecBean.DataBean b : dataBean) {
                                CategoryBean c = new CategoryBean();
                                c.setId(b.getA_id());
                                c.setName(b.getA_name());
                                if (!categories.contains(c)) {
                                    categories.add(c);
                                }
                            }
                            mView.setGoodSpec(categories);
                        } else {
                            // A null or empty data list is handled like a failed request and shows
                            // the same message as the error callback.
                            mView.showError("获取规格失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("获取规格失败");
                    }
                });
        addSubscribe(subscription);
    }

    public GoodDetailBean.DataBean.SpecificationsBean getSpecifications(String name, List<GoodDetailBean.DataBean.SpecificationsBean> specifications) {
        GoodDetailBean.DataBean.SpecificationsBean specificationsBean = null;
        // The loop does not stop on a hit, so if several entries have properties equal to name,
        // the last one is returned; if none match, the result is null.
        for (int i = 0; i < specifications.size(); i++) {
            if (specifications.get(i).getProperties().equals(name)) {
                specificationsBean = specifications.get(i);
            }
        }

        return specificationsBean;
    }
}
