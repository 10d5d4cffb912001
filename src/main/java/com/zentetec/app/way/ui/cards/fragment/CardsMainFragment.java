/*
 * Shows a grid of entries from MainGvAdapter and turns each tap into navigation. Position 0 asks
 * the host CardsManageMainActivity to show its VIP fragment, position 1 opens CouponsActivity, and
 * position 2 shows the attention_next_version string as a toast. Other positions do nothing. The
 * error and no-data callbacks are empty, so presenter messages are not shown here.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.CardsMainPresenter;
import com.zentetec.app.way.presenter.contract.CardsMainContract;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.ui.main.adapter.MainGvAdapter;
import com.zentetec.app.way.utils.ToastUtil;

public class CardsMainFragment extends BaseFragment<CardsMainPresenter> implements CardsMainContract.View {
    @BindView(R.id.gv_cardsManage)
    GridView gv_cardsManage;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_cards_main;
    }

    @Override
    protected void initEventAndData() {
        MainGvAdapter mainGvAdapter = new MainGvAdapter(mActivity, true);
        gv_cardsManage.setAdapter(mainGvAdapter);
    }

    @Override
    protected void setListeners() {
        gv_cardsManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases follow grid position, so reordering the adapter's items changes which
                // action each cell triggers.
                switch (position) {
                    case 0:
                        ((CardsManageMainActivity) mActivity).showVipFrag();
                        break;
                    case 1:
                        // Launches a new activity instead of swapping fragments, so the coupons
                        // screen has its own back stack entry.
                        startActivity(new Intent(mActivity, CouponsActivity.class));
                        break;
                    case 2:
                        ToastUtil.shortShow(R.string.attention_next_version);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected String getPageName() {
        return getString(R.string.cards);
    }
}
