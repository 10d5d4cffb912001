/*
 * Lists employees and produces promotion QR codes for them. initInject requests the employee list,
 * and resultEmployees fills the list that the adapter shares. Tapping an item leads to
 * itemPressionCheck, which fetches one QR image, and resulrQrcode shows it in a dialog. The bulk
 * path runs from promptly_create through resultQrcodeList, where the presenter builds the images,
 * to resultQrcodeCreateSuccress, which resets the selection. The selection buttons all delegate to
 * presenter methods that work on the same list and adapter.
 */
package com.zentetec.app.way.ui.minapp.activity;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityPromotecodeBinding;
import com.zentetec.app.way.model.bean.PromoteCode;
import com.zentetec.app.way.presenter.PromoteCodePresenter;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.PromoteCodeContract;
import com.zentetec.app.way.ui.minapp.adapter.PromoteCodeAdapter;
import com.zentetec.app.way.widget.DialogShow;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * $Activity 员工推广码
 */

public class PromoteCodeActivity extends BActivity<PromoteCodePresenter> implements PromoteCodeContract.View, OnClickItemViewListener {
    private ActivityPromotecodeBinding mBind;
    private PromoteCodeAdapter promoteCodeAdapter;
    /**
     * The adapter receives this same list, so resultEmployees fills it in place and the reference
     * is never replaced.
     */
    private List<PromoteCode> promoteCodeList = new ArrayList<>();
    /**
     * Used for the bulk create; item taps build a fresh RxPermissions instead.
     */
    private  RxPermissions rxPermissions;

    @Override
    protected void initInject() {
        rxPermissions = new RxPermissions(this);
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        // Closed by resultEmployees or showError.
        showLoading(getString(R.string.loading));
        mPresenter.getEmployees();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotecode;
    }

    @Override
    protected void initEventAndData() {
        mBind.promotecodeList.setLayoutManager(new LinearLayoutManager(this));
        mBind.promotecodeList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        promoteCodeAdapter = new PromoteCodeAdapter(this, promoteCodeList);
        promoteCodeAdapter.setOnClickItemViewListener(this);
        mBind.promotecodeList.setAdapter(promoteCodeAdapter);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void resultEmployees(List<PromoteCode> promoteCodeList) {
        closeLoading();
        // New entries are appended to the shared list and the adapter then redraws; the parameter
        // shadows the field, hence the explicit this.
        this.promoteCodeList.addAll(promoteCodeList);
        promoteCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void resulrQrcode(String image) {
        closeLoading();
        DialogShow.showPromoteCode(this, image);
    }

    /**
     * The loading shown for promptly_create stays open here while the presenter builds the images
     * from these strings.
     */
    @Override
    public void resultQrcodeList(List<String> stringList) {
        mPresenter.CreatCodeList(this, stringList);
    }

    @Override
    public void resultQrcodeCreateSuccress() {
        closeLoading();
        Snackbar.make(rootView, getString(R.string.save_qrcode_success), Snackbar.LENGTH_SHORT).show();
        // After saving, the selection is reset through the same presenter call that the
        // cancel_select button uses.
        mPresenter.cancelSelect(promoteCodeList, mBind.allTocode, mBind.allselectEase, promoteCodeAdapter);
        mPresenter.ShowMsgInfo(this);
    }

    /**
     * Requests the QR image for the employee at this list position; resulrQrcode closes the
     * loading and shows the image.
     */
    @Override
    public void itemPressionCheck(int position) {
        showLoading(getString(R.string.loading));
        mPresenter.showQrCode(promoteCodeList.get(position).id);
    }

    @Override
    public void onClick(View v, int position) {
        // Item taps are passed with their position to the presenter's checkPremission.
        mPresenter.checkPremission(position, new RxPermissions(this));
    }

    @OnClick({R.id.all_tocode, R.id.all_select, R.id.cancel_select,R.id.promote_checkbox,R.id.promptly_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_tocode://切换全选
                mPresenter.changeAllSelect(promoteCodeList, mBind.allTocode, mBind.allselectEase, promoteCodeAdapter);
                break;
            case R.id.promote_checkbox:
                // The checkbox has already toggled itself on click, so its new state decides:
                // checked selects all and unchecked clears all.
                if (mBind.promoteCheckbox.isChecked())
                    mPresenter.selectAll(promoteCodeList, promoteCodeAdapter);
                else
                    mPresenter.cancelAll(promoteCodeList, promoteCodeAdapter);
                break;
            case R.id.all_select://全选
                // This row is not the checkbox, so it flips the checkbox first; for example,
                // unchecked becomes checked and every entry is selected.
                mBind.promoteCheckbox.setChecked(!mBind.promoteCheckbox.isChecked());
                if (mBind.promoteCheckbox.isChecked())
                    mPresenter.selectAll(promoteCodeList, promoteCodeAdapter);
                else
                    mPresenter.cancelAll(promoteCodeList, promoteCodeAdapter);
                break;
            case R.id.cancel_select:
                mPresenter.cancelSelect(promoteCodeList, mBind.allTocode, mBind.allselectEase, promoteCodeAdapter);
                break;
            case R.id.promptly_create://立即创建
                // Closed in resultQrcodeCreateSuccress or showError, not in resultQrcodeList.
                showLoading(getString(R.string.save_pic_ing));
                mPresenter.promptlyCreateCode(rxPermissions, promoteCodeList);
                break;
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.yuangongtuiguangcode);
    }



}
