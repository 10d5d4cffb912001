/*
 * Defines message handling. The Presenter loads a list, loads more, and fetches or deletes one
 * message by a String id. The View receives inner DataBean lists or one detail DataBean, plus a
 * BaseBean result for deletion.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.model.bean.MsgDetail;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * @Title: MsgContract
 * @Package com.zentetec.app.way.presenter.contract
 */
public interface MsgContract {
  interface View extends BaseView {
    void showMsg(List<MsgBean.DataBeanX.DataBean> data);

    void showMoreMsg(List<MsgBean.DataBeanX.DataBean> data);

    void showMsgDetail(MsgDetail.DataBeanX.DataBean detail);

    /**
     * Receives the whole BaseBean rather than an unpacked field, unlike the list and detail
     * callbacks above.
     */
    void showDelResult(BaseBean result);
  }

  interface Presenter extends BasePresenter<View> {
    void getMsg();

    /**
     * Takes no arguments, like getMsg, so any position for loading more is held outside the call.
     */
    void getMsgMore();

    void getMsgDetail(String id);

    void deleteMsg(String id);
  }
}
