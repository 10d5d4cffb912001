/*
 * Static helpers that build and show modal prompts and pickers, each sending its result back
 * through a listener the caller passes in. The prompts are confirmations, a promo image with a
 * save button, delivery and card type sheets, a cascading province, city and district wheel
 * picker, a cash coupon list, a six-digit password entry, date pickers, a card colour grid and a
 * recharge time picker. The PopupWindow variants dim the host activity by setting its window alpha
 * to 0.5 and set it back to 1.0 in a dismiss listener. The class keeps no state: each call
 * inflates fresh views, and anonymous listeners capture them.
 */
package com.zentetec.app.way.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.callback.PWInputListener;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.MinAppCash;
import com.zentetec.app.way.model.bean.MinAppPriceBean;
import com.zentetec.app.way.model.bean.WheelPickerModel;
import com.zentetec.app.way.presenter.AreaDistributionPresenter;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.SettlementOrderContract;
import com.zentetec.app.way.ui.cards.interfaces.SelectColorListener;
import com.zentetec.app.way.ui.main.adapter.CouponColorAdapter;
import com.zentetec.app.way.ui.minapp.adapter.CashCouponAdapter;
import com.zentetec.app.way.ui.minapp.interfaces.ClickSendTypeListener;
import com.zentetec.app.way.ui.minapp.interfaces.MyAddressListener;
import com.zentetec.app.way.ui.minapp.interfaces.OnClickItemListener;
import com.zentetec.app.way.ui.minapp.interfaces.WheelPickerDataInterface;
import com.zentetec.app.way.ui.minapp.interfaces.showDialogShowInterface;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.view.PasswordInputView;
import com.zentetec.app.way.widget.datetimepicker.DoubleDateAndTimePickerDialog;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Description: dialog show
 */
public class DialogShow {

