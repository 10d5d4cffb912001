/*
 * Drives the home tab's views from MainFragPresenter through the MainFragContract.View callbacks.
 * initEventAndData registers with EventBus and attaches the income pager, its indicator and the
 * grid. It marks the fragment prepared before the first fetchHomeData, and later loads come from
 * outside through fetchHomeData. Grid taps go to openDelegateItem or openShopItem according to
 * userType. The unread mark is set by the presenter's count and cleared by an EventBus event, and
 * the registration is undone in onDestroy.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.IncomeBean;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.presenter.MainFragPresenter;
import com.zentetec.app.way.presenter.contract.MainFragContract;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.cards.activity.ClubCardActivity;
import com.zentetec.app.way.ui.client.activity.ClientActivity;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.ui.goods.activity.GoodsManageActivity;
import com.zentetec.app.way.ui.main.activity.MsgActivity;
import com.zentetec.app.way.ui.main.adapter.HomePagerAdapter;
import com.zentetec.app.way.ui.main.adapter.MainGvAdapter;
import com.zentetec.app.way.ui.members.activity.MembersManageActivity;
import com.zentetec.app.way.ui.minapp.activity.MinAppActivity;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.ui.report.activity.ReportActivity;
import com.zentetec.app.way.ui.taiqian.activity.TaiqianActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.CirclePageIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab ("shop_manage"): the shop name, the message entry with its unread mark, the income pages
 * (today, yesterday, week, month) and the feature grid of MainGvAdapter. The grid follows the user
 * type: delegates ("2") get client, deal and report; everyone else gets proceeds, deal, goods,
 * members, cards and table cards, which users other than merchants ("3") open only with the
 * matching permission from login. Merchants also get the club card and mini program entries.
 */
public class MainFragment extends BaseFragment<MainFragPresenter> implements MainFragContract.View {

    @BindView(R.id.nameTv_mainFrag)
    TextView nameTv_mainFrag;
    @BindView(R.id.unreadIv_mainFrag)
    View unreadIv_mainFrag;
    @BindView(R.id.vp_mainFrag)
    ViewPager vp_mainFrag;
    @BindView(R.id.indicator_mainFrag)
    CirclePageIndicator indicator_mainFrag;
    @BindView(R.id.gv_mainFrag)
    GridView gv_mainFrag;
    @BindView(R.id.merchantLl_mainFrag)
    View merchantLl_mainFrag;

