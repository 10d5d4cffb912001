/*
 * Shows the shop's member card and lets the merchant put it in by QR code or into the WeChat mini
 * app. Each time the fragment becomes visible it asks VIPPresenter for the card and the mini-app
 * state, and the view callbacks setVipCard, showNoData, showPutInResult and showError update the
 * layout. setVipCard stores the card in mCardBean, which the click handlers later read for its id
 * or card_id. The put-in confirmation popup is built once in initEventAndData and reused. Moving
 * back, to the card editor or to the cards main screen goes through the host
 * CardsManageMainActivity.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.VIPCardBean;
import com.zentetec.app.way.presenter.VIPPresenter;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.VIPContract;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

/**
 * Description：会员卡
 */
public class VIPFragment extends BaseFragment<VIPPresenter> implements VIPContract.View {

    @BindView(R.id.title_vip)
    TemplateTitle title_vip;
    @BindView(R.id.shopIv_vip)
    RoundedImageView shopIv_vip;
    @BindView(R.id.nameTv_vip)
    TextView nameTv_vip;
    @BindView(R.id.auditStateIv_vip)
    ImageView auditStateIv_vip;
    @BindView(R.id.auditStateTv_vip)
    TextView auditStateTv_vip;
    @BindView(R.id.hasBroughtTv_vip)
    TextView hasBroughtTv_vip;
    @BindView(R.id.hasActivateTv_vip)
    TextView hasActivateTv_vip;
    @BindView(R.id.remainNumTv_vip)
    TextView remainNumTv_vip;
    @BindView(R.id.qrCodeIv_vip)
    ImageView qrCodeIv_vip;
    @BindView(R.id.saveQrCodeBtn_vip)
    Button saveQrCodeBtn_vip;
    @BindView(R.id.hintRl_vip)
    RelativeLayout hintRl_vip;
    @BindView(R.id.createCardBtn_vip)
    Button createCardBtn_vip;

    @BindView(R.id.cardBgRl_vip)
    RelativeLayout cardBgRl_vip;

    @BindView(R.id.qrcodeTv_putIn)
    TextView qrcodeTv_putIn; // 二维码
    @BindView(R.id.wxappTv_putIn)
    TextView wxappTv_putIn;  // 微信小程序

    @BindView(R.id.cardView1_vip)
    CardView cardView1_vip;
    @BindView(R.id.cardView2_vip)
    CardView cardView2_vip;
    @BindView(R.id.cardView3_vip)
    CardView cardView3_vip;

