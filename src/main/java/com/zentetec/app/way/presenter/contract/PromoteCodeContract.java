/*
 * Defines promotion-code screens. The Presenter fetches employees, shows or creates codes, and
 * changes selection state on a PromoteCode list through the adapter and widgets passed in. The
 * View receives a code string, the PromoteCode list, a position, a string list of codes and an
 * argument-free creation callback.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.PromoteCode;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.ui.minapp.adapter.PromoteCodeAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

public interface PromoteCodeContract {
  interface View extends BaseView {
    void resulrQrcode(String qrcode);

    void resultEmployees(List<PromoteCode> promoteCodeList);

    void itemPressionCheck(int position);

    void resultQrcodeList(List<String> qrcodes);

    void resultQrcodeCreateSuccress();
  }

  interface Presenter extends BasePresenter<View> {
    void getEmployees();
    void showQrCode(String remark);
    /**
     * Takes the RxPermissions handle and the PromoteCode list together.
     */
    void promptlyCreateCode(RxPermissions rxPermissions, List<PromoteCode> promoteCodeList);
    /**
     * Receives a Context and the list of code strings; the name and its capitals are used exactly
     * as declared.
     */
    void CreatCodeList(Context context, List<String> qrCodes);
    /**
     * selectAll and cancelAll share the same list-plus-adapter signature, so the list handed in is
     * the one the adapter shows.
     */
    void selectAll(List<PromoteCode> promoteCodes, PromoteCodeAdapter promoteCodeAdapter);

    void ShowMsgInfo(Activity context);

    /**
     * cancelSelect and changeAllSelect share the same four parameters, including a Button and a
     * LinearLayout, so these calls update widgets as well as the list.
     */
    void cancelSelect(List<PromoteCode> promoteCodes, Button button, LinearLayout linearLayout, PromoteCodeAdapter promoteCodeAdapter);

    void cancelAll(List<PromoteCode> promoteCodes, PromoteCodeAdapter promoteCodeAdapter);

    void changeAllSelect(List<PromoteCode> promoteCodes, Button button, LinearLayout linearLayout, PromoteCodeAdapter promoteCodeAdapter);
  }
}