    /**
     * Created in initEventAndData. showContent writes each income result into it, so a result must
     * not arrive before set-up.
     */
    private HomePagerAdapter mHomePagerAdapter;
    /**
     * Set once initEventAndData has run. fetchHomeData is also called by MainActivity on every
     * resume, which can come before this fragment's views and presenter exist.
     */
    private boolean isPrepared;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_main;
    }

    @Override
    protected void initEventAndData() {
        // Registering here is what lets onAllMsgRead receive events. onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        mHomePagerAdapter = new HomePagerAdapter(mActivity);
        vp_mainFrag.setAdapter(mHomePagerAdapter);
        indicator_mainFrag.setViewPager(vp_mainFrag);
        // The adapter is passed false. The order of its grid items has to match the position
        // switch in openDelegateItem or openShopItem for the current user type.
        gv_mainFrag.setAdapter(new MainGvAdapter(mActivity, false));
        // The row with the club card and mini program entries appears only when userType is
        // exactly "3". Any other value, null included, hides it.
        merchantLl_mainFrag.setVisibility("3".equals(userType) ? View.VISIBLE : View.GONE);
        // The JMT flag belongs to merchant shops; delegates have none.
        if (!"2".equals(userType)) {
            mPresenter.checkJMT();
        }
        // The flag is set before the call below because fetchHomeData returns early while it is
        // false.
        isPrepared = true;
        fetchHomeData();
    }

    @Override
    protected void setListeners() {
        gv_mainFrag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // userType is read on every tap, not cached at set-up, and it chooses which
                // position table applies.
                if ("2".equals(userType)) {
                    openDelegateItem(position);
                } else {
                    openShopItem(position);
                }
            }
        });
    }

    /**
     * Reloads the income figures and the unread mark, and shows the current shop name (a shop
     * switch changes it). Does nothing before the fragment is set up.
     */
    public void fetchHomeData() {
        if (!isPrepared) {
            return;
        }
        // The name is read from preferences on every call, so a shop switch stored there shows on
        // the next fetch.
        nameTv_mainFrag.setText(PreferenceUtil.getInstance().getName());
        mPresenter.getHomeDate();
        mPresenter.fetchUnreadMsg();
    }

    /**
     * Positions of the delegate grid: client, deal, report.
     */
    private void openDelegateItem(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(mActivity, ClientActivity.class));
                break;
            case 1:
                startActivity(new Intent(mActivity, DelegateDealActivity.class));
                break;
            case 2:
                startActivity(new Intent(mActivity, ReportActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Positions of the shop grid: proceeds, deal, goods, members, cards, table cards. Each entry
     * needs its login permission unless the user is the merchant.
     */
    private void openShopItem(int position) {
        PreferenceUtil preferences = PreferenceUtil.getInstance();
        // A merchant skips every permission flag below.
        boolean isMerchant = "3".equals(userType);
        Class<?> target;
        boolean allowed;
        switch (position) {
            case 0:
                target = ProceedActivity.class;
                allowed = preferences.getAuth_shoukuan();
                break;
            case 1:
                target = MerchantDealActivity.class;
                allowed = preferences.getAuth_bill();
                break;
            case 2:
                target = GoodsManageActivity.class;
                allowed = preferences.getAuth_goods();
                break;
            case 3:
                target = MembersManageActivity.class;
                allowed = preferences.getAuth_member();
                break;
            case 4:
                target = CardsManageMainActivity.class;
                allowed = preferences.getAuth_coupon();
                break;
            case 5:
                target = TaiqianActivity.class;
                allowed = preferences.getAuth_taiqian();
                break;
            default:
                // An unknown position returns before any screen is opened, so a tap outside the
                // six entries does nothing.
                return;
        }
        // For example, a non-merchant who taps position 2 while getAuth_goods is false gets the
        // no-permission toast. The same tap by a merchant opens GoodsManageActivity whatever the
        // flag holds.
        if (isMerchant || allowed) {
            startActivity(new Intent(mActivity, target));
        } else {
            ToastUtil.shortShow(R.string.has_no_permissions);
        }
    }

    @OnClick(R.id.msgLl_mainFrag)
    public void toMsg() {
        startActivity(new Intent(mActivity, MsgActivity.class));
    }

    @OnClick(R.id.clubCardTv_mainFrag)
    public void toClubCard() {
        startActivity(new Intent(mActivity, ClubCardActivity.class));
    }

    @OnClick(R.id.minAppTv_mainFrag)
    public void toMinApp() {
        startActivity(new Intent(mActivity, MinAppActivity.class));
    }

    @Override
    public void showContent(IncomeBean bean) {
        // The whole income bean goes to the pager adapter, which fills its pages from it.
        mHomePagerAdapter.setIncomeBean(bean);
    }

    @Override
    public void showUnreadMsg(int number) {
        // A count of zero or less hides the mark. Only whether unread messages exist is shown, not
        // how many.
        unreadIv_mainFrag.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * MsgPresenter posts an empty message bean once every message has been read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllMsgRead(MsgBean.DataBeanX.DataBean bean) {
        // The bean's content is never read, so any event of this type hides the mark.
        unreadIv_mainFrag.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // The snackbar is anchored on the pager, so an error that arrives after the views are
        // unbound has no view to attach to.
        SnackbarUtil.showShort(vp_mainFrag, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is paired with the registration in initEventAndData. Without it, EventBus would
        // keep the destroyed fragment and still deliver onAllMsgRead to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.shop_manage);
    }
}