    /**
     * Built once by setQrPutInPW and shown by qrcodePutIn; every close in this class goes through
     * SystemUtil.dismissPw.
     */
    private PopupWindow putInPw;
    /**
     * Bitmap returned by the last saveQrCode call, kept so onDestroy can recycle it.
     */
    private Bitmap bm;
    private CardsManageMainActivity mCardsManageMainActivity;
    /**
     * Card last passed to setVipCard; the background click, the popup confirm and the mini-app
     * confirm read its id or card_id, so they depend on setVipCard having run first.
     */
    private VIPCardBean.DataBean mCardBean;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_vip;
    }

    @Override
    protected void initEventAndData() {
        // The cast requires the host activity to be CardsManageMainActivity; the listeners and
        // createCard use this reference to switch fragments.
        mCardsManageMainActivity = (CardsManageMainActivity) mActivity;

        String name = PreferenceUtil.getInstance().getName();
        // Names longer than 12 characters are cut to their first 12, so a 15-character name loses
        // its last 3.
        nameTv_vip.setText(name.length() > 12 ? name.substring(0, 12) : name);

        // Built here so the popup already exists when qrcodePutIn shows it.
        setQrPutInPW();
    }

    @Override
    protected void setListeners() {
        cardBgRl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor on the loaded card by passing its id.
                mCardsManageMainActivity.showEditVipFrag(mCardBean.getId());
            }
        });
        title_vip.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title back and system back (onBackPressedSupport) both return to the cards main
                // fragment.
                mCardsManageMainActivity.showCardsMainFrag();
            }
        });
    }

    private void setQrPutInPW() {
        View putInView = SystemUtil.inflatePopupView(mActivity, 6);
        TextView titleTv_simplePw = (TextView) putInView.findViewById(R.id.titleTv_simplePw);
        TextView infoTv_pw = (TextView) putInView.findViewById(R.id.infoTv_pw);
        TextView btn1Tv_pw = (TextView) putInView.findViewById(R.id.btn1Tv_pw);
        TextView btn2Tv_pw = (TextView) putInView.findViewById(R.id.btn2Tv_pw);

        btn2Tv_pw.setText(R.string.confirm);
        titleTv_simplePw.setText("投放提示");
        infoTv_pw.setText("投放后,顾客可通过以下方式领卡:\n" +
                "1.投放后,生成会员卡二维码,新会员可到店扫码领取。\n" +
                "2.投放后,新会员微信支付成功后,微页领取会员卡。");
        // Cancel only closes the popup.
        btn1Tv_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(putInPw);
            }
        });
        btn2Tv_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the put-in for the loaded card by id and closes the popup at once,
                // without waiting for the request.
                mPresenter.putInVipCard(mCardBean.getId());
                SystemUtil.dismissPw(putInPw);
            }
        });

        // The window is created once here; qrcodePutIn only displays it.
        putInPw = SystemUtil.createPopupWindowAlpha(mActivity, putInView);
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_vip, msg);
        // Also closes the put-in popup so a failed request does not leave it on screen.
        SystemUtil.dismissPw(putInPw);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every return to visible, so the card and mini-app state are fetched anew instead
        // of kept from an earlier visit.
        if (!hidden) {
            mPresenter.fetchVipCard();
            mPresenter.fetchIsOpenMinApp();
        }
    }

    @Override
    public void showNoData() {
        hintRl_vip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.createCardBtn_vip)
    public void createCard() {
        // A null id makes the editor start a new card rather than edit the loaded one.
        mCardsManageMainActivity.showEditVipFrag(null);
    }

    @OnClick(R.id.qrcodeTv_putIn)
    public void qrcodePutIn() {
        // Shows the prebuilt popup centred, using qrcodeTv_putIn as the anchor view.
        SystemUtil.showPopupWindowAlpha(mActivity, putInPw, qrcodeTv_putIn, Gravity.CENTER);
    }

    @OnClick(R.id.wxappTv_putIn)
    public void wxappPutIn() {
        // isOpen picks the dialog. When open, confirming puts the card into the mini app by
        // card_id, not id. Otherwise confirming opens the open-service screen.
        if (mPresenter.isOpen()) {
            DialogShow.showDialogMsgShow(getActivity(), getString(R.string.confirm_putin_minapp),
                    getString(R.string.cancel), getString(R.string.put_in_now),
                    new OnClickItemViewListener() {
                        @Override
                        public void onClick(View v, int position) {
                            mPresenter.putInVipCard2MinApp(mCardBean.getCard_id());
                        }
                    });
        } else {
            DialogShow.showDialogMsgShow(getActivity(), getString(R.string.kaitongtip_mall),
                    getString(R.string.cancel), getString(R.string.qukaitong),
                    new OnClickItemViewListener() {
                        @Override
                        public void onClick(View v, int position) {
                            startActivity(new Intent(mActivity, OpenServiceActivity.class));
                        }
                    });
        }
    }

    @OnClick(R.id.saveQrCodeBtn_vip)
    public void saveQrCode() {
        // Saves the QR image view's picture to a file named 会员卡二维码.png and keeps the returned
        // bitmap for onDestroy.
        bm = SystemUtil.saveQrCode2File(mActivity, qrCodeIv_vip, "会员卡二维码.png");
    }

    @Override
    public boolean onBackPressedSupport() {
        ((CardsManageMainActivity) mActivity).showCardsMainFrag();
        // Returning true marks the back press as handled, so the default back handling does not
        // run after the fragment switch.
        return true;
    }

    /**
     * Audit icon per card status, indexed by cardstatus minus one; statuses 3 and 4 share the
     * success icon. Example: status "1" gives index 0, the auditing icon.
     */
    private int[] statusResAry = {R.mipmap.ic_auditing_vip, R.mipmap.ic_audit_fail_vip,
            R.mipmap.ic_audit_success_vip, R.mipmap.ic_audit_success_vip};

    @Override
    public void setVipCard(VIPCardBean.DataBean data) {
        // A delivered card hides the no-data hint that showNoData may have shown earlier.
        hintRl_vip.setVisibility(View.GONE);
        cardView1_vip.setVisibility(View.VISIBLE);

        mCardBean = data;
        // Status "4" counts as put in: the audit icon and text are hidden, and the QR card and
        // save button are shown.
        boolean isPutIn = "4".equals(data.getCardstatus());

        // The background drawable name is ic_vip_ plus the colour string without its first five
        // characters, looked up among the R.mipmap resources.
        cardBgRl_vip.setBackgroundResource(SystemUtil.getResId("ic_vip_" + data.getColor().substring(5), R.mipmap.class));
        ImageLoader.load(mActivity, data.getLogoimg(), shopIv_vip);
        ImageLoader.load(mActivity, data.getShow_qrcode_url(), qrCodeIv_vip);

        hasBroughtTv_vip.setText(getString(R.string.has_brought_s, data.getDrawnum()));
        hasActivateTv_vip.setText(getString(R.string.has_activate_s, data.getActivate_num()));
        remainNumTv_vip.setText(getString(R.string.remain_s, data.getRemain()));

        // cardstatus must parse to a number from 1 to 4 to index the array; status 4 still sets an
        // icon even though the lines below hide it.
        auditStateIv_vip.setImageResource(statusResAry[Integer.parseInt(data.getCardstatus()) - 1]);
        auditStateTv_vip.setText(data.getDesc());

        // Only status 3 shows cardView3; the audit views use INVISIBLE, which keeps their layout
        // space, while the cards use GONE, which removes theirs.
        cardView3_vip.setVisibility("3".equals(data.getCardstatus()) ? View.VISIBLE : View.GONE);
        auditStateIv_vip.setVisibility(isPutIn ? View.INVISIBLE : View.VISIBLE);
        auditStateTv_vip.setVisibility(isPutIn ? View.INVISIBLE : View.VISIBLE);
        cardView2_vip.setVisibility(isPutIn ? View.VISIBLE : View.GONE);
        saveQrCodeBtn_vip.setVisibility(isPutIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCreateVipCardResult() {

    }

    @Override
    public void showPutInResult(String qrcode) {
        // Applies the same layout as the status-4 branch of setVipCard, using the QR image URL
        // from the put-in result without reloading the card.
        ImageLoader.load(mActivity, qrcode, qrCodeIv_vip);
        auditStateIv_vip.setVisibility(View.INVISIBLE);
        auditStateTv_vip.setVisibility(View.INVISIBLE);
        cardView2_vip.setVisibility(View.VISIBLE);
        cardView3_vip.setVisibility(View.GONE);
        saveQrCodeBtn_vip.setVisibility(View.VISIBLE);

        // The popup may still be open if this result arrives by another path, so it is closed here
        // too.
        SystemUtil.dismissPw(putInPw);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.vip);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Skips recycling when nothing was saved or the bitmap is already recycled.
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
    }
}
