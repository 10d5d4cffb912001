/*
 * Builds the object graph that gives each screen its presenter and gives out the current Activity.
 * A Builder collects an ActivityModule and an AppComponent, refuses to build unless both are set,
 * and passes itself to the private constructor. The constructor runs initialize and then
 * initialize2, which assign the provider and injector fields. Every screen's presenter provider is
 * built on one shared RetrofitHelper provider that asks the AppComponent each time it is called,
 * and every screen's members injector is built on its presenter provider. After construction the
 * inject overloads only hand each Activity to its injector, so the fields are written once and
 * after that only read.
 */
package com.zentetec.app.way.di.component;

import android.app.Activity;

import com.zentetec.app.way.di.module.ActivityModule;
import com.zentetec.app.way.di.module.ActivityModule_ProvideActivityFactory;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.AboutPresenter;
import com.zentetec.app.way.presenter.AboutPresenter_Factory;
import com.zentetec.app.way.presenter.AccessPayPresenter;
import com.zentetec.app.way.presenter.AccessPayPresenter_Factory;
import com.zentetec.app.way.presenter.AddDelegatePresenter;
import com.zentetec.app.way.presenter.AddDelegatePresenter_Factory;
import com.zentetec.app.way.presenter.AddEmployeePresenter;
import com.zentetec.app.way.presenter.AddEmployeePresenter_Factory;
import com.zentetec.app.way.presenter.AddGoodMainPresenter;
import com.zentetec.app.way.presenter.AddGoodMainPresenter_Factory;
import com.zentetec.app.way.presenter.AddTqPresenter;
import com.zentetec.app.way.presenter.AddTqPresenter_Factory;
import com.zentetec.app.way.presenter.CardsManageMainPresenter;
import com.zentetec.app.way.presenter.CardsManageMainPresenter_Factory;
import com.zentetec.app.way.presenter.CashCouponPresenter;
import com.zentetec.app.way.presenter.CashCouponPresenter_Factory;
import com.zentetec.app.way.presenter.CashierManagePresenter;
import com.zentetec.app.way.presenter.CashierManagePresenter_Factory;
import com.zentetec.app.way.presenter.ChangePhonePresenter;
import com.zentetec.app.way.presenter.ChangePhonePresenter_Factory;
import com.zentetec.app.way.presenter.ChargeMoneyPresenter;
import com.zentetec.app.way.presenter.ChargeMoneyPresenter_Factory;
import com.zentetec.app.way.presenter.ClientDetailPresenter;
import com.zentetec.app.way.presenter.ClientDetailPresenter_Factory;
import com.zentetec.app.way.presenter.ClientMainPresenter;
import com.zentetec.app.way.presenter.ClientMainPresenter_Factory;
import com.zentetec.app.way.presenter.ClientProfilePresenter;
import com.zentetec.app.way.presenter.ClientProfilePresenter_Factory;
import com.zentetec.app.way.presenter.ClubCardPresenter;
import com.zentetec.app.way.presenter.ClubCardPresenter_Factory;
import com.zentetec.app.way.presenter.CommentsOrderPresenter;
import com.zentetec.app.way.presenter.CommentsOrderPresenter_Factory;
import com.zentetec.app.way.presenter.CouponsPresenter;
import com.zentetec.app.way.presenter.CouponsPresenter_Factory;
import com.zentetec.app.way.presenter.CreateClubCardPresenter;
import com.zentetec.app.way.presenter.CreateClubCardPresenter_Factory;
import com.zentetec.app.way.presenter.CropImgPresenter;
import com.zentetec.app.way.presenter.CropImgPresenter_Factory;
import com.zentetec.app.way.presenter.DelegateDealPresenter;
import com.zentetec.app.way.presenter.DelegateDealPresenter_Factory;
import com.zentetec.app.way.presenter.DeleteStoreImagePresenter;
import com.zentetec.app.way.presenter.DeleteStoreImagePresenter_Factory;
import com.zentetec.app.way.presenter.DistributionPersenter;
import com.zentetec.app.way.presenter.DistributionPersenter_Factory;
import com.zentetec.app.way.presenter.FAQPresenter;
import com.zentetec.app.way.presenter.FAQPresenter_Factory;
import com.zentetec.app.way.presenter.GeneralCardDiscountPresenter;
import com.zentetec.app.way.presenter.GeneralCardDiscountPresenter_Factory;
import com.zentetec.app.way.presenter.GoodsManagePresenter;
import com.zentetec.app.way.presenter.GoodsManagePresenter_Factory;
import com.zentetec.app.way.presenter.ImageDetailPresenter;
import com.zentetec.app.way.presenter.ImageDetailPresenter_Factory;
import com.zentetec.app.way.presenter.ImageViewPresenter;
import com.zentetec.app.way.presenter.ImageViewPresenter_Factory;
import com.zentetec.app.way.presenter.InputPayPwdPresenter;
import com.zentetec.app.way.presenter.InputPayPwdPresenter_Factory;
import com.zentetec.app.way.presenter.IntegralSettingPresenter;
import com.zentetec.app.way.presenter.IntegralSettingPresenter_Factory;
import com.zentetec.app.way.presenter.LoginMainPresenter;
import com.zentetec.app.way.presenter.LoginMainPresenter_Factory;
import com.zentetec.app.way.presenter.MainPresenter;
import com.zentetec.app.way.presenter.MainPresenter_Factory;
import com.zentetec.app.way.presenter.ManageEmployeePresenter;
import com.zentetec.app.way.presenter.ManageEmployeePresenter_Factory;
import com.zentetec.app.way.presenter.ManageGroupMainPresenter;
import com.zentetec.app.way.presenter.ManageGroupMainPresenter_Factory;
import com.zentetec.app.way.presenter.ManageRolePresenter;
import com.zentetec.app.way.presenter.ManageRolePresenter_Factory;
import com.zentetec.app.way.presenter.MembersManagePresenter;
import com.zentetec.app.way.presenter.MembersManagePresenter_Factory;
import com.zentetec.app.way.presenter.MerchantDealPresenter;
import com.zentetec.app.way.presenter.MerchantDealPresenter_Factory;
import com.zentetec.app.way.presenter.MerchantsSettingPresenter;
import com.zentetec.app.way.presenter.MerchantsSettingPresenter_Factory;
import com.zentetec.app.way.presenter.MinAppMainPresenter;
import com.zentetec.app.way.presenter.MinAppMainPresenter_Factory;
import com.zentetec.app.way.presenter.MsgPresenter;
import com.zentetec.app.way.presenter.MsgPresenter_Factory;
import com.zentetec.app.way.presenter.MyPocketPresenter;
import com.zentetec.app.way.presenter.MyPocketPresenter_Factory;
import com.zentetec.app.way.presenter.NoticeUsePresenter;
import com.zentetec.app.way.presenter.NoticeUsePresenter_Factory;
import com.zentetec.app.way.presenter.OpenServicePresenter;
import com.zentetec.app.way.presenter.OpenServicePresenter_Factory;
import com.zentetec.app.way.presenter.OpenServiceResultPersenter;
import com.zentetec.app.way.presenter.OpenServiceResultPersenter_Factory;
import com.zentetec.app.way.presenter.OpenServiceTipPresenter;
import com.zentetec.app.way.presenter.OpenServiceTipPresenter_Factory;
import com.zentetec.app.way.presenter.OrderDetailsPresenter;
import com.zentetec.app.way.presenter.OrderDetailsPresenter_Factory;
import com.zentetec.app.way.presenter.ProceedPresenter;
import com.zentetec.app.way.presenter.ProceedPresenter_Factory;
import com.zentetec.app.way.presenter.ProfilePresenter;
import com.zentetec.app.way.presenter.ProfilePresenter_Factory;
import com.zentetec.app.way.presenter.PromoteCodePresenter;
import com.zentetec.app.way.presenter.PromoteCodePresenter_Factory;
import com.zentetec.app.way.presenter.PutinRulePresenter;
import com.zentetec.app.way.presenter.PutinRulePresenter_Factory;
import com.zentetec.app.way.presenter.RechargeSettingPresenter;
import com.zentetec.app.way.presenter.RechargeSettingPresenter_Factory;
import com.zentetec.app.way.presenter.RefactorPwdPresenter;
import com.zentetec.app.way.presenter.RefactorPwdPresenter_Factory;
import com.zentetec.app.way.presenter.RefundPresenter;
import com.zentetec.app.way.presenter.RefundPresenter_Factory;
import com.zentetec.app.way.presenter.RegisterPresenter;
import com.zentetec.app.way.presenter.RegisterPresenter_Factory;
import com.zentetec.app.way.presenter.ReportPresenter;
import com.zentetec.app.way.presenter.ReportPresenter_Factory;
import com.zentetec.app.way.presenter.Scan2LoginPresenter;
import com.zentetec.app.way.presenter.Scan2LoginPresenter_Factory;
import com.zentetec.app.way.presenter.ScanGoodPresenter;
import com.zentetec.app.way.presenter.ScanGoodPresenter_Factory;
import com.zentetec.app.way.presenter.SetPayPwdPresenter;
import com.zentetec.app.way.presenter.SetPayPwdPresenter_Factory;
import com.zentetec.app.way.presenter.SettingsPresenter;
import com.zentetec.app.way.presenter.SettingsPresenter_Factory;
import com.zentetec.app.way.presenter.SettlementOrderPresenter;
import com.zentetec.app.way.presenter.SettlementOrderPresenter_Factory;
import com.zentetec.app.way.presenter.StoreOrderMainPresenter;
import com.zentetec.app.way.presenter.StoreOrderMainPresenter_Factory;
import com.zentetec.app.way.presenter.StorePostersPresenter;
import com.zentetec.app.way.presenter.StorePostersPresenter_Factory;
import com.zentetec.app.way.presenter.StoreShowImgPresenter;
import com.zentetec.app.way.presenter.StoreShowImgPresenter_Factory;
import com.zentetec.app.way.presenter.SwitchShopPresenter;
import com.zentetec.app.way.presenter.SwitchShopPresenter_Factory;
import com.zentetec.app.way.presenter.TaiqianPresenter;
import com.zentetec.app.way.presenter.TaiqianPresenter_Factory;
import com.zentetec.app.way.presenter.TqManagePresenter;
import com.zentetec.app.way.presenter.TqManagePresenter_Factory;
import com.zentetec.app.way.presenter.WelcomePresenter;
import com.zentetec.app.way.presenter.WelcomePresenter_Factory;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.ClubCardActivity;
import com.zentetec.app.way.ui.cards.activity.ClubCardActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.CreateClubCardActivity;
import com.zentetec.app.way.ui.cards.activity.CreateClubCardActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.GeneralCardDiscountActivity;
import com.zentetec.app.way.ui.cards.activity.GeneralCardDiscountActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.IntegralSettingActivity;
import com.zentetec.app.way.ui.cards.activity.IntegralSettingActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.NoticeUseActivity;
import com.zentetec.app.way.ui.cards.activity.NoticeUseActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.PutinRuleActivity;
import com.zentetec.app.way.ui.cards.activity.PutinRuleActivity_MembersInjector;
import com.zentetec.app.way.ui.cards.activity.RechargeSettingActivity;
import com.zentetec.app.way.ui.cards.activity.RechargeSettingActivity_MembersInjector;
import com.zentetec.app.way.ui.client.activity.AddDelegateActivity;
import com.zentetec.app.way.ui.client.activity.AddDelegateActivity_MembersInjector;
import com.zentetec.app.way.ui.client.activity.ClientActivity;
import com.zentetec.app.way.ui.client.activity.ClientActivity_MembersInjector;
import com.zentetec.app.way.ui.client.activity.ClientDetailActivity;
import com.zentetec.app.way.ui.client.activity.ClientDetailActivity_MembersInjector;
import com.zentetec.app.way.ui.client.activity.ClientProfileActivity;
import com.zentetec.app.way.ui.client.activity.ClientProfileActivity_MembersInjector;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity_MembersInjector;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity_MembersInjector;
import com.zentetec.app.way.ui.employee.activity.AddEmployeeActivity;
import com.zentetec.app.way.ui.employee.activity.AddEmployeeActivity_MembersInjector;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity_MembersInjector;
import com.zentetec.app.way.ui.employee.activity.ManageRoleActivity;
import com.zentetec.app.way.ui.employee.activity.ManageRoleActivity_MembersInjector;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity_MembersInjector;
import com.zentetec.app.way.ui.goods.activity.GoodsManageActivity;
import com.zentetec.app.way.ui.goods.activity.GoodsManageActivity_MembersInjector;
import com.zentetec.app.way.ui.goods.activity.ImageDetailActivity;
import com.zentetec.app.way.ui.goods.activity.ImageDetailActivity_MembersInjector;
import com.zentetec.app.way.ui.goods.activity.ImageViewActivity;
import com.zentetec.app.way.ui.goods.activity.ImageViewActivity_MembersInjector;
import com.zentetec.app.way.ui.goods.activity.ManageGroupActivity;
import com.zentetec.app.way.ui.goods.activity.ManageGroupActivity_MembersInjector;
import com.zentetec.app.way.ui.goods.activity.ScanGoodActivity;
import com.zentetec.app.way.ui.goods.activity.ScanGoodActivity_MembersInjector;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.ui.login.LoginActivity_MembersInjector;
import com.zentetec.app.way.ui.login.RefactorPwdActivity;
import com.zentetec.app.way.ui.login.RefactorPwdActivity_MembersInjector;
import com.zentetec.app.way.ui.login.RegisterActivity;
import com.zentetec.app.way.ui.login.RegisterActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.AboutActivity;
import com.zentetec.app.way.ui.main.activity.AboutActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.CashCouponActivity;
import com.zentetec.app.way.ui.main.activity.CashCouponActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.ChangePhoneActivity;
import com.zentetec.app.way.ui.main.activity.ChangePhoneActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.FAQActivity;
import com.zentetec.app.way.ui.main.activity.FAQActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.InputPayPwdActivity;
import com.zentetec.app.way.ui.main.activity.InputPayPwdActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.main.activity.MainActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.MsgActivity;
import com.zentetec.app.way.ui.main.activity.MsgActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.MyPocketActivity;
import com.zentetec.app.way.ui.main.activity.MyPocketActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.ProfileActivity;
import com.zentetec.app.way.ui.main.activity.ProfileActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.SetPayPwdActivity;
import com.zentetec.app.way.ui.main.activity.SetPayPwdActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.SettingsActivity;
import com.zentetec.app.way.ui.main.activity.SettingsActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.SplashActivity;
import com.zentetec.app.way.ui.main.activity.SplashActivity_MembersInjector;
import com.zentetec.app.way.ui.main.activity.SwitchShopActivity;
import com.zentetec.app.way.ui.main.activity.SwitchShopActivity_MembersInjector;
import com.zentetec.app.way.ui.members.activity.MembersManageActivity;
import com.zentetec.app.way.ui.members.activity.MembersManageActivity_MembersInjector;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.MerchantsSetting;
import com.zentetec.app.way.ui.minapp.activity.MerchantsSetting_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.MinAppActivity;
import com.zentetec.app.way.ui.minapp.activity.MinAppActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.PromoteCodeActivity;
import com.zentetec.app.way.ui.minapp.activity.PromoteCodeActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.StorePostersActivity;
import com.zentetec.app.way.ui.minapp.activity.StorePostersActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.openservice.ChargeMoneyActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.ChargeMoneyActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceResultActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceResultActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceTipActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceTipActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.openservice.SettlementOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.SettlementOrderActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.storeorder.CommentsOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.CommentsOrderActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.storeorder.OrderDetailsActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.OrderDetailsActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.storeorder.StoreOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.StoreOrderActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DeleteStoreImageActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DeleteStoreImageActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity_MembersInjector;
import com.zentetec.app.way.ui.minapp.activity.storesetting.StoreShowImgActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.StoreShowImgActivity_MembersInjector;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity_MembersInjector;
import com.zentetec.app.way.ui.refund.activity.RefundActivity;
import com.zentetec.app.way.ui.refund.activity.RefundActivity_MembersInjector;
import com.zentetec.app.way.ui.report.activity.ReportActivity;
import com.zentetec.app.way.ui.report.activity.ReportActivity_MembersInjector;
import com.zentetec.app.way.ui.taiqian.activity.AddTqActivity;
import com.zentetec.app.way.ui.taiqian.activity.AddTqActivity_MembersInjector;
import com.zentetec.app.way.ui.taiqian.activity.TaiqianActivity;
import com.zentetec.app.way.ui.taiqian.activity.TaiqianActivity_MembersInjector;
import com.zentetec.app.way.ui.taiqian.activity.TqManageActivity;
import com.zentetec.app.way.ui.taiqian.activity.TqManageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by keeping one Provider field and one MembersInjector field per
 * screen. The fields are not final because they are assigned in initialize and initialize2 rather
 * than directly in the constructor body. The Activity provider caches its first result, so one
 * instance is tied to one ActivityModule and getActivity never switches to another Activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Gives out the Activity held by ActivityModule. Assigned through DoubleCheck, so after the
   * first successful get() every later call returns that same object. In this class only
   * getActivity reads it; none of the presenter factories receives it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Shared by every presenter factory in initialize and initialize2. It is not wrapped in
   * DoubleCheck, so each get() asks the AppComponent again and returns whatever retrofitHelper()
   * gives at that moment.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Holds the presenter provider that SplashActivity uses. The Welcome and Splash names differ, so
   * pair each screen with its presenter by reading the initialize wiring, not by matching names.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Built from welcomePresenterProvider; inject(SplashActivity) is its only reader.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Holds MainActivity's presenter provider. No DoubleCheck is applied here, so if one presenter
   * is reused across calls, that reuse can only come from MainPresenter_Factory itself.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * LoginActivity is served by LoginMainPresenter rather than by a class named after the activity.
   */
  private Provider<LoginMainPresenter> loginMainPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RefactorPwdPresenter> refactorPwdPresenterProvider;

  private MembersInjector<RefactorPwdActivity> refactorPwdActivityMembersInjector;

  private Provider<AccessPayPresenter> accessPayPresenterProvider;

  private MembersInjector<AccessPayActivity> accessPayActivityMembersInjector;

  private Provider<ProceedPresenter> proceedPresenterProvider;

  private MembersInjector<ProceedActivity> proceedActivityMembersInjector;

  private Provider<TaiqianPresenter> taiqianPresenterProvider;

  private MembersInjector<TaiqianActivity> taiqianActivityMembersInjector;

  /**
   * ClientActivity is served by ClientMainPresenter. Several screens use this Main-suffix pairing,
   * so search initialize for an injector's name to find which presenter a screen really gets.
   */
  private Provider<ClientMainPresenter> clientMainPresenterProvider;

  private MembersInjector<ClientActivity> clientActivityMembersInjector;

  private Provider<ClientDetailPresenter> clientDetailPresenterProvider;

  private MembersInjector<ClientDetailActivity> clientDetailActivityMembersInjector;

  private Provider<ClientProfilePresenter> clientProfilePresenterProvider;

  private MembersInjector<ClientProfileActivity> clientProfileActivityMembersInjector;

  private Provider<AddDelegatePresenter> addDelegatePresenterProvider;

  private MembersInjector<AddDelegateActivity> addDelegateActivityMembersInjector;

  /**
   * Feeds MerchantDealActivity; inject(MerchantDealActivity) hands its argument, named
   * dealActivity, to the matching injector.
   */
  private Provider<MerchantDealPresenter> merchantDealPresenterProvider;

  private MembersInjector<MerchantDealActivity> merchantDealActivityMembersInjector;

  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private Provider<CardsManageMainPresenter> cardsManageMainPresenterProvider;

  private MembersInjector<CardsManageMainActivity> cardsManageMainActivityMembersInjector;

  private Provider<GoodsManagePresenter> goodsManagePresenterProvider;

  private MembersInjector<GoodsManageActivity> goodsManageActivityMembersInjector;

  private Provider<MembersManagePresenter> membersManagePresenterProvider;

  private MembersInjector<MembersManageActivity> membersManageActivityMembersInjector;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private Provider<RefundPresenter> refundPresenterProvider;

  private MembersInjector<RefundActivity> refundActivityMembersInjector;

  /**
   * Feeds AddGoodActivity, whose injector is addGoodActivityMembersInjector; the presenter's Main
   * suffix has no counterpart in the activity name.
   */
  private Provider<AddGoodMainPresenter> addGoodMainPresenterProvider;

  private MembersInjector<AddGoodActivity> addGoodActivityMembersInjector;

  private Provider<ImageDetailPresenter> imageDetailPresenterProvider;

  private MembersInjector<ImageDetailActivity> imageDetailActivityMembersInjector;

  private Provider<ImageViewPresenter> imageViewPresenterProvider;

  private MembersInjector<ImageViewActivity> imageViewActivityMembersInjector;

  /**
   * Feeds ManageGroupActivity; the presenter carries a Main suffix that the activity lacks.
   */
  private Provider<ManageGroupMainPresenter> manageGroupMainPresenterProvider;

  private MembersInjector<ManageGroupActivity> manageGroupActivityMembersInjector;

  private Provider<CouponsPresenter> couponsPresenterProvider;

  private MembersInjector<CouponsActivity> couponsActivityMembersInjector;

  private Provider<CropImgPresenter> cropImgPresenterProvider;

  private MembersInjector<CropImgActivity> cropImgActivityMembersInjector;

  private Provider<MsgPresenter> msgPresenterProvider;

  private MembersInjector<MsgActivity> msgActivityMembersInjector;

  private Provider<Scan2LoginPresenter> scan2LoginPresenterProvider;

  private MembersInjector<Scan2LoginActivity> scan2LoginActivityMembersInjector;

  /**
   * The presenter type is spelled Persenter, and its factory class and this field use the same
   * spelling. Renaming one without the others stops the code from compiling.
   */
  private Provider<OpenServiceResultPersenter> openServiceResultPersenterProvider;

  private MembersInjector<OpenServiceResultActivity> openServiceResultActivityMembersInjector;

  /**
   * Feeds StoreOrderActivity from the storeorder package, again through a presenter whose name has
   * the Main suffix.
   */
  private Provider<StoreOrderMainPresenter> storeOrderMainPresenterProvider;

  private MembersInjector<StoreOrderActivity> storeOrderActivityMembersInjector;

  private Provider<OpenServicePresenter> openServicePresenterProvider;

  private MembersInjector<OpenServiceActivity> openServiceActivityMembersInjector;

  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private Provider<PromoteCodePresenter> promoteCodePresenterProvider;

  private MembersInjector<PromoteCodeActivity> promoteCodeActivityMembersInjector;

  private Provider<AddTqPresenter> addTqPresenterProvider;

  private MembersInjector<AddTqActivity> addTqActivityMembersInjector;

  private Provider<TqManagePresenter> tqManagePresenterProvider;

  private MembersInjector<TqManageActivity> tqManageActivityMembersInjector;

  private Provider<MerchantsSettingPresenter> merchantsSettingPresenterProvider;

  /**
   * MerchantsSetting is injected the same way as the activities, but its type name has no Activity
   * suffix, so this field leaves that word out too.
   */
  private MembersInjector<MerchantsSetting> merchantsSettingMembersInjector;

  private Provider<StoreShowImgPresenter> storeShowImgPresenterProvider;

  private MembersInjector<StoreShowImgActivity> storeShowImgActivityMembersInjector;

  private Provider<DeleteStoreImagePresenter> deleteStoreImagePresenterProvider;

  private MembersInjector<DeleteStoreImageActivity> deleteStoreImageActivityMembersInjector;

  /**
   * DistributionPersenter feeds DistributionSettingActivity. Neither the Setting part nor the
   * presenter's spelling matches across the pair, so link them through the initialize line.
   */
  private Provider<DistributionPersenter> distributionPersenterProvider;

  private MembersInjector<DistributionSettingActivity> distributionSettingActivityMembersInjector;

  private Provider<CommentsOrderPresenter> commentsOrderPresenterProvider;

  private MembersInjector<CommentsOrderActivity> commentsOrderActivityMembersInjector;

  private Provider<SettlementOrderPresenter> settlementOrderPresenterProvider;

  private MembersInjector<SettlementOrderActivity> settlementOrderActivityMembersInjector;

  private Provider<StorePostersPresenter> storePostersPresenterProvider;

  private MembersInjector<StorePostersActivity> storePostersActivityMembersInjector;

  private Provider<OpenServiceTipPresenter> openServiceTipPresenterProvider;

  private MembersInjector<OpenServiceTipActivity> openServiceTipActivityMembersInjector;

  private Provider<ChargeMoneyPresenter> chargeMoneyPresenterProvider;

  private MembersInjector<ChargeMoneyActivity> chargeMoneyActivityMembersInjector;

  private Provider<SwitchShopPresenter> switchShopPresenterProvider;

  private MembersInjector<SwitchShopActivity> switchShopActivityMembersInjector;

  private Provider<CashierManagePresenter> cashierManagePresenterProvider;

  private MembersInjector<CashierManageActivity> cashierManageActivityMembersInjector;

  /**
   * The field name starts with a lowercase f followed by AQ, following FAQPresenter;
   * inject(FAQActivity) reads fAQActivityMembersInjector.
   */
  private Provider<FAQPresenter> fAQPresenterProvider;

  private MembersInjector<FAQActivity> fAQActivityMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<CashCouponPresenter> cashCouponPresenterProvider;

  private MembersInjector<CashCouponActivity> cashCouponActivityMembersInjector;

  private Provider<SetPayPwdPresenter> setPayPwdPresenterProvider;

  private MembersInjector<SetPayPwdActivity> setPayPwdActivityMembersInjector;

  private Provider<ChangePhonePresenter> changePhonePresenterProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  private Provider<MyPocketPresenter> myPocketPresenterProvider;

  private MembersInjector<MyPocketActivity> myPocketActivityMembersInjector;

  private Provider<ManageEmployeePresenter> manageEmployeePresenterProvider;

  private MembersInjector<ManageEmployeeActivity> manageEmployeeActivityMembersInjector;

  private Provider<ManageRolePresenter> manageRolePresenterProvider;

  private MembersInjector<ManageRoleActivity> manageRoleActivityMembersInjector;

  private Provider<AddEmployeePresenter> addEmployeePresenterProvider;

  private MembersInjector<AddEmployeeActivity> addEmployeeActivityMembersInjector;

  /**
   * MinAppActivity is served by MinAppMainPresenter.
   */
  private Provider<MinAppMainPresenter> minAppMainPresenterProvider;

  private MembersInjector<MinAppActivity> minAppActivityMembersInjector;

  private Provider<DelegateDealPresenter> delegateDealPresenterProvider;

  private MembersInjector<DelegateDealActivity> delegateDealActivityMembersInjector;

  private Provider<ScanGoodPresenter> scanGoodPresenterProvider;

  private MembersInjector<ScanGoodActivity> scanGoodActivityMembersInjector;

  private Provider<ClubCardPresenter> clubCardPresenterProvider;

  private MembersInjector<ClubCardActivity> clubCardActivityMembersInjector;

  private Provider<PutinRulePresenter> putinRulePresenterProvider;

  private MembersInjector<PutinRuleActivity> putinRuleActivityMembersInjector;

  private Provider<RechargeSettingPresenter> rechargeSettingPresenterProvider;

  private MembersInjector<RechargeSettingActivity> rechargeSettingActivityMembersInjector;

  private Provider<IntegralSettingPresenter> integralSettingPresenterProvider;

  private MembersInjector<IntegralSettingActivity> integralSettingActivityMembersInjector;

  private Provider<GeneralCardDiscountPresenter> generalCardDiscountPresenterProvider;

  /**
   * Split over two lines only because of its length; initialize2 assigns it like every field from
   * the SetPayPwd pair onward.
   */
  private MembersInjector<GeneralCardDiscountActivity>
      generalCardDiscountActivityMembersInjector;

  private Provider<NoticeUsePresenter> noticeUsePresenterProvider;

  private MembersInjector<NoticeUseActivity> noticeUseActivityMembersInjector;

  private Provider<CreateClubCardPresenter> createClubCardPresenterProvider;

  private MembersInjector<CreateClubCardActivity> createClubCardActivityMembersInjector;

  private Provider<InputPayPwdPresenter> inputPayPwdPresenterProvider;

  /**
   * The last field declared. initialize2 assigns it last, and inject(InputPayPwdActivity) is its
   * only reader.
   */
  private MembersInjector<InputPayPwdActivity> inputPayPwdActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs and passes
   * itself here.
   */
  private DaggerActivityComponent(Builder builder) {
    // Has an effect only when the runtime enables assertions; build() always passes this, so the
    // argument is never null on the normal path.
    assert builder != null;
    // Assigns the Activity provider, retrofitHelperProvider and the pairs up to CashCoupon.
    initialize(builder);
    // Must run after initialize: every factory created in initialize2 reads
    // retrofitHelperProvider, which initialize assigns. If the two calls were swapped, those
    // factories would be handed a null provider.
    initialize2(builder);
  }

  /**
   * Callers set activityModule and appComponent on the returned Builder and then call build(). The
   * Builder constructor is private, so this method is the only way to get a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the two base providers first. After that, each presenter provider is followed directly
   * by the injector that wraps it, because an injector created before its presenter field was
   * assigned would capture null. The method shares nothing with initialize2 except fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ActivityModule_ProvideActivityFactory reads the module stored in the Builder, and
    // DoubleCheck.provider turns it into a caching provider. For example, two getActivity calls
    // return the identical Activity object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // An anonymous Factory that links this component to the parent AppComponent; every presenter
    // reaches RetrofitHelper through this object.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copies builder.appComponent into the factory's own final field when the factory is
          // created, so the factory keeps that AppComponent even if the Builder is changed
          // afterwards.
          private final AppComponent appComponent = builder.appComponent;

          // Calls the AppComponent anew each time and keeps nothing, so this component does not
          // decide how long a RetrofitHelper lives.
          @Override
          public RetrofitHelper get() {
            // If retrofitHelper() returns null, this throws NullPointerException with the message
            // below instead of letting null reach a presenter factory.
            return Preconditions.checkNotNull(
                appComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() supplies a MembersInjector that does nothing, so the presenter gets
    // no member injection after it is built. retrofitHelperProvider is the only other dependency
    // passed in, and every presenter factory in both methods uses this same two-argument pattern.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    // Chain for the splash screen: inject(SplashActivity) calls this injector, which draws on
    // welcomePresenterProvider, whose factory draws on retrofitHelperProvider, which calls
    // appComponent.retrofitHelper().
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(welcomePresenterProvider);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    // Must come after the mainPresenterProvider assignment above, since create receives the
    // field's current value.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    this.loginMainPresenterProvider =
        LoginMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    // Wraps loginMainPresenterProvider; this is the only line that ties LoginActivity to
    // LoginMainPresenter.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginMainPresenterProvider);

    // Feeds RegisterActivity; like every presenter here it takes nothing from ActivityModule, only
    // the RetrofitHelper provider.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);

    // Feeds RefactorPwdActivity from the login package.
    this.refactorPwdPresenterProvider =
        RefactorPwdPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.refactorPwdActivityMembersInjector =
        RefactorPwdActivity_MembersInjector.create(refactorPwdPresenterProvider);

    // Feeds AccessPayActivity from the merchant package.
    this.accessPayPresenterProvider =
        AccessPayPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.accessPayActivityMembersInjector =
        AccessPayActivity_MembersInjector.create(accessPayPresenterProvider);

    // Feeds ProceedActivity.
    this.proceedPresenterProvider =
        ProceedPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.proceedActivityMembersInjector =
        ProceedActivity_MembersInjector.create(proceedPresenterProvider);

    // Feeds TaiqianActivity; the Taiqian and Tq names are used as they stand across the taiqian
    // package.
    this.taiqianPresenterProvider =
        TaiqianPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.taiqianActivityMembersInjector =
        TaiqianActivity_MembersInjector.create(taiqianPresenterProvider);

    // Assigned before clientActivityMembersInjector, which receives this field's value on the next
    // step.
    this.clientMainPresenterProvider =
        ClientMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.clientActivityMembersInjector =
        ClientActivity_MembersInjector.create(clientMainPresenterProvider);

    // Feeds ClientDetailActivity; the client screens each have their own presenter provider rather
    // than sharing one.
    this.clientDetailPresenterProvider =
        ClientDetailPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.clientDetailActivityMembersInjector =
        ClientDetailActivity_MembersInjector.create(clientDetailPresenterProvider);

    // Feeds ClientProfileActivity.
    this.clientProfilePresenterProvider =
        ClientProfilePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.clientProfileActivityMembersInjector =
        ClientProfileActivity_MembersInjector.create(clientProfilePresenterProvider);

    // Feeds AddDelegateActivity, which lives in the client package although a DelegateDealActivity
    // lives under deal.
    this.addDelegatePresenterProvider =
        AddDelegatePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.addDelegateActivityMembersInjector =
        AddDelegateActivity_MembersInjector.create(addDelegatePresenterProvider);

    // Feeds MerchantDealActivity in the deal package.
    this.merchantDealPresenterProvider =
        MerchantDealPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.merchantDealActivityMembersInjector =
        MerchantDealActivity_MembersInjector.create(merchantDealPresenterProvider);

    // Feeds ReportActivity.
    this.reportPresenterProvider =
        ReportPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(reportPresenterProvider);

    // CardsManageMainActivity is one of the few screens whose name carries the same Main suffix as
    // its presenter.
    this.cardsManageMainPresenterProvider =
        CardsManageMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.cardsManageMainActivityMembersInjector =
        CardsManageMainActivity_MembersInjector.create(cardsManageMainPresenterProvider);

    // Feeds GoodsManageActivity in the goods package.
    this.goodsManagePresenterProvider =
        GoodsManagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.goodsManageActivityMembersInjector =
        GoodsManageActivity_MembersInjector.create(goodsManagePresenterProvider);

    // Feeds MembersManageActivity.
    this.membersManagePresenterProvider =
        MembersManagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.membersManageActivityMembersInjector =
        MembersManageActivity_MembersInjector.create(membersManagePresenterProvider);

    // Feeds ProfileActivity from the main package; ClientProfileActivity has its own separate
    // presenter.
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(profilePresenterProvider);

    // Feeds RefundActivity.
    this.refundPresenterProvider =
        RefundPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.refundActivityMembersInjector =
        RefundActivity_MembersInjector.create(refundPresenterProvider);

    // AddGoodActivity gets AddGoodMainPresenter through the injector on the next step.
    this.addGoodMainPresenterProvider =
        AddGoodMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.addGoodActivityMembersInjector =
        AddGoodActivity_MembersInjector.create(addGoodMainPresenterProvider);

    // Feeds ImageDetailActivity; ImageViewActivity, wired next, uses a separate presenter type.
    this.imageDetailPresenterProvider =
        ImageDetailPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.imageDetailActivityMembersInjector =
        ImageDetailActivity_MembersInjector.create(imageDetailPresenterProvider);

    // Feeds ImageViewActivity.
    this.imageViewPresenterProvider =
        ImageViewPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.imageViewActivityMembersInjector =
        ImageViewActivity_MembersInjector.create(imageViewPresenterProvider);

    // Feeds ManageGroupActivity in the goods package.
    this.manageGroupMainPresenterProvider =
        ManageGroupMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.manageGroupActivityMembersInjector =
        ManageGroupActivity_MembersInjector.create(manageGroupMainPresenterProvider);

    // Feeds CouponsActivity in the cards package; CashCouponActivity in the main package has its
    // own presenter.
    this.couponsPresenterProvider =
        CouponsPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.couponsActivityMembersInjector =
        CouponsActivity_MembersInjector.create(couponsPresenterProvider);

    // Feeds CropImgActivity from the cards package.
    this.cropImgPresenterProvider =
        CropImgPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.cropImgActivityMembersInjector =
        CropImgActivity_MembersInjector.create(cropImgPresenterProvider);

    // Feeds MsgActivity.
    this.msgPresenterProvider =
        MsgPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.msgActivityMembersInjector = MsgActivity_MembersInjector.create(msgPresenterProvider);

    // Feeds Scan2LoginActivity; the digit in the name is carried through the presenter, factory,
    // field and injector.
    this.scan2LoginPresenterProvider =
        Scan2LoginPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.scan2LoginActivityMembersInjector =
        Scan2LoginActivity_MembersInjector.create(scan2LoginPresenterProvider);

    // Uses the Persenter spelling; OpenServiceResultActivity_MembersInjector receives this
    // provider on the next step.
    this.openServiceResultPersenterProvider =
        OpenServiceResultPersenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.openServiceResultActivityMembersInjector =
        OpenServiceResultActivity_MembersInjector.create(openServiceResultPersenterProvider);

    // Feeds StoreOrderActivity through the presenter with the Main suffix.
    this.storeOrderMainPresenterProvider =
        StoreOrderMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.storeOrderActivityMembersInjector =
        StoreOrderActivity_MembersInjector.create(storeOrderMainPresenterProvider);

    // Feeds OpenServiceActivity; the result, tip and charge screens in the same openservice
    // package each have their own presenter.
    this.openServicePresenterProvider =
        OpenServicePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.openServiceActivityMembersInjector =
        OpenServiceActivity_MembersInjector.create(openServicePresenterProvider);

    // Feeds OrderDetailsActivity in the storeorder package.
    this.orderDetailsPresenterProvider =
        OrderDetailsPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(orderDetailsPresenterProvider);

    // Feeds PromoteCodeActivity in the minapp package.
    this.promoteCodePresenterProvider =
        PromoteCodePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.promoteCodeActivityMembersInjector =
        PromoteCodeActivity_MembersInjector.create(promoteCodePresenterProvider);

    // Feeds AddTqActivity; TqManageActivity, wired next, has a separate presenter.
    this.addTqPresenterProvider =
        AddTqPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.addTqActivityMembersInjector = AddTqActivity_MembersInjector.create(addTqPresenterProvider);

    // Feeds TqManageActivity.
    this.tqManagePresenterProvider =
        TqManagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.tqManageActivityMembersInjector =
        TqManageActivity_MembersInjector.create(tqManagePresenterProvider);

    // Feeds MerchantsSetting, the one injected type here without an Activity suffix.
    this.merchantsSettingPresenterProvider =
        MerchantsSettingPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.merchantsSettingMembersInjector =
        MerchantsSetting_MembersInjector.create(merchantsSettingPresenterProvider);

    // Feeds StoreShowImgActivity in the storesetting package.
    this.storeShowImgPresenterProvider =
        StoreShowImgPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.storeShowImgActivityMembersInjector =
        StoreShowImgActivity_MembersInjector.create(storeShowImgPresenterProvider);

    // Feeds DeleteStoreImageActivity.
    this.deleteStoreImagePresenterProvider =
        DeleteStoreImagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.deleteStoreImageActivityMembersInjector =
        DeleteStoreImageActivity_MembersInjector.create(deleteStoreImagePresenterProvider);

    // DistributionPersenter is handed to DistributionSettingActivity_MembersInjector on the next
    // step.
    this.distributionPersenterProvider =
        DistributionPersenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.distributionSettingActivityMembersInjector =
        DistributionSettingActivity_MembersInjector.create(distributionPersenterProvider);

    // Feeds CommentsOrderActivity in the storeorder package.
    this.commentsOrderPresenterProvider =
        CommentsOrderPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.commentsOrderActivityMembersInjector =
        CommentsOrderActivity_MembersInjector.create(commentsOrderPresenterProvider);

    // Feeds SettlementOrderActivity in the openservice package.
    this.settlementOrderPresenterProvider =
        SettlementOrderPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.settlementOrderActivityMembersInjector =
        SettlementOrderActivity_MembersInjector.create(settlementOrderPresenterProvider);

    // Feeds StorePostersActivity.
    this.storePostersPresenterProvider =
        StorePostersPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.storePostersActivityMembersInjector =
        StorePostersActivity_MembersInjector.create(storePostersPresenterProvider);

    // Feeds OpenServiceTipActivity.
    this.openServiceTipPresenterProvider =
        OpenServiceTipPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.openServiceTipActivityMembersInjector =
        OpenServiceTipActivity_MembersInjector.create(openServiceTipPresenterProvider);

    // Feeds ChargeMoneyActivity.
    this.chargeMoneyPresenterProvider =
        ChargeMoneyPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.chargeMoneyActivityMembersInjector =
        ChargeMoneyActivity_MembersInjector.create(chargeMoneyPresenterProvider);

    // Feeds SwitchShopActivity.
    this.switchShopPresenterProvider =
        SwitchShopPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.switchShopActivityMembersInjector =
        SwitchShopActivity_MembersInjector.create(switchShopPresenterProvider);

    // Feeds CashierManageActivity.
    this.cashierManagePresenterProvider =
        CashierManagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.cashierManageActivityMembersInjector =
        CashierManageActivity_MembersInjector.create(cashierManagePresenterProvider);

    // The factory is FAQPresenter_Factory while the field is spelled fAQPresenterProvider; both
    // refer to the same presenter.
    this.fAQPresenterProvider =
        FAQPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.fAQActivityMembersInjector = FAQActivity_MembersInjector.create(fAQPresenterProvider);

    // Feeds AboutActivity.
    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);

    // Feeds SettingsActivity.
    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(settingsPresenterProvider);

    // The last pair assigned in initialize; the remaining pairs continue in initialize2.
    this.cashCouponPresenterProvider =
        CashCouponPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.cashCouponActivityMembersInjector =
        CashCouponActivity_MembersInjector.create(cashCouponPresenterProvider);
  }

  /**
   * Assigns the pairs from SetPayPwd to InputPayPwd. It reads retrofitHelperProvider but never
   * assigns it, so it depends on initialize having run first; the builder parameter is not used in
   * its body.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // The first factory here relies on retrofitHelperProvider already being set by initialize.
    this.setPayPwdPresenterProvider =
        SetPayPwdPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.setPayPwdActivityMembersInjector =
        SetPayPwdActivity_MembersInjector.create(setPayPwdPresenterProvider);

    // Feeds ChangePhoneActivity.
    this.changePhonePresenterProvider =
        ChangePhonePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(changePhonePresenterProvider);

    // Feeds MyPocketActivity.
    this.myPocketPresenterProvider =
        MyPocketPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.myPocketActivityMembersInjector =
        MyPocketActivity_MembersInjector.create(myPocketPresenterProvider);

    // Feeds ManageEmployeeActivity; the employee screens each get their own provider.
    this.manageEmployeePresenterProvider =
        ManageEmployeePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.manageEmployeeActivityMembersInjector =
        ManageEmployeeActivity_MembersInjector.create(manageEmployeePresenterProvider);

    // Feeds ManageRoleActivity.
    this.manageRolePresenterProvider =
        ManageRolePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.manageRoleActivityMembersInjector =
        ManageRoleActivity_MembersInjector.create(manageRolePresenterProvider);

    // Feeds AddEmployeeActivity.
    this.addEmployeePresenterProvider =
        AddEmployeePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.addEmployeeActivityMembersInjector =
        AddEmployeeActivity_MembersInjector.create(addEmployeePresenterProvider);

    // MinAppActivity gets the presenter with the Main suffix through the injector on the next
    // step.
    this.minAppMainPresenterProvider =
        MinAppMainPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.minAppActivityMembersInjector =
        MinAppActivity_MembersInjector.create(minAppMainPresenterProvider);

    // Feeds DelegateDealActivity in the deal package.
    this.delegateDealPresenterProvider =
        DelegateDealPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.delegateDealActivityMembersInjector =
        DelegateDealActivity_MembersInjector.create(delegateDealPresenterProvider);

    // Feeds ScanGoodActivity.
    this.scanGoodPresenterProvider =
        ScanGoodPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.scanGoodActivityMembersInjector =
        ScanGoodActivity_MembersInjector.create(scanGoodPresenterProvider);

    // Feeds ClubCardActivity; CreateClubCardActivity, further down, uses a different presenter.
    this.clubCardPresenterProvider =
        ClubCardPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.clubCardActivityMembersInjector =
        ClubCardActivity_MembersInjector.create(clubCardPresenterProvider);

    // Feeds PutinRuleActivity; the Putin name is used as it stands.
    this.putinRulePresenterProvider =
        PutinRulePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.putinRuleActivityMembersInjector =
        PutinRuleActivity_MembersInjector.create(putinRulePresenterProvider);

    // Feeds RechargeSettingActivity.
    this.rechargeSettingPresenterProvider =
        RechargeSettingPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.rechargeSettingActivityMembersInjector =
        RechargeSettingActivity_MembersInjector.create(rechargeSettingPresenterProvider);

    // Feeds IntegralSettingActivity.
    this.integralSettingPresenterProvider =
        IntegralSettingPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.integralSettingActivityMembersInjector =
        IntegralSettingActivity_MembersInjector.create(integralSettingPresenterProvider);

    // Feeds GeneralCardDiscountActivity, whose injector field declaration is the one split over
    // two lines.
    this.generalCardDiscountPresenterProvider =
        GeneralCardDiscountPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.generalCardDiscountActivityMembersInjector =
        GeneralCardDiscountActivity_MembersInjector.create(generalCardDiscountPresenterProvider);

    // Feeds NoticeUseActivity.
    this.noticeUsePresenterProvider =
        NoticeUsePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.noticeUseActivityMembersInjector =
        NoticeUseActivity_MembersInjector.create(noticeUsePresenterProvider);

    // Feeds CreateClubCardActivity.
    this.createClubCardPresenterProvider =
        CreateClubCardPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.createClubCardActivityMembersInjector =
        CreateClubCardActivity_MembersInjector.create(createClubCardPresenterProvider);

    // Feeds InputPayPwdActivity; SetPayPwdActivity, at the start of this method, has its own
    // presenter.
    this.inputPayPwdPresenterProvider =
        InputPayPwdPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    // The last assignment; once it runs the constructor returns, and every inject overload has a
    // non-null injector to call.
    this.inputPayPwdActivityMembersInjector =
        InputPayPwdActivity_MembersInjector.create(inputPayPwdPresenterProvider);
  }

  /**
   * Returns the cached Activity from provideActivityProvider; repeated calls on one component give
   * the same instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Forwards to splashActivityMembersInjector; what the injector does with a null argument is up
   * to SplashActivity_MembersInjector.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Java picks among the inject overloads by the argument's declared type at compile time, so a
   * caller must pass a reference typed as MainActivity to reach this method.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Forwards to the injector that wraps loginMainPresenterProvider.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Forwards to refactorPwdActivityMembersInjector.
   */
  @Override
  public void inject(RefactorPwdActivity refactorPwdActivity) {
    refactorPwdActivityMembersInjector.injectMembers(refactorPwdActivity);
  }

  @Override
  public void inject(AccessPayActivity accessPayActivity) {
    accessPayActivityMembersInjector.injectMembers(accessPayActivity);
  }

  @Override
  public void inject(ProceedActivity proceedActivity) {
    proceedActivityMembersInjector.injectMembers(proceedActivity);
  }

  @Override
  public void inject(TaiqianActivity taiqianActivity) {
    taiqianActivityMembersInjector.injectMembers(taiqianActivity);
  }

  /**
   * Gives ClientActivity the presenter from ClientMainPresenter_Factory by way of
   * clientActivityMembersInjector.
   */
  @Override
  public void inject(ClientActivity clientActivity) {
    clientActivityMembersInjector.injectMembers(clientActivity);
  }

  @Override
  public void inject(ClientDetailActivity clientDetailActivity) {
    clientDetailActivityMembersInjector.injectMembers(clientDetailActivity);
  }

  @Override
  public void inject(ClientProfileActivity clientProfileActivity) {
    clientProfileActivityMembersInjector.injectMembers(clientProfileActivity);
  }

  @Override
  public void inject(AddDelegateActivity addDelegateActivity) {
    addDelegateActivityMembersInjector.injectMembers(addDelegateActivity);
  }

  /**
   * The parameter is named dealActivity, but it is still handed to
   * merchantDealActivityMembersInjector.
   */
  @Override
  public void inject(MerchantDealActivity dealActivity) {
    merchantDealActivityMembersInjector.injectMembers(dealActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    reportActivityMembersInjector.injectMembers(reportActivity);
  }

  /**
   * The parameter is named cardsManageActivity, but its type is CardsManageMainActivity, and it
   * goes to cardsManageMainActivityMembersInjector.
   */
  @Override
  public void inject(CardsManageMainActivity cardsManageActivity) {
    cardsManageMainActivityMembersInjector.injectMembers(cardsManageActivity);
  }

  @Override
  public void inject(GoodsManageActivity goodsManageActivity) {
    goodsManageActivityMembersInjector.injectMembers(goodsManageActivity);
  }

  @Override
  public void inject(MembersManageActivity membersManageActivity) {
    membersManageActivityMembersInjector.injectMembers(membersManageActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    profileActivityMembersInjector.injectMembers(profileActivity);
  }

  @Override
  public void inject(RefundActivity refundActivity) {
    refundActivityMembersInjector.injectMembers(refundActivity);
  }

  /**
   * Uses addGoodActivityMembersInjector, which is built on addGoodMainPresenterProvider.
   */
  @Override
  public void inject(AddGoodActivity addGoodActivity) {
    addGoodActivityMembersInjector.injectMembers(addGoodActivity);
  }

  @Override
  public void inject(ImageDetailActivity imageDetailActivity) {
    imageDetailActivityMembersInjector.injectMembers(imageDetailActivity);
  }

  @Override
  public void inject(ImageViewActivity imageViewActivity) {
    imageViewActivityMembersInjector.injectMembers(imageViewActivity);
  }

  @Override
  public void inject(ManageGroupActivity manageGroupActivity) {
    manageGroupActivityMembersInjector.injectMembers(manageGroupActivity);
  }

  @Override
  public void inject(CouponsActivity couponsActivity) {
    couponsActivityMembersInjector.injectMembers(couponsActivity);
  }

  @Override
  public void inject(CropImgActivity cropImgActivity) {
    cropImgActivityMembersInjector.injectMembers(cropImgActivity);
  }

  @Override
  public void inject(MsgActivity msgActivity) {
    msgActivityMembersInjector.injectMembers(msgActivity);
  }

  @Override
  public void inject(Scan2LoginActivity scan2LoginActivity) {
    scan2LoginActivityMembersInjector.injectMembers(scan2LoginActivity);
  }

  /**
   * Uses the injector built on openServiceResultPersenterProvider.
   */
  @Override
  public void inject(OpenServiceResultActivity openServiceResultActivity) {
    openServiceResultActivityMembersInjector.injectMembers(openServiceResultActivity);
  }

  @Override
  public void inject(StoreOrderActivity storeOrderActivity) {
    storeOrderActivityMembersInjector.injectMembers(storeOrderActivity);
  }

  @Override
  public void inject(OpenServiceActivity openServiceActivity) {
    openServiceActivityMembersInjector.injectMembers(openServiceActivity);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  @Override
  public void inject(PromoteCodeActivity promoteCodeActivity) {
    promoteCodeActivityMembersInjector.injectMembers(promoteCodeActivity);
  }

  @Override
  public void inject(AddTqActivity addTqActivity) {
    addTqActivityMembersInjector.injectMembers(addTqActivity);
  }

  @Override
  public void inject(TqManageActivity tqManageActivity) {
    tqManageActivityMembersInjector.injectMembers(tqManageActivity);
  }

  /**
   * Uses merchantsSettingMembersInjector for the MerchantsSetting type.
   */
  @Override
  public void inject(MerchantsSetting merchantsSetting) {
    merchantsSettingMembersInjector.injectMembers(merchantsSetting);
  }

  @Override
  public void inject(StoreShowImgActivity storeShowImgActivity) {
    storeShowImgActivityMembersInjector.injectMembers(storeShowImgActivity);
  }

  @Override
  public void inject(DeleteStoreImageActivity deleteStoreImageActivity) {
    deleteStoreImageActivityMembersInjector.injectMembers(deleteStoreImageActivity);
  }

  /**
   * Uses the injector built on distributionPersenterProvider.
   */
  @Override
  public void inject(DistributionSettingActivity distributionSettingActivity) {
    distributionSettingActivityMembersInjector.injectMembers(distributionSettingActivity);
  }

  @Override
  public void inject(CommentsOrderActivity commentsOrderActivity) {
    commentsOrderActivityMembersInjector.injectMembers(commentsOrderActivity);
  }

  @Override
  public void inject(SettlementOrderActivity settlementOrderActivity) {
    settlementOrderActivityMembersInjector.injectMembers(settlementOrderActivity);
  }

  @Override
  public void inject(StorePostersActivity storePostersActivity) {
    storePostersActivityMembersInjector.injectMembers(storePostersActivity);
  }

  @Override
  public void inject(OpenServiceTipActivity openServiceTipActivity) {
    openServiceTipActivityMembersInjector.injectMembers(openServiceTipActivity);
  }

  @Override
  public void inject(ChargeMoneyActivity chargeMoneyActivity) {
    chargeMoneyActivityMembersInjector.injectMembers(chargeMoneyActivity);
  }

  @Override
  public void inject(SwitchShopActivity switchShopActivity) {
    switchShopActivityMembersInjector.injectMembers(switchShopActivity);
  }

  @Override
  public void inject(CashierManageActivity cashierManageActivity) {
    cashierManageActivityMembersInjector.injectMembers(cashierManageActivity);
  }

  /**
   * The parameter is named faqActivity and goes to fAQActivityMembersInjector.
   */
  @Override
  public void inject(FAQActivity faqActivity) {
    fAQActivityMembersInjector.injectMembers(faqActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(CashCouponActivity cashCouponActivity) {
    cashCouponActivityMembersInjector.injectMembers(cashCouponActivity);
  }

  /**
   * The first inject overload backed by a field that initialize2 assigns.
   */
  @Override
  public void inject(SetPayPwdActivity setPayPwdActivity) {
    setPayPwdActivityMembersInjector.injectMembers(setPayPwdActivity);
  }

  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {
    changePhoneActivityMembersInjector.injectMembers(changePhoneActivity);
  }

  @Override
  public void inject(MyPocketActivity myPocketActivity) {
    myPocketActivityMembersInjector.injectMembers(myPocketActivity);
  }

  @Override
  public void inject(ManageEmployeeActivity manageEmployeeActivity) {
    manageEmployeeActivityMembersInjector.injectMembers(manageEmployeeActivity);
  }

  @Override
  public void inject(ManageRoleActivity manageRoleActivity) {
    manageRoleActivityMembersInjector.injectMembers(manageRoleActivity);
  }

  @Override
  public void inject(AddEmployeeActivity addEmployeeActivity) {
    addEmployeeActivityMembersInjector.injectMembers(addEmployeeActivity);
  }

  /**
   * Uses minAppActivityMembersInjector, which is built on minAppMainPresenterProvider.
   */
  @Override
  public void inject(MinAppActivity minAppActivity) {
    minAppActivityMembersInjector.injectMembers(minAppActivity);
  }

  @Override
  public void inject(DelegateDealActivity delegateDealActivity) {
    delegateDealActivityMembersInjector.injectMembers(delegateDealActivity);
  }

  @Override
  public void inject(ScanGoodActivity scanGoodActivity) {
    scanGoodActivityMembersInjector.injectMembers(scanGoodActivity);
  }

  @Override
  public void inject(ClubCardActivity clubCardActivity) {
    clubCardActivityMembersInjector.injectMembers(clubCardActivity);
  }

  @Override
  public void inject(PutinRuleActivity putinRuleActivity) {
    putinRuleActivityMembersInjector.injectMembers(putinRuleActivity);
  }

  @Override
  public void inject(RechargeSettingActivity rechargeSettingActivity) {
    rechargeSettingActivityMembersInjector.injectMembers(rechargeSettingActivity);
  }

  @Override
  public void inject(IntegralSettingActivity integralSettingActivity) {
    integralSettingActivityMembersInjector.injectMembers(integralSettingActivity);
  }

  /**
   * Uses the injector whose field declaration spans two lines.
   */
  @Override
  public void inject(GeneralCardDiscountActivity generalCardDiscountActivity) {
    generalCardDiscountActivityMembersInjector.injectMembers(generalCardDiscountActivity);
  }

  @Override
  public void inject(NoticeUseActivity noticeUseActivity) {
    noticeUseActivityMembersInjector.injectMembers(noticeUseActivity);
  }

  @Override
  public void inject(CreateClubCardActivity createClubCardActivity) {
    createClubCardActivityMembersInjector.injectMembers(createClubCardActivity);
  }

  /**
   * The last overload; its injector is the final field that initialize2 assigns.
   */
  @Override
  public void inject(InputPayPwdActivity inputPayPwdActivity) {
    inputPayPwdActivityMembersInjector.injectMembers(inputPayPwdActivity);
  }

  /**
   * Collects the two inputs the component needs. A setter called twice keeps only the last value,
   * and the same Builder can call build() more than once, giving a separate component each time.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() rejects a Builder where it is still
     * null.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called; initialize copies it into the RetrofitHelper
     * factory.
     */
    private AppComponent appComponent;

    /**
     * Private, so Builders come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, so when both are missing the exception
     * names ActivityModule. The return type is the ActivityComponent interface, not this class.
     */
    public ActivityComponent build() {
      // Null here means activityModule(...) was never called, because the setter itself rejects
      // null.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Null here means appComponent(...) was never called; without it every presenter factory
      // would lack a RetrofitHelper source.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads both fields during initialize.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so in build() a null field can only mean
      // the setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Returns this so that calls can be chained, for example
     * builder().activityModule(m).appComponent(c).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null here with NullPointerException, which is separate from the
      // IllegalStateException that build() throws when this setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
