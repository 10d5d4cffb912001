/*
 * Lets the user change a cashier's name inside CashierManageActivity. setCashier stores the
 * cashier and pre-fills the text row. The title's action text runs editName, which sends a
 * non-empty name to the presenter or shows a prompt. showEditResult and the back button both
 * return to the edit-cashier screen with the stored cashier.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.presenter.EditNamePresenter;
import com.zentetec.app.way.presenter.contract.EditNameContract;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class EditNameFragment extends BaseFragment<EditNamePresenter> implements EditNameContract.View {
    @BindView(R.id.title_editName)
    TemplateTitle title_editName;
    @BindView(R.id.editLcv_editName)
    LineControllerView editLcv_editName;

    /**
     * Cashier being renamed, set by setCashier; its id goes with the rename request.
     */
    private CashierBean.DataBeanX.DataBean detailBean;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_edit_name;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void setListeners() {
        // Cast once and captured as final so both listeners can use it; the host must be a
        // CashierManageActivity.
        final CashierManageActivity mCashierManageActivity = (CashierManageActivity) mActivity;
        title_editName.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editName();
            }
        });
        title_editName.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCashierManageActivity.jump2EditCashier(detailBean);
            }
        });
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(editLcv_editName, msg);
    }

    @Override
    public void showNoData() {

    }

    public void editName() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the presenter.
        if (!TextUtils.isEmpty(editLcv_editName.getEditContent())) {
            mPresenter.editName(detailBean.getId(), editLcv_editName.getEditContent());
        } else {
            SnackbarUtil.showShort(editLcv_editName, "请输入姓名");
        }
    }

    /**
     * Must run before editName, since detailBean supplies the id.
     */
    public void setCashier(CashierBean.DataBeanX.DataBean bean) {
        detailBean = bean;
        editLcv_editName.setEditContent(bean.getUser_name());
    }

    /**
     * After a successful rename, passes the stored cashier back to the edit-cashier screen.
     */
    @Override
    public void showEditResult() {
        ((CashierManageActivity) mActivity).jump2EditCashier(detailBean);
    }

    @Override
    protected String getPageName() {
        return "修改姓名";
    }
}
