/*
 * Edits per-level card discounts. A switch enables the discount list, and a RecyclerView shows the
 * DiscountsBean items passed as the discounts_data extra through LevelCardDiscountAdapter.
 * initInject sets the starting visibility from the card_state extra and attaches the adapter, and
 * the switch listener reveals the list. onDestroy posts a CardDiscountBean over EventBus that
 * carries the switch state and the list encoded as JSON.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.LayoutCarddiscountBinding;
import com.zentetec.app.way.model.bean.CardDiscountBean;
import com.zentetec.app.way.model.bean.DiscountsBean;
import com.zentetec.app.way.presenter.CardDiscountPresenter;
import com.zentetec.app.way.presenter.contract.CardDiscountContract;
import com.zentetec.app.way.ui.cards.adapter.LevelCardDiscountAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LevelCardDiscountActivity extends BActivity<CardDiscountPresenter> implements CardDiscountContract.View {
    private LayoutCarddiscountBinding mBind;
    private LevelCardDiscountAdapter levelCardDiscountAdapter;
    /**
     * The adapter gets this same list instance, so any changes to its items are what onDestroy
     * serialises.
     */
    private List<DiscountsBean> levelClubSettingBeanList = new ArrayList<>();
    /**
     * Starting state from the intent. A value of 1 checks the switch and shows the list, 3 shows
     * the list with the switch off, and any other value keeps the layout's defaults.
     */
    private int card_state = 0;
    private CardDiscountBean cardDiscountBean;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInject() {
        mBind = DataBindingUtil.bind(rootView);
        levelClubSettingBeanList = (List<DiscountsBean>) getIntent().getSerializableExtra("discounts_data");
        card_state = getIntent().getIntExtra("card_state", 0);
        if (card_state == 1) {
            mBind.discount.setChecked(true);
            mBind.discountTip.setVisibility(View.GONE);
            mBind.cardRecyclerView.setVisibility(View.VISIBLE);
        } else if (card_state == 3) {
            mBind.discountTip.setVisibility(View.GONE);
            mBind.cardRecyclerView.setVisibility(View.VISIBLE);
        }

        // A missing extra falls back to an empty list, so the adapter and the JSON encoding get a
        // list; an empty list is encoded as "[]".
        if (levelClubSettingBeanList == null) {
            levelClubSettingBeanList = new ArrayList<>();
        }

        levelCardDiscountAdapter = new LevelCardDiscountAdapter(this, levelClubSettingBeanList);
        mBind.cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBind.cardRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBind.cardRecyclerView.setAdapter(levelCardDiscountAdapter);


    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    protected void setListeners() {

        mBind.discount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch off only shows the tip again, and the list keeps its current
                // visibility.
                if (b) {
                    mBind.discountTip.setVisibility(View.GONE);
                    mBind.cardRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mBind.discountTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_carddiscount;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.discount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cardDiscountBean = new CardDiscountBean();
        // This bean uses style 2, while GeneralCardDiscountActivity posts style 1.
        cardDiscountBean.style=2;
        // The JSON is filled only when the switch is on. When the switch is off, only
        // LevelCardState 0 is set and LevelCardJSON keeps the bean's default.
        if (!mBind.discount.isChecked()) {
            cardDiscountBean.LevelCardState = 0;
        } else {
            cardDiscountBean.LevelCardState = 1;
            cardDiscountBean.LevelCardJSON = new Gson().toJson(levelClubSettingBeanList);
        }
        EventBus.getDefault().post(cardDiscountBean);
    }
}
