/*
 * Edits the use-notice text. The content from the "use_notice" extra prefills the input. Tapping
 * the title bar's more-text action posts a new UseNoticeBean with the current text on EventBus and
 * closes the screen.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityUseInfoBinding;
import com.zentetec.app.way.model.bean.UseNoticeBean;
import com.zentetec.app.way.presenter.NoticeUsePresenter;
import com.zentetec.app.way.presenter.contract.NoticeUseContract;
import com.zentetec.app.way.utils.SnackbarUtil;

import org.greenrobot.eventbus.EventBus;

//使用须知
public class NoticeUseActivity extends BActivity<NoticeUsePresenter> implements NoticeUseContract.View{
    public ActivityUseInfoBinding mBind;
    public UseNoticeBean use_notice;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        use_notice = (UseNoticeBean) getIntent().getSerializableExtra("use_notice");
        // Without the extra, the input keeps its layout default, and the posted bean carries
        // whatever the user typed.
        if (use_notice != null){
            mBind.contentEt1SlidingLayerEditVip.setText(use_notice.content);
        }
    }

    @Override
    protected void setListeners() {
        mBind.titleSlidingLayerEditVip.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh bean is posted rather than the one from the intent, so content is the
                // only field set on it.
                UseNoticeBean useNoticeBean = new UseNoticeBean();
                useNoticeBean.content = mBind.contentEt1SlidingLayerEditVip.getText().toString();
                EventBus.getDefault().post(useNoticeBean);
                finish();
            }
        });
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
    protected int getLayoutId() {
        return R.layout.activity_use_info;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected String getPageName() {
        return "使用须知";
    }
}
