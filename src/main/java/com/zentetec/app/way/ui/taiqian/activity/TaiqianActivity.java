/*
 * Shows the user's table signs as pages of a ViewPager and saves the QR card of the current page
 * as an image. Each onResume asks the presenter for the list, which comes back through showTaiQian
 * or showNoData and shows or hides the save button and page indicator. onPageSelected keeps
 * mSelectItem in step with the pager so saveScreenShot captures the page on screen.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.Card2Bean;
import com.zentetec.app.way.presenter.TaiqianPresenter;
import com.zentetec.app.way.presenter.contract.TaiqianContract;
import com.zentetec.app.way.ui.taiqian.adapter.TQPagerAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.CirclePageIndicator;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

public class TaiqianActivity extends BActivity<TaiqianPresenter> implements TaiqianContract.View,
    ViewPager.OnPageChangeListener {
  @BindView(R.id.title_taiQian) TemplateTitle title_taiQian;
  @BindView(R.id.saveBtn_taiQian) Button saveBtn_taiQian;
  @BindView(R.id.pageIndicator_taiQian) CirclePageIndicator pageIndicator_taiQian;
  @BindView(R.id.vp_taiQian) ViewPager vp_taiQian;
  private TQPagerAdapter tqPagerAdapter;
  /**
   * Index of the page on screen. It starts at 0, which matches the first page before any selection
   * event arrives.
   */
  private int mSelectItem;

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_tai_qian;
  }

  @Override protected void initEventAndData() {
    // Only user types "3" and "7" see the title action that opens sign management.
    title_taiQian.setMoreTextVisible("3".equals(userType) || "7".equals(userType));
    // The adapter starts empty and is filled later by showTaiQian, so the pager can be set up
    // before data arrives.
    tqPagerAdapter = new TQPagerAdapter(this, new ArrayList<Card2Bean.DataBean>());
    vp_taiQian.setAdapter(tqPagerAdapter);
    pageIndicator_taiQian.setViewPager(vp_taiQian);
  }

  @Override protected void onResume() {
    super.onResume();
    // Fetching in onResume rather than once reloads the list after returning from sign management.
    mPresenter.fetchTaiQian();
  }

  @Override public void showError(String msg) {
    SnackbarUtil.show(saveBtn_taiQian, msg);
  }

  @Override public void showNoData() {
    saveBtn_taiQian.setVisibility(View.INVISIBLE);
    pageIndicator_taiQian.setVisibility(View.INVISIBLE);
    // With no signs, the management action is hidden for every user type as well.
    title_taiQian.setMoreTextVisible(false);
  }

  @Override protected void setListeners() {
    title_taiQian.setMoreTextAction(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(mContext, TqManageActivity.class));
      }
    });
    vp_taiQian.addOnPageChangeListener(this);
  }

  @OnClick(R.id.saveBtn_taiQian) public void saveScreenShot() {
    View view1 = tqPagerAdapter.getView(mSelectItem);
    // When the adapter has no view for the index, a failure toast is shown and nothing is saved.
    if (view1 == null) {
      ToastUtil.shortShow("保存失败");
      return;
    }
    CardView cardView = (CardView) view1.findViewById(R.id.cardView_taiQian);
    TextView textView = (TextView) view1.findViewById(R.id.numTv_taiQian);
    // The file is named after the page's number text, so "A01" gives "A01_QRCode.png".
    mPresenter.saveQrCode(this, 650f, 800f, cardView, textView.getText() + "_QRCode.png");
  }

  @Override public void showTaiQian(List<Card2Bean.DataBean> datas) {
    tqPagerAdapter.setDatas(datas);
    saveBtn_taiQian.setVisibility(View.VISIBLE);
    pageIndicator_taiQian.setVisibility(View.VISIBLE);
  }

  @Override protected String getPageName() {
    return getString(R.string.taiqian);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    mSelectItem = position;
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
