/*
 * Drives a group-management screen. Each public method starts one request through RetrofitHelper,
 * turns the response into a call on mView, and registers the subscription with addSubscribe. A
 * response counts as good only when its code equals "success". In the add, edit and delete calls
 * any other code shows the server's message, and a thrown error shows a fixed message. Submitting
 * the edited list or deleting a group reloads the groups through fetchGroups on success. Goods of
 * a group are paged with the currentPage counter, so fetchGroupGoodies must run before
 * fetchMoreGroupGoodies to start from page 0.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.AddGroupBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ManageGroupContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ManageGroupPresenter extends RxPresenter<ManageGroupContract.View> implements ManageGroupContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Page index of the goods list for the group last loaded. 0 is the first page;
     * fetchGroupGoodies resets it and fetchMoreGroupGoodies advances it.
     */
    private int currentPage = 0;

    /**
     * RetrofitHelper is supplied by injection and kept for every request this presenter makes.
     */
    @Inject
    ManageGroupPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Shows the list only when the code is "success" and the data has at least one entry. A null
     * or empty list, another code, or a thrown error all end in showNoData, so the view sees just
     * two outcomes.
     */
    @Override
    public void fetchGroups() {
        Subscription subscription = mRetrofitHelper.fetchGroups()
                .compose(RxUtil.<GroupBean>rxSchedulerHelper())
                .subscribe(new Action1<GroupBean>() {
                    @Override
                    public void call(GroupBean groupBean) {
                        List<GroupBean.DataBean> values = groupBean.getData();
                        if ("success".equals(groupBean.getCode()) && values!=null && values.size()>0) {
                            mView.setGroups(values);
                        }else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showNoData();
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * On success the new entry is built locally rather than fetched again. It takes its id from
     * the response, its name from the argument and a goods count of "0", and it is handed to
     * setAddGroup. groupName is final so the callback can read it.
     */
    @Override
    public void addGroup(final String groupName) {
        Subscription subscription = mRetrofitHelper.addGroup(groupName)
                .compose(RxUtil.<AddGroupBean>rxSchedulerHelper())
                .subscribe(new Action1<AddGroupBean>() {
                    @Override
                    public void call(AddGroupBean addGroupBean) {
                        if ("success".equals(addGroupBean.getCode())){
                            GroupBean.DataBean bean = new GroupBean.DataBean();
                            bean.setGroup_id(addGroupBean.getData().getGroup_id());
                            bean.setGroup_name(groupName);
                            bean.setGoods_number("0");
                            mView.setAddGroup(bean);
                        }else {
                            mView.showError(addGroupBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("添加分组失败");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Joins the names and ids of the list, in list order, into two comma-separated strings. The
     * last entry is appended without a comma, so there is no trailing one. For groups A (id 3) and
     * B (id 7) it sends "A,B" and "3,7", and the two strings stay aligned by position. On success
     * the groups are fetched again so the view shows the server's state.
     */
    @Override
    public void refactorGroup(List<GroupBean.DataBean> mList) {
        StringBuilder group_name = new StringBuilder();
        StringBuilder group_id = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            GroupBean.DataBean bean = mList.get(i);
            if (i < mList.size() - 1) {
                group_name.append(bean.getGroup_name()).append(",");
                group_id.append(bean.getGroup_id()).append(",");
            } else {
                group_name.append(bean.getGroup_name());
                group_id.append(bean.getGroup_id());
            }
        }
        Subscription subscription = mRetrofitHelper.refactorGroups(group_name.toString(),group_id.toString())
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if ("success".equals(bean.getCode())){
                            fetchGroups();
                        }else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("修改分组失败");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * On success the list is reloaded through fetchGroups and the view is then told that the
     * delete went through. A failing code shows the server's message instead.
     */
    @Override
    public void deleteGroups(String id) {
        Subscription subscription = mRetrofitHelper.deleteGroups(id)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if ("success".equals(bean.getCode())){
                            fetchGroups();
                            mView.setDeleteResult();
                        }else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("删除分组失败");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Restarts paging at 0 for the given group. The page's list goes to setGroupGoodies as it
     * arrives, without a check of the code or of emptiness. Any thrown error shows a fixed server
     * message.
     */
    @Override
    public void fetchGroupGoodies(String id) {
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.fetchGroupGoodies(id,currentPage)
                .compose(RxUtil.<GoodsManageBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodsManageBean>() {
                    @Override
                    public void call(GoodsManageBean goodsManageBean) {
                        List<GoodsManageBean.DataBeanX.DataBean> values = goodsManageBean.getData().getData();
                        mView.setGroupGoodies(values);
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
    public void fetchMoreGroupGoodies(String id) {
        // Pre-increment requests the page after the last one. The counter is stepped back if
        // this request fails, so the same page is asked for again.
        final int page = ++currentPage;
        Subscription subscription = mRetrofitHelper.fetchGroupGoodies(id,page)
                .compose(RxUtil.<GoodsManageBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodsManageBean>() {
                    @Override
                    public void call(GoodsManageBean goodsManageBean) {
                        List<GoodsManageBean.DataBeanX.DataBean> values = goodsManageBean.getData().getData();
                        // An empty or null page changes nothing in the view and keeps the counter
                        // advanced, so the next call asks for the page after it.
                        if (values!=null && values.size()>0){
                            mView.setGroupGoodies(values);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Steps back only if no newer call has moved the counter. If
                        // fetchGroupGoodies reset it to 0, or another load-more advanced it, the
                        // value is left as it is. Example: page 2 fails while currentPage is still
                        // 2, so it returns to 1 and the next call asks for page 2 again.
                        if (currentPage == page) {
                            currentPage--;
                        }
                        mView.showNoData();
                    }
                });
        addSubscribe(subscription);
    }

}
