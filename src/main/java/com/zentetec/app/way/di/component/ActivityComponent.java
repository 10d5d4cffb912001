/*
 * Dagger component that injects the app's activities. Each inject overload fills the @Inject
 * members of exactly that activity class, and getActivity exposes the Activity binding. Bindings
 * come from ActivityModule plus whatever AppComponent exposes through its provision methods, CApp
 * and RetrofitHelper; any other binding inside AppModule is not visible here. Because the
 * component is scoped with ActivityScope, each instance Dagger builds holds its own ActivityScope
 * objects, while singletons come from the one AppComponent it was built with. A caller builds it
 * with an ActivityModule and the AppComponent, then calls inject before any injected field is
 * read.
 */
package com.zentetec.app.way.di.component;

import android.app.Activity;

import com.zentetec.app.way.di.ActivityScope;
import com.zentetec.app.way.di.module.ActivityModule;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.cards.activity.ClubCardActivity;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.ui.cards.activity.CreateClubCardActivity;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.ui.cards.activity.GeneralCardDiscountActivity;
import com.zentetec.app.way.ui.cards.activity.IntegralSettingActivity;
import com.zentetec.app.way.ui.cards.activity.NoticeUseActivity;
import com.zentetec.app.way.ui.cards.activity.PutinRuleActivity;
import com.zentetec.app.way.ui.cards.activity.RechargeSettingActivity;
import com.zentetec.app.way.ui.client.activity.AddDelegateActivity;
import com.zentetec.app.way.ui.client.activity.ClientActivity;
import com.zentetec.app.way.ui.client.activity.ClientDetailActivity;
import com.zentetec.app.way.ui.client.activity.ClientProfileActivity;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.ui.employee.activity.AddEmployeeActivity;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.ui.employee.activity.ManageRoleActivity;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.GoodsManageActivity;
import com.zentetec.app.way.ui.goods.activity.ImageDetailActivity;
import com.zentetec.app.way.ui.goods.activity.ImageViewActivity;
import com.zentetec.app.way.ui.goods.activity.ManageGroupActivity;
import com.zentetec.app.way.ui.goods.activity.ScanGoodActivity;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.ui.login.RefactorPwdActivity;
import com.zentetec.app.way.ui.login.RegisterActivity;
import com.zentetec.app.way.ui.main.activity.AboutActivity;
import com.zentetec.app.way.ui.main.activity.CashCouponActivity;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.ui.main.activity.ChangePhoneActivity;
import com.zentetec.app.way.ui.main.activity.FAQActivity;
import com.zentetec.app.way.ui.main.activity.InputPayPwdActivity;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.main.activity.MsgActivity;
import com.zentetec.app.way.ui.main.activity.MyPocketActivity;
import com.zentetec.app.way.ui.main.activity.ProfileActivity;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity;
import com.zentetec.app.way.ui.main.activity.SetPayPwdActivity;
import com.zentetec.app.way.ui.main.activity.SettingsActivity;
import com.zentetec.app.way.ui.main.activity.SplashActivity;
import com.zentetec.app.way.ui.main.activity.SwitchShopActivity;
import com.zentetec.app.way.ui.members.activity.MembersManageActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.ui.minapp.activity.MerchantsSetting;
import com.zentetec.app.way.ui.minapp.activity.MinAppActivity;
import com.zentetec.app.way.ui.minapp.activity.PromoteCodeActivity;
import com.zentetec.app.way.ui.minapp.activity.StorePostersActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.ChargeMoneyActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceResultActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceTipActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.SettlementOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.CommentsOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.OrderDetailsActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.StoreOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DeleteStoreImageActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.StoreShowImgActivity;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.ui.refund.activity.RefundActivity;
import com.zentetec.app.way.ui.report.activity.ReportActivity;
import com.zentetec.app.way.ui.taiqian.activity.AddTqActivity;
import com.zentetec.app.way.ui.taiqian.activity.TaiqianActivity;
import com.zentetec.app.way.ui.taiqian.activity.TqManageActivity;

import dagger.Component;

/**
 * The scope must differ from AppComponent's Singleton, because Dagger rejects a scoped component
 * that shares the scope of a component it depends on.
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * Provision method. The Activity must be bound in ActivityModule, because AppComponent exposes
     * no Activity and Dagger fails the build on an unbound type.
     */
    Activity getActivity();

    void inject(MainActivity activity);

    void inject(AccessPayActivity activity);

    void inject(ChargeMoneyActivity activity);

    void inject(CouponsActivity activity);

    void inject(ProceedActivity activity);

    void inject(CreateClubCardActivity activity);

    void inject(SettingsActivity activity);

    void inject(ChangePhoneActivity activity);

    void inject(FAQActivity activity);

    void inject(MerchantsSetting activity);

    void inject(NoticeUseActivity activity);

    void inject(GeneralCardDiscountActivity activity);

    void inject(ScanGoodActivity activity);

    void inject(AddGoodActivity activity);

    void inject(ManageGroupActivity activity);

    void inject(AddEmployeeActivity activity);

    void inject(ManageRoleActivity activity);

    void inject(AboutActivity activity);

    void inject(RegisterActivity activity);

    void inject(CashierManageActivity activity);

    void inject(CommentsOrderActivity activity);

    void inject(OpenServiceActivity activity);

    void inject(OpenServiceTipActivity activity);

    void inject(AddDelegateActivity activity);

    void inject(RefactorPwdActivity activity);

    void inject(ClubCardActivity activity);

    void inject(ManageEmployeeActivity activity);

    void inject(ImageViewActivity activity);

    void inject(DeleteStoreImageActivity activity);

    void inject(StorePostersActivity activity);

    void inject(SetPayPwdActivity activity);

    void inject(CropImgActivity activity);

    void inject(DistributionSettingActivity activity);

    void inject(LoginActivity activity);

    void inject(MyPocketActivity activity);

    void inject(ClientDetailActivity activity);

    void inject(DelegateDealActivity activity);

    void inject(MerchantDealActivity activity);

    void inject(CardsManageMainActivity activity);

    void inject(InputPayPwdActivity activity);

    /**
     * Injected fields stay null until this call returns, so the activity must make the call before
     * any code that reads them runs.
     */
    void inject(SplashActivity activity);

    void inject(GoodsManageActivity activity);

    void inject(CashCouponActivity activity);

    void inject(ClientProfileActivity activity);

    void inject(OpenServiceResultActivity activity);

    void inject(StoreOrderActivity activity);

    void inject(OrderDetailsActivity activity);

    void inject(TaiqianActivity activity);

    void inject(SettlementOrderActivity activity);

    void inject(ClientActivity activity);

    void inject(StoreShowImgActivity activity);

    void inject(TqManageActivity activity);

    void inject(ImageDetailActivity activity);

    void inject(RechargeSettingActivity activity);

    void inject(AddTqActivity activity);

    void inject(MinAppActivity activity);

    void inject(IntegralSettingActivity activity);

    void inject(SwitchShopActivity activity);

    /**
     * The overloads do not depend on each other: their order has no effect, and removing one
     * breaks only the callers that pass that exact class.
     */
    void inject(Scan2LoginActivity activity);

    void inject(MsgActivity activity);

    void inject(MembersManageActivity activity);

    void inject(PromoteCodeActivity activity);

    void inject(ReportActivity activity);

    void inject(PutinRuleActivity activity);

    void inject(RefundActivity activity);

    /**
     * Each call injects again. A second call on the same activity replaces unscoped fields with
     * fresh instances, while ActivityScope objects stay the same within this component instance.
     */
    void inject(ProfileActivity activity);
}