    /**
     * 对话框
     * @param msgContent  内容
     * @param cancal      左边btn内容
     * @param sure        右边btn内容
     */
    public static void showDialogMsgShow(final Activity activity, String msgContent ,String cancal ,String sure , final OnClickItemViewListener onClickItemInterfaces){
        // A null root means the popup's constructor sizes decide the layout, not any parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_minapp_msgshow,null);
        TextView btnCancal = (TextView) view.findViewById(R.id.dialog_btn_cancal);
        TextView btnSure   = (TextView) view.findViewById(R.id.dialog_btn_sure);
        TextView content   = (TextView) view.findViewById(R.id.dialog_content);
        // An empty string keeps the layout's default label. The argument itself must not be null,
        // because equals is called on it.
        if(!cancal.equals(""))
            btnCancal.setText(cancal);
        if(!sure.equals(""))
            btnSure.setText(sure);

        content.setText( msgContent);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and its
        // height fits its content.
        final PopupWindow popupWindow = new PopupWindow(view, -1,-2);
        // A background drawable is set so that the outside-touch dismissal set up below works on
        // platform versions that need one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // This params object is captured by the dismiss listener, which writes alpha 1.0 back into
        // the same instance to undo the dimming.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // CENTER gravity with zero offsets places the popup in the middle of the activity window.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // This runs for every way of closing: the buttons, outside touches and the back key. That
        // makes it the one place the window alpha is always restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // Cancel only closes the popup, and the caller gets no callback.
        btnCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is dismissed first, so the dim is undone before the caller's listener runs.
        // The listener always gets position 0.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickItemInterfaces.onClick(v,0);
            }
        });

    }

    /**
     * 邀请码
     * @param activity
     * @param pictureUrl
     */
    public static void showPromoteCode(final Activity activity, String pictureUrl) {
        //文件名
        final String name = activity.getString(R.string.employee) + pictureUrl.substring((pictureUrl.lastIndexOf("/") + 1), pictureUrl.length());
        // The save handler below writes the file under the name built above: the employee string
        // resource plus the URL's last path segment. For example, ".../codes/qr.png" gives that
        // prefix followed by "qr.png". A URL with no slash uses the whole string.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_promotecode_dialog, null);
        ImageView btnClose = (ImageView) view.findViewById(R.id.dialog_close);
        final ImageView dialogImage = (ImageView) view.findViewById(R.id.dialog_image);
        Button saveImage = (Button) view.findViewById(R.id.save_img);
        // pictureUrl is appended to CApp.HOST_NAME, so the caller passes a host-relative path.
        ImageLoader.loadDiskCacheNone(activity ,  CApp.HOST_NAME + pictureUrl, dialogImage );

        final PopupWindow popupWindow = new PopupWindow(view, -1, -2);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // Close restores alpha itself before dismissing. The dismiss listener then sets the same
        // value again.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将其转化成位图
                dialogImage.setDrawingCacheEnabled(true);
                // The bitmap is whatever the ImageView draws at this moment. If the remote load
                // has not finished, that is what gets saved.
                Bitmap bm = dialogImage.getDrawingCache();
                try {
                    SystemUtil.saveFileToAlbum(activity, bm, name);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The drawing cache is turned off again once the file write has been attempted, so
                // the view does not keep the cached bitmap.
                dialogImage.setDrawingCacheEnabled(false);
                ToastUtil.shortShow(activity.getString(R.string.save_qrcode_success));
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }

        });


    }

    /**
     * 下单 配送方式选择
     * @param context
     * @param state
     */
    public static void showSendType(final Context context , final int state ,  final ClickSendTypeListener clickSendTypeListener){

        // The sheet offers two delivery options. The caller's current choice (state) picks which
        // label is highlighted.
        final BottomSheetDialog bsDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_distribution_dialog,null);
        RelativeLayout cancal = (RelativeLayout) view.findViewById(R.id.cancel_ease);
        TextView ease_send_txt  = (TextView) view.findViewById(R.id.ease_send_txt);
        TextView near_ease_txt  = (TextView) view.findViewById(R.id.near_ease_txt);
        RelativeLayout ease_send  = (RelativeLayout) view.findViewById(R.id.ease_send);
        RelativeLayout near_ease =  (RelativeLayout) view.findViewById(R.id.near_ease);
        // Only 0 highlights the first option. Any other value, such as 1 or 5, highlights the
        // second.
        if(state == 0){
            ease_send_txt.setTextColor(context.getResources().getColor(R.color.blue));
        }else{
            near_ease_txt.setTextColor(context.getResources().getColor(R.color.blue));
        }
        ease_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option reports index 0 with its label string. The listener is called
                // before the sheet is cancelled.
                clickSendTypeListener.getAccountType(0 , context.getString(R.string.ease_send));
                bsDialog.cancel();

            }
        });
        near_ease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second option reports index 1. These indices match the state values the
                // caller passes back in next time.
                clickSendTypeListener.getAccountType(1 , context.getString(R.string.near_send));
                bsDialog.cancel();

            }
        });
        cancal.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                bsDialog.cancel();
            }
        });
        // The content view must be set before show, or the sheet opens empty.
        bsDialog.setContentView(view);
        bsDialog.show();

    }

    /**
     * 填写收货地址
     */
    public static void getMyAddress(final Activity mActivity , final MyAddressListener myAddressListener, final AreaDistributionPresenter mPresenter) {
        // This one model is returned by every getWheelPickerModel callback. The selection handlers
        // and the done button read provinceList, cityList and districtList from it and store the
        // wheel positions in province and city. List indices and wheel positions therefore have to
        // stay aligned.
        final WheelPickerModel wheelPickerModel = new WheelPickerModel();

        View chooseAddressView = SystemUtil.inflatePopupView(mActivity, 4);
        final PopupWindow chooseAddressPw = SystemUtil.createPopupWindow(mActivity, chooseAddressView);
        final WheelPicker provincePicker_pw = (WheelPicker) chooseAddressView.findViewById(R.id.provincePicker_pw);
        final WheelPicker cityPicker_pw = (WheelPicker) chooseAddressView.findViewById(R.id.cityPicker_pw);
        final WheelPicker districtPicker_pw = (WheelPicker) chooseAddressView.findViewById(R.id.districtPicker_pw);
        ((TextView) chooseAddressView.findViewById(R.id.titleTv_pw)).setText(R.string.choose_city);

        // Tapping the background view dismisses the popup without any result.
        chooseAddressView.findViewById(R.id.bgView_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });


        // Initial load for root id "0". The callbacks fill all three wheels and reset each one to
        // its first item.
        mPresenter.initView("0", new WheelPickerDataInterface() {

            @Override
            public WheelPickerModel getWheelPickerModel() {
                return wheelPickerModel;
            }

            @Override
            public void getProvinceList(List<String> mData) {
                provincePicker_pw.setData(mData);
                provincePicker_pw.setSelectedItemPosition(0);
            }

            @Override
            public void getCityList(List<String> mData) {
                // The city wheel gets a placeholder at index 0, which moves each real city up one.
                // Wheel position p then means cityList.get(p - 1). The province wheel has no such
                // offset. mData is changed in place.
                mData.add(0, "- - - -");
                cityPicker_pw.setData(mData);
                cityPicker_pw.setSelectedItemPosition(0);
            }

            @Override
            public void getDistrictList(List<String> mData) {
                // The first district list has no placeholder, unlike the districts loaded after a
                // city is picked.
                districtPicker_pw.setData(mData);
                districtPicker_pw.setSelectedItemPosition(0);
            }
        });

        provincePicker_pw.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The province wheel has no placeholder, so the position indexes provinceList
                // directly.
                wheelPickerModel.province = position;
                // Picking a province reloads cities for it. The city wheel goes back to its
                // placeholder, and the district wheel is refilled by this same callback.
                mPresenter.initProvince(wheelPickerModel.provinceList.get(position).id, new WheelPickerDataInterface() {

                    @Override
                    public WheelPickerModel getWheelPickerModel() {
                        return wheelPickerModel;
                    }

                    @Override
                    public void getProvinceList(List<String> mData) {

                    }

                    @Override
                    public void getCityList(List<String> mData) {
                        mData.add(0, "- - - -");
                        cityPicker_pw.setData(mData);
                        cityPicker_pw.setSelectedItemPosition(0);
                    }

                    @Override
                    public void getDistrictList(List<String> mData) {
                        districtPicker_pw.setData(mData);
                        districtPicker_pw.setSelectedItemPosition(0);
                    }
                });

            }
        });
        cityPicker_pw.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The raw wheel position is stored here, and the done button subtracts 1 from it.
                wheelPickerModel.city = position;
                if (position != 0) {
                    // position - 1 skips the placeholder. For example, wheel position 3 reads
                    // cityList index 2.
                    mPresenter.initCity(wheelPickerModel.cityList.get(position - 1).id, new WheelPickerDataInterface() {

                        @Override
                        public WheelPickerModel getWheelPickerModel() {
                            return wheelPickerModel;
                        }

                        @Override
                        public void getProvinceList(List<String> mData) {

                        }

                        @Override
                        public void getCityList(List<String> mData) {

                        }

                        @Override
                        public void getDistrictList(List<String> mData) {
                            // Districts loaded for a chosen city also start with the placeholder,
                            // which the done button treats as "no district".
                            mData.add(0, "- - - -");
                            districtPicker_pw.setData(mData);
                            districtPicker_pw.setSelectedItemPosition(0);
                        }
                    });
                } else {
                    // Choosing the city placeholder replaces the districts with one empty entry
                    // instead of an empty list. The done button handles "" the same way as the
                    // placeholder.
                    List<String> tempListString = new ArrayList<String>();
                    tempListString.add("");
                    districtPicker_pw.setData(tempListString);
                }
            }
        });
        chooseAddressView.findViewById(R.id.cancelTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });

        chooseAddressView.findViewById(R.id.doneTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolves the most specific id selected. It starts with the province id, uses the
                // city id when a real city is chosen, then the district id when a district name
                // matches. With a province chosen and the city left on the placeholder, the
                // province id is sent.
                String cityId = wheelPickerModel.provinceList.get(wheelPickerModel.province).id;
                if (!("" + cityPicker_pw.getCurrentItem()).equals("- - - -")) {
                    // The same minus-one offset as in the city handler, because of the placeholder
                    // at index 0.
                    cityId = wheelPickerModel.cityList.get(wheelPickerModel.city - 1).id;
                }

                // With a placeholder or empty district, the id stays at the province or city
                // level.
                if (("" + districtPicker_pw.getCurrentItem()).equals("- - - -") || ("" + districtPicker_pw.getCurrentItem()).equals("")) {

                } else {
                    // Districts are matched by name, not by position, because the district wheel
                    // sometimes has a leading placeholder and sometimes not. If two districts
                    // share a name, the last match wins.
                    for (int i = 0; i < wheelPickerModel.districtList.size(); i++) {
                        if (("" + districtPicker_pw.getCurrentItem()).equals(wheelPickerModel.districtList.get(i).name)) {
                            cityId = wheelPickerModel.districtList.get(i).id;
                        }
                    }
                }

                // The three wheel texts are passed as shown, so the city text can be the
                // placeholder itself. The resolved id comes last.
                myAddressListener.getMyAddress(provincePicker_pw.getCurrentItem() + "" , cityPicker_pw.getCurrentItem() + "" , districtPicker_pw.getCurrentItem()+"" ,cityId );

                SystemUtil.dismissPw(chooseAddressPw);
            }
        });
        // The popup is shown at the bottom, anchored on the background view that also dismisses
        // it.
        SystemUtil.showPopupWindow(mActivity, chooseAddressPw, chooseAddressView.findViewById(R.id.bgView_pw), Gravity.BOTTOM);
    }

    /**
     * 显示dialog通用  ，其中取消和确定按钮文字都可以自定义
     */
    public static void showDialogShow(final Activity activity, String msgTxt , String cancalTxt , String sureTxt ,  final showDialogShowInterface showDialogShowInterfaces){
        // Uses the same layout, dimming and dismiss handling as showDialogMsgShow. The difference
        // is that both buttons report back, each with position 0 after the popup closes.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_minapp_msgshow,null);
        TextView btnCancal = (TextView) view.findViewById(R.id.dialog_btn_cancal);
        TextView btnSure   = (TextView) view.findViewById(R.id.dialog_btn_sure);
        TextView content   = (TextView) view.findViewById(R.id.dialog_content);
        if(!cancalTxt.equals(""))
            btnCancal.setText(cancalTxt);
        if(!sureTxt.equals(""))
            btnSure.setText(sureTxt);

        content.setText(msgTxt);
        final PopupWindow popupWindow = new PopupWindow(view, -1,-2);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        //左边按钮
        btnCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The left button reports too, unlike the cancel button in showDialogMsgShow.
                showDialogShowInterfaces.onLeftBtn(v,0);
            }
        });
        //右边按钮
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDialogShowInterfaces.onRightBtn(v,0);
            }
        });

    }

    /**
     * 显示代金券
     * */
    public static void showCashCoupon(final Activity activity, final MinAppPriceBean minAppPriceBean , final SettlementOrderContract.View mView, final int position){
        // The sheet lists only the coupons that apply to the item at position in
        // minAppPriceBean.data.lists.
        final BottomSheetDialog cashCoupon = new BottomSheetDialog(activity);
        final List<MinAppCash> minAppCashList = new ArrayList<>();
        // Keeps a coupon only when the item price is strictly greater than the coupon's up_price.
        // A price of "100" excludes an up_price of "100" and keeps "99.5". Both values are parsed
        // with Float.valueOf, so the strings must be numeric.
        Observable.from(minAppPriceBean.data.cash).filter(new Func1<MinAppCash, Boolean>() {
            @Override
            public Boolean call(MinAppCash minAppCash) {
                return Float.valueOf(minAppPriceBean.data.lists.get(position).price) > Float.valueOf(minAppCash.up_price);
            }
        }).subscribe(new Action1<MinAppCash>() {
            @Override
            public void call(MinAppCash minAppCash) {
                // Observable.from with no scheduler emits on the calling thread. The filtered list
                // is therefore complete before the adapter below is built.
                minAppCashList.add(minAppCash);
            }
        });
        View view = LayoutInflater.from(activity).inflate( R.layout.layout_minapp_cashcoupon,null);
        RecyclerView cash_recyclerview = (RecyclerView) view.findViewById(R.id.cash_recyclerview);
        cash_recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        CashCouponAdapter cashCouponAdapter = new CashCouponAdapter(activity,minAppCashList);
        cash_recyclerview.setAdapter(cashCouponAdapter);
        // Adapter positions index the filtered list, not the full cash array. The inner position
        // parameter hides the method's position argument.
        cashCouponAdapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClick(View view, int position) {
                // The chosen coupon goes to the settlement view before the sheet closes.
                mView.settlementCash(minAppCashList.get(position));
                cashCoupon.dismiss();
            }
        });
        view.findViewById(R.id.coupon_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashCoupon.dismiss();
            }
        });
        cashCoupon.setContentView(view);
        // The design_bottom_sheet container exists only after setContentView has wrapped the
        // content. Making it transparent lets the layout's own background show through.
        cashCoupon.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        cashCoupon.show();
    }

    /**
     * 密码弹窗
     * */
    public static void showPassWordInput(final Activity activity, String money , final PWInputListener pwInputListener){
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_password_input,null);
        final PasswordInputView passwordInputView  = (PasswordInputView) view.findViewById(R.id.paypswd_view);
        TextView money_tv = (TextView) view.findViewById(R.id.populwindow_money);
        // The amount is shown as passed in, with a fixed currency suffix appended.
        money_tv.setText(money+"元");
        final PopupWindow popupWindow = new PopupWindow(view, -1,-2);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is centred horizontally and moved 140 pixels up from the vertical centre.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, -140);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        // Closing by hand restores alpha and dismisses without calling the listener, so the caller
        // gets no password.
        view.findViewById(R.id.password_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        passwordInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With a null listener, typing never closes the popup. Otherwise reaching exactly
                // six characters restores alpha, dismisses, and then delivers the text.
                if(pwInputListener != null){
                    if(editable.toString().length() == 6){
                        lp.alpha = 1.0f;
                        activity.getWindow().setAttributes(lp);
                        popupWindow.dismiss();
                        pwInputListener.getPassWord(editable.toString());
                    }
                }
            }
        });

        // Focus and the keyboard are requested 500 ms later on a Handler tied to the calling
        // thread's looper, giving the popup time to attach.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                InputMethodManager im = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput switches the keyboard's current state: it shows a hidden
                // keyboard and hides one that is already open.
                im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        },500);

    }

    /**
     * 日期选择框
     * */
    public static void showDataDialog(final Activity activity, final TextView fromTv_editCoupons, final TextView toTv_editCoupons, int flag){
        // The picker starts from now unless the edited field holds a date that parses.
        final Calendar time = Calendar.getInstance();
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_minapp_editcoupon,null);
        final PopupWindow popupWindow = new PopupWindow(view, -1,-2);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_datepicker);
        final RadioGroup radioGroup  = (RadioGroup) view.findViewById(R.id.rg_datePw);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        // SimpleDateFormat is lenient by default, so the unpadded year-month-day text these
        // dialogs write parses back without error.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // flag 1 edits the start field and checks the first radio button. Any other value
            // edits the end field and checks the second. If parsing throws, the radio check is
            // skipped, and the listener below then writes to the end field.
            if(flag == 1) {
                if(!fromTv_editCoupons.getText().toString().equals("")) {
                    time.setTime(simpleDateFormat.parse(fromTv_editCoupons.getText().toString()));
                }
                ((RadioButton)radioGroup.findViewById(R.id.rb1_datePw)).setChecked(true);
            }else {
                if(!toTv_editCoupons.getText().toString().equals("")){
                    time.setTime(simpleDateFormat.parse(toTv_editCoupons.getText().toString()));
                }
                ((RadioButton)radioGroup.findViewById(R.id.rb2_datePw)).setChecked(true);
            }
        }catch (Exception e){}
        // Writes the field selected by flag. Calendar months are
        // 0-based, hence +1. Fields are not zero padded, so month 3, day 5 shows as "3-5".
        (flag == 1 ? fromTv_editCoupons : toTv_editCoupons).setText(time.get(Calendar.YEAR) + "-" + (time.get(Calendar.MONTH)+1) + "-" + time.get(Calendar.DAY_OF_MONTH));
        // DatePicker and Calendar both count months from 0, so MONTH is passed unchanged. The
        // listener adds 1 only when writing text.
        datePicker.init(time.get(Calendar.YEAR),time.get(Calendar.MONTH),time.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                // The target field is decided by the radio button checked at change time, not by
                // flag, so the user can switch fields inside the popup.
                if(radioGroup.getCheckedRadioButtonId() == R.id.rb1_datePw) {
                    fromTv_editCoupons.setText(i + "-" + (i1 + 1) + "-" + i2);
                }else{
                    toTv_editCoupons.setText(i + "-" + (i1 + 1) + "-" + i2);
                }
                // The popup closes on the first date change after both fields hold text.
                if(fromTv_editCoupons.getText().toString().equals("") || toTv_editCoupons.getText().toString().equals("")){
                    SnackbarUtil.showShort(fromTv_editCoupons ,"请选择开始时间和结束时间");
                }else{
                    lp.alpha = 1.0f;
                    activity.getWindow().setAttributes(lp);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 日期选择框
     * */
    public static void showDataDialogDeal(final Activity activity, final TextView fromTv_editCoupons, final TextView toTv_editCoupons, int flag){
        // Same behavior as showDataDialog: flag 1 edits the start field, other values the end
        // field, and the selected field is rewritten on open.
        final Calendar time = Calendar.getInstance();
        // Uses the same layout and view ids as showDataDialog, so both methods depend on
        // date_datepicker, rg_datePw, rb1_datePw and rb2_datePw.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_minapp_editcoupon,null);
        final PopupWindow popupWindow = new PopupWindow(view, -1,-2);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_datepicker);
        final RadioGroup radioGroup  = (RadioGroup) view.findViewById(R.id.rg_datePw);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if(flag == 1) {
                if(!fromTv_editCoupons.getText().toString().equals("")) {
                    time.setTime(simpleDateFormat.parse(fromTv_editCoupons.getText().toString()));
                }
                ((RadioButton)radioGroup.findViewById(R.id.rb1_datePw)).setChecked(true);
            }else {
                if(!toTv_editCoupons.getText().toString().equals("")){
                    time.setTime(simpleDateFormat.parse(toTv_editCoupons.getText().toString()));
                }
                ((RadioButton)radioGroup.findViewById(R.id.rb2_datePw)).setChecked(true);
            }
        }catch (Exception e){}
        (flag == 1 ? fromTv_editCoupons : toTv_editCoupons).setText(time.get(Calendar.YEAR) + "-" + (time.get(Calendar.MONTH)+1) + "-" + time.get(Calendar.DAY_OF_MONTH));
        datePicker.init(time.get(Calendar.YEAR),time.get(Calendar.MONTH),time.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                // As in showDataDialog, the checked radio button, not flag, picks which field each
                // change writes.
                if(radioGroup.getCheckedRadioButtonId() == R.id.rb1_datePw) {
                    fromTv_editCoupons.setText(i + "-" + (i1 + 1) + "-" + i2);
                }else{
                    toTv_editCoupons.setText(i + "-" + (i1 + 1) + "-" + i2);
                }
                if(fromTv_editCoupons.getText().toString().equals("") || toTv_editCoupons.getText().toString().equals("")){
                    SnackbarUtil.showShort(fromTv_editCoupons ,"请选择开始时间和结束时间");
                }else{
                    lp.alpha = 1.0f;
                    activity.getWindow().setAttributes(lp);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 时间选择对话框
     * @param activity
     * @param onItemClickListener
     * @return DoubleDateAndTimePickerDialog
     */
    public static DoubleDateAndTimePickerDialog showDateDialog(final Activity activity, final OnItemClickListener<String> onItemClickListener ) {
        // Seconds are the literal "00" in the pattern, which fits the 10-minute step set on the
        // picker.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.getDefault());
        Date max = new Date();
        // The allowed range runs from two years before now up to now. The default and first tab
        // also start at now.
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.YEAR, -2);
        DoubleDateAndTimePickerDialog.Builder doubleBuilder = new DoubleDateAndTimePickerDialog.Builder(activity)
                .minutesStep(10)
                .minDateRange(calendarMin.getTime())
                .maxDateRange(max)
                .defaultDate(max)
                .tab1Date(max)
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // A newline follows every date, the last one included. Two dates give
                        // "A\nB\n".
                        for (Date date : dates) {
                            stringBuilder.append(simpleDateFormat.format(date)).append("\n");
                        }
                        // The listener receives a null view, the joined text and a fixed position
                        // of 1.
                        onItemClickListener.onItemClick(null, stringBuilder.toString(), 1);
                    }
                });
        // The built dialog is returned without being shown, so the caller has to display it.
        return doubleBuilder.build();
    }

    /**
     * 创建会员卡
     * @param context
     * @param clickSendTypeListener
     */
    public static void showCreateCard(final Context context , final ClickSendTypeListener clickSendTypeListener){

        final BottomSheetDialog bsDialog = new BottomSheetDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_creatcard,null);
        RelativeLayout cancal = (RelativeLayout) view.findViewById(R.id.cancel_ease);
        LinearLayout ordinary_ease = (LinearLayout) view.findViewById(R.id.ordinary_ease);
        LinearLayout level_ease = (LinearLayout) view.findViewById(R.id.level_ease);

        ordinary_ease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsDialog.cancel();
            }
        });

        // Choosing the ordinary card cancels the sheet and then reports 1 with an empty label.
        ordinary_ease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsDialog.cancel();
                clickSendTypeListener.getAccountType(1,"");
            }
        });

        // Choosing the level card reports 2 with an empty label, through the same listener type
        // that showSendType uses with 0 and 1.
        level_ease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsDialog.cancel();
                clickSendTypeListener.getAccountType(2,"");

            }
        });

        cancal.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                bsDialog.cancel();
            }
        });

        // The transparent container background is set after setContentView, for the same reason as
        // in showCashCoupon.
        bsDialog.setContentView(view);
        bsDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bsDialog.show();

    }

    /**
     * show 卡背景色
     * */
    public static void showCardColorBg(final Activity activity , final SelectColorListener selectColorListener){
        // The colour names are indexed in parallel with Constants.COUPON_COLORS_ICONS. Both are
        // read at the adapter's selected index, so both arrays must cover every cell the adapter
        // shows.
        final String[] vipCardColors = activity.getResources().getStringArray(R.array.coupon_colors);

        int[] color_str = {0};                  //值
        int[] color_res = Constants.COUPON_COLORS_ICONS;    //id
        color_str[0] = color_res[0];

        final BottomSheetDialog bsDialog = new BottomSheetDialog(activity);
        View chooseCardColorView = LayoutInflater.from(activity).inflate(R.layout.layout_choose_card_color, null);
        TextView cancel = (TextView) chooseCardColorView.findViewById(R.id.cancel);
        TextView sure = (TextView) chooseCardColorView.findViewById(R.id.sure);
        GridView gv_couponColor =  (GridView)chooseCardColorView.findViewById(R.id.gv_couponColor);
        final CouponColorAdapter mCardColorAdapter = new CouponColorAdapter(activity);
        gv_couponColor.setAdapter(mCardColorAdapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsDialog.cancel();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before the result is sent. A null listener simply closes it.
                bsDialog.cancel();
                if(selectColorListener != null){
                    // One selected index picks both the icon resource and its colour name. Index
                    // 2, for example, pairs the third icon with the third name.
                    selectColorListener.resultCardBg(Constants.COUPON_COLORS_ICONS[mCardColorAdapter.getSelectItem()],vipCardColors[mCardColorAdapter.getSelectItem()]);
                }
            }
        });

        bsDialog.setContentView(chooseCardColorView);
        bsDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bsDialog.show();
    }

    /**
     * 充值定时器
     * @param activity
     * @param time_data  选择时间后返回更新
     */
    public static void showRechrgeSettingTime(final Activity activity , final TextView time_data ){

        // This is the output format. It is separate from the display pattern used to label the
        // date wheel.
        final SimpleDateFormat resultSimpleDate = new SimpleDateFormat("yyyy-MM-dd");

        final BottomSheetDialog bsDialog = new BottomSheetDialog(activity);
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_recharge_setting,null);
        bsDialog.setContentView(view);

        final   WheelPicker wheelPicker_date = (WheelPicker) view.findViewById(R.id.wheelPicker_date);
        final WheelPicker wheelPicker_hour = (WheelPicker) view.findViewById(R.id.wheelPicker_hour);
        final WheelPicker wheelPicker_minute = (WheelPicker) view.findViewById(R.id.wheelPicker_minute);

        // Hours are two-digit strings "00" to "23". A value below 10 gets a leading zero, so 7
        // becomes "07".
        final   List<String> hour = new ArrayList<String>();
        for(int i = 0 ; i < 24 ; i++ ){
            if(i <= 9 ){
                hour.add("0"+i);

            }
            else{
                hour.add(i+"");
            }

        }
        wheelPicker_hour.setData(hour);
        // Minutes are "00" to "59", padded the same way, so the result reads like "08:05".
        final List<String> minute = new ArrayList<String>();
        for(int i = 0 ;i < 60 ; i++ ){
            if(i <= 9 ){
                minute.add("0" + i);
            }else{
                minute.add(i+"");
            }
        }
        wheelPicker_minute.setData(minute);

        final List<String> day = new ArrayList<String>();
        int todayPosition = 0 ;
        // The day labels contain literal characters and a weekday. The sure handler parses them
        // back with this same format.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd天 E");
        Calendar start = Calendar.getInstance();
        // Starts one year before now. Each loop step adds a day before formatting, so the 730
        // entries run from one year ago plus a day to about a year ahead.
        start.add(Calendar.YEAR , -1);
        for (int i =0 ; i <2*365 ; i++){
            start.add(Calendar.DATE, 1);
            // Comparing formatted labels ignores time of day. Today's index is the number of days
            // back from now to the start minus one: 364 when that span is 365 days.
            if(simpleDateFormat.format(start.getTime()).equals(simpleDateFormat.format(new Date()))){
                todayPosition = i ;
                day.add("今天");
            }else{
                day.add(simpleDateFormat.format(start.getTime()));
            }
        }
        wheelPicker_date.setData(day);
        // The wheel opens on today's entry, whose text is replaced by the fixed label.
        wheelPicker_date.setSelectedItemPosition(todayPosition);

        // The sheet is shown before the buttons get listeners. Both steps run in this call, before
        // the user can tap anything.
        bsDialog.show();

        ((TextView)view.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hour.clear();
                minute.clear();
                day.clear();
                bsDialog.cancel();
            }
        });
        ((TextView)view.findViewById(R.id.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The fixed today label cannot be parsed, so it maps to the current date. Any
                    // other label is parsed back with the same display pattern.
                    String dateItem = (String) wheelPicker_date.getCurrentItem();
                    // "今天" is a label, not a parsable date
                    Date selectedDate = "今天".equals(dateItem) ? new Date() : simpleDateFormat.parse(dateItem);
                    String result = resultSimpleDate.format(selectedDate);
                    // The field gets the date as yyyy-MM-dd, then a space and the hour and minute
                    // joined by a colon. If parsing throws, the field stays as it was and the
                    // sheet stays open.
                    time_data.setText(result+" "+ (String) wheelPicker_hour.getCurrentItem() + ":" + (String)wheelPicker_minute.getCurrentItem());
                    bsDialog.cancel();
                } catch (ParseException e) {
                }

            }
        });
    }


}
