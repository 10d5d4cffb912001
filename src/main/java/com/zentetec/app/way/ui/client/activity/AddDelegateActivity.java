/*
 * Form screen for adding a delegate. A radio group switches between a mode with no staff link and
 * a mode that needs an employee, who is picked on ManageEmployeeActivity and returned through
 * onActivityResult. Two bottom popups feed the form: a province, city and district wheel picker
 * filled from SystemUtil.getAddressModel, and a two-entry type list from R.array.delegate_type.
 * The confirm button runs validate for the current mode, then hands every field to the presenter's
 * addDelegate. The presenter answers through jump2Client, which closes the screen.
 */
package com.zentetec.app.way.ui.client.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.AddressDetailsEntity;
import com.zentetec.app.way.model.bean.AddressModel;
import com.zentetec.app.way.model.bean.CategoryBean;
import com.zentetec.app.way.model.bean.CityEntity;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.model.bean.ProvinceEntity;
import com.zentetec.app.way.presenter.AddDelegatePresenter;
import com.zentetec.app.way.presenter.contract.AddDelegateContract;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.ui.merchant.adapter.LeftAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the radio group's listener in initEventAndData, so onCheckedChanged drives
 * which rows are shown.
 */
public class AddDelegateActivity extends BActivity<AddDelegatePresenter> implements AddDelegateContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_addDelegate)
    TemplateTitle title_addDelegate;
    @BindView(R.id.rg_addDelegate)
    RadioGroup rg_addDelegate;
    @BindView(R.id.staffLcv_addDelegate)
    LineControllerView staffLcv_addDelegate;
    @BindView(R.id.chooseTypeLcv_addDelegate)
    LineControllerView chooseTypeLcv_addDelegate;
    @BindView(R.id.nameLcv_addDelegate)
    LineControllerView nameLcv_addDelegate;
    @BindView(R.id.phoneLcv_addDelegate)
    LineControllerView phoneLcv_addDelegate;
    @BindView(R.id.addressLcv_addDelegate)
    LineControllerView addressLcv_addDelegate;
    @BindView(R.id.detailLcv_addDelegate)
    LineControllerView detailLcv_addDelegate;
    @BindView(R.id.infoTv_addDelegate)
    TextView infoTv_addDelegate;
    @BindView(R.id.confirmBtn_addDelegate)
    Button confirmBtn_addDelegate;

    /**
     * The employee picked on ManageEmployeeActivity. It is set only in onActivityResult, for
     * REQUEST_CHOOSE_STAFF.
     */
    private EmployeeBean bean;
    /**
     * Built once in setDelegateTypePW. It is shown by the type row's click and dismissed by the
     * background, cancel and done views.
     */
    private PopupWindow delegateTypePw;

    /**
     * Stays null when the address model or its province list is missing. The province wheel's
     * listener indexes it by position.
     */
    private List<ProvinceEntity> provinceList;
    private WheelPicker districtPicker_pw;
    private WheelPicker provincePicker_pw;
    private WheelPicker cityPicker_pw;
    private PopupWindow chooseAddressPw;

    /**
     * Cities of the province currently selected on the wheel. The city wheel's listener indexes
     * this list, so the province listener must replace it before any city change is handled.
     */
    private List<CityEntity> cityList;

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initInject() {
        // Lets the activity component fill mPresenter, which clickBtn relies on.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_delegate;
    }

    @Override
    protected void initEventAndData() {

        // The anonymous listeners below read mContext when they are clicked, so it must be set
        // before any of them can fire.
        mContext = this;

        // Both popups and their fields are created here, before the row click listeners that show
        // them are attached.
        setAddressPW();
        setDelegateTypePW();

        rg_addDelegate.setOnCheckedChangeListener(this);
        staffLcv_addDelegate.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code must match the check in onActivityResult. The employee screen
                // gets a true "intent_data" extra and replies under the same key.
                startActivityForResult(new Intent(mContext, ManageEmployeeActivity.class).putExtra("intent_data", true), Constants.REQUEST_CHOOSE_STAFF);
            }
        });

        chooseTypeLcv_addDelegate.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the confirm button at the bottom of the window, with the background
                // dimmed by the helper.
                SystemUtil.showPopupWindowAlpha(mContext, delegateTypePw, confirmBtn_addDelegate, Gravity.BOTTOM);
            }
        });

        addressLcv_addDelegate.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mContext, chooseAddressPw, confirmBtn_addDelegate, Gravity.BOTTOM);
            }
        });

    }

    /**
     * 创建选择城市popWindow
     */
    private void setAddressPW() {

        // The view from this call must contain the three wheel ids and the bg, title, cancel and
        // done views looked up below.
        View chooseAddressView = SystemUtil.inflatePopupView(this, 4);
        // 点击背景关闭窗体
        chooseAddressView.findViewById(R.id.bgView_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });

        provincePicker_pw = ((WheelPicker) chooseAddressView.findViewById(R.id.provincePicker_pw));
        cityPicker_pw = ((WheelPicker) chooseAddressView.findViewById(R.id.cityPicker_pw));
        districtPicker_pw = ((WheelPicker) chooseAddressView.findViewById(R.id.districtPicker_pw));

        // A null model skips the fill, leaving the wheels empty and provinceList null.
        AddressModel model = SystemUtil.getAddressModel(mContext);

        if (model != null) {
            AddressDetailsEntity data = model.Result;
            // A null Result leaves the wheels empty, like a missing model.
            if (data != null && data.ProvinceItems != null && data.ProvinceItems.Province != null) {

                provinceList = data.ProvinceItems.Province;
                // Reads the first province and its first city without size checks, so the model is
                // expected to hold at least one of each. It seeds cityList to match the initial
                // wheels, so a city change before any province change indexes the right list.
                cityList = provinceList.get(0).City;

                provincePicker_pw.setData(provinceList);
                cityPicker_pw.setData(provinceList.get(0).City);
                districtPicker_pw.setData(provinceList.get(0).City.get(0).Area);

            }
        }

        ((TextView) chooseAddressView.findViewById(R.id.titleTv_pw)).setText(R.string.choose_city);

        chooseAddressView.findViewById(R.id.cancelTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });

        chooseAddressView.findViewById(R.id.doneTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the three current wheel items with single spaces, giving province, city
                // and district in that order, and only shows them on the address row. clickBtn
                // reads the wheels again rather than this text.
                addressLcv_addDelegate.setContent(provincePicker_pw.getCurrentItem() + " " + cityPicker_pw.getCurrentItem() + " " + districtPicker_pw.getCurrentItem());
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });

        provincePicker_pw.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Cascades the change: the city wheel gets the new province's cities and goes back
                // to the first one, and the district wheel gets that first city's areas.
                cityList = provinceList.get(position).City;
                cityPicker_pw.setData(cityList);

                cityPicker_pw.setSelectedItemPosition(0);
                districtPicker_pw.setData(cityList.get(0).Area);

                districtPicker_pw.setSelectedItemPosition(0);
            }
        });

        cityPicker_pw.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Uses cityList as last set by the province listener or the initial fill, so the
                // position refers to the province now shown.
                districtPicker_pw.setData(cityList.get(position).Area);
                districtPicker_pw.setSelectedItemPosition(0);
            }
        });

        // Created after the view is wired. The listeners above only read chooseAddressPw when
        // clicked, so the later assignment is enough.
        chooseAddressPw = SystemUtil.createPopupWindowAlpha2(this, chooseAddressView);

    }

    /**
     * 创建账号类型
     */
    private void setDelegateTypePW() {

        // Only the first two array entries are used, so the array needs at least two items.
        String[] delegateTypes = mResources.getStringArray(R.array.delegate_type);
        final ArrayList<CategoryBean> mTypeList = new ArrayList<>();

        CategoryBean beanType1 = new CategoryBean();
        beanType1.setName(delegateTypes[0]);

        CategoryBean beanType2 = new CategoryBean();
        beanType2.setName(delegateTypes[1]);

        mTypeList.add(beanType1);
        mTypeList.add(beanType2);

        final LeftAdapter mAccountTypeAdapter = new LeftAdapter(this, mTypeList);

        View delegateTypeView = SystemUtil.inflatePopupView(this, 1);
        // 点击背景关闭窗体
        delegateTypeView.findViewById(R.id.bgView_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(delegateTypePw);
            }
        });

        ((TextView) delegateTypeView.findViewById(R.id.titleTv_pw)).setText(R.string.choose_account_type);

        ListView leftView_pw = (ListView) delegateTypeView.findViewById(R.id.leftView_pw);
        leftView_pw.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        leftView_pw.setAdapter(mAccountTypeAdapter);
        // The first type starts selected, so pressing done without tapping a row still sets a
        // type.
        mAccountTypeAdapter.setSelectPosition(0);
        leftView_pw.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAccountTypeAdapter.setSelectPosition(position);
            }
        });
        delegateTypeView.findViewById(R.id.cancelTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(delegateTypePw);
            }
        });
        delegateTypeView.findViewById(R.id.doneTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the adapter's current selection into the type row. clickBtn later
                // compares this content with a literal to choose the type code.
                chooseTypeLcv_addDelegate.setContent(mAccountTypeAdapter.getSelectItem());
                SystemUtil.dismissPw(delegateTypePw);
            }
        });

        delegateTypePw = SystemUtil.createPopupWindowAlpha2(this, delegateTypeView);

    }

    @Override
    public void showError(String msg) {
        // The snackbar is anchored on the radio group, so it shows inside this layout.
        SnackbarUtil.show(rg_addDelegate, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The first button means no staff link, so the staff row and its info text are hidden. The
        // second shows them again.
        if (checkedId == R.id.rb1_addDelegate) {
            staffLcv_addDelegate.setVisibility(View.GONE);
            infoTv_addDelegate.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb2_addDelegate) {
            staffLcv_addDelegate.setVisibility(View.VISIBLE);
            infoTv_addDelegate.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.confirmBtn_addDelegate)
    public void clickBtn() {
        if (validate()) {
            // In the first mode an empty staff id is sent. Otherwise bean.id is used, and validate
            // has already required the staff row's content, which only onActivityResult sets
            // together with bean. A type row equal to "个人" sends "0", and any other content sends
            // "1". The three wheel items are sent as String.valueOf of each.
            mPresenter.addDelegate(rg_addDelegate.getCheckedRadioButtonId() == R.id.rb1_addDelegate ? "" : bean.id,
                    "个人".equals(chooseTypeLcv_addDelegate.getContent()) ? "0" : "1",
                    nameLcv_addDelegate.getEditContent(),
                    phoneLcv_addDelegate.getEditContent(),
                    String.valueOf(provincePicker_pw.getCurrentItem()),
                    String.valueOf(cityPicker_pw.getCurrentItem()),
                    String.valueOf(districtPicker_pw.getCurrentItem()),
                    detailLcv_addDelegate.getEditContent());
        } else {
            // Any failed field gives one generic message. Nothing shows which field failed.
            showError(getString(R.string.input_content));
        }
    }

    /**
     * Both modes need the type, name, phone, address and detail rows. Every other mode also needs
     * the staff row, including the case where no button is checked, since getCheckedRadioButtonId
     * then returns -1 and falls to the else branch.
     */
    private boolean validate() {
        boolean validate = true;
        if (rg_addDelegate.getCheckedRadioButtonId() == R.id.rb1_addDelegate) {
            if (!(chooseTypeLcv_addDelegate.isSetContent() && nameLcv_addDelegate.validate() && phoneLcv_addDelegate.validate() && addressLcv_addDelegate.isSetContent() && detailLcv_addDelegate.validate())) {
                validate = false;
            }
        } else {
            if (!(staffLcv_addDelegate.isSetContent() && chooseTypeLcv_addDelegate.isSetContent() && nameLcv_addDelegate.validate() && phoneLcv_addDelegate.validate() && addressLcv_addDelegate.isSetContent() && detailLcv_addDelegate.validate())) {
                validate = false;
            }
        }
        return validate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and replies without the extra, so an
        // earlier pick is kept when the picker is backed out of.
        if (requestCode == Constants.REQUEST_CHOOSE_STAFF && resultCode == RESULT_OK && data != null && data.hasExtra("intent_data")) {
            bean = data.getParcelableExtra("intent_data");
            staffLcv_addDelegate.setContent(bean.user_name);
        }
    }

    @Override
    public void jump2Client() {
        // Finishing returns to the screen that opened this form. ClientActivity refreshes its
        // lists in onResume, so a new delegate shows there.
        finish();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.add_new_delegate);
    }
}
