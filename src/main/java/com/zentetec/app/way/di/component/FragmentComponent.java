/*
 * Dagger component that fills the injected fields of the app's fragments, with one overloaded
 * inject method per fragment class. It depends on AppComponent, so it can supply only what
 * AppComponent exposes through its own provision methods plus what FragmentModule provides. A
 * fragment gets an instance of the generated implementation and calls inject(this) before it uses
 * any injected field; those fields stay null until then. The component also exposes an Activity
 * binding through getActivity.
 */
package com.zentetec.app.way.di.component;

import android.app.Activity;

import com.zentetec.app.way.di.FragmentScope;
import com.zentetec.app.way.di.module.FragmentModule;
import com.zentetec.app.way.ui.cards.fragment.AutoPutInFragment;
import com.zentetec.app.way.ui.cards.fragment.CardsMainFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsDataFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsListFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsQRCodeFragment;
import com.zentetec.app.way.ui.cards.fragment.EditCouponsFragment;
import com.zentetec.app.way.ui.cards.fragment.EditVIPFragment;
import com.zentetec.app.way.ui.cards.fragment.VIPFragment;
import com.zentetec.app.way.ui.client.fragment.ClientFragment;
import com.zentetec.app.way.ui.goods.fragment.AddGoodFragment;
import com.zentetec.app.way.ui.goods.fragment.ChooseGroupFragment;
import com.zentetec.app.way.ui.goods.fragment.GoodSpecFragment;
import com.zentetec.app.way.ui.goods.fragment.GoodsListFragment;
import com.zentetec.app.way.ui.goods.fragment.ManageGroupFragment;
import com.zentetec.app.way.ui.goods.fragment.PhotoDescFragment;
import com.zentetec.app.way.ui.main.fragment.AddEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.CashListFragment;
import com.zentetec.app.way.ui.main.fragment.CashierFragment;
import com.zentetec.app.way.ui.main.fragment.ChargePayListFragment;
import com.zentetec.app.way.ui.main.fragment.EditEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.EditNameFragment;
import com.zentetec.app.way.ui.main.fragment.MainFragment;
import com.zentetec.app.way.ui.main.fragment.MeFragment;
import com.zentetec.app.way.ui.merchant.fragment.AccessFragment;
import com.zentetec.app.way.ui.merchant.fragment.CustomerFragment;
import com.zentetec.app.way.ui.merchant.fragment.SelfApplyFragment;
import com.zentetec.app.way.ui.merchant.fragment.UploadCertFragment;
import com.zentetec.app.way.ui.minapp.fragment.AreaDistributionFragment;
import com.zentetec.app.way.ui.minapp.fragment.MinAppFragment;
import com.zentetec.app.way.ui.minapp.fragment.NearDistributionFragment;
import com.zentetec.app.way.ui.minapp.fragment.StoreOrderFragment;
import com.zentetec.app.way.ui.proceed.fragment.PayResultFragment;
import com.zentetec.app.way.ui.proceed.fragment.ProceedPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.QRPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.ScanPayFragment;
import com.zentetec.app.way.ui.report.fragment.DataReportFragment;
import com.zentetec.app.way.ui.report.fragment.TrendReportFragment;

import dagger.Component;

/**
 * Bindings marked with FragmentScope are created once per instance of this component. Building a
 * new component for each fragment therefore gives each fragment its own copies, while unscoped
 * bindings are made fresh on every request.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * This is a provision method, so Dagger must find an Activity binding in FragmentModule or
     * among AppComponent's exposed methods, or code generation fails at build time.
     */
    Activity getActivity();

    void inject(AutoPutInFragment fragment);

    void inject(CardsMainFragment fragment);

    void inject(CouponsDataFragment fragment);

    void inject(CouponsListFragment fragment);

    void inject(CouponsQRCodeFragment fragment);

    void inject(EditCouponsFragment fragment);

    void inject(EditVIPFragment fragment);

    void inject(VIPFragment fragment);

    void inject(ClientFragment fragment);

    void inject(AddGoodFragment fragment);

    void inject(ChooseGroupFragment fragment);

    void inject(GoodSpecFragment fragment);

    void inject(GoodsListFragment fragment);

    void inject(ManageGroupFragment fragment);

    void inject(PhotoDescFragment fragment);

    void inject(AddEmployeeFragment fragment);

    void inject(CashListFragment fragment);

    void inject(CashierFragment fragment);

    void inject(ChargePayListFragment fragment);

    void inject(EditEmployeeFragment fragment);

    void inject(EditNameFragment fragment);

    void inject(MainFragment fragment);

    void inject(MeFragment fragment);

    void inject(AccessFragment fragment);

    void inject(CustomerFragment fragment);

    void inject(SelfApplyFragment fragment);

    void inject(UploadCertFragment fragment);

    void inject(AreaDistributionFragment fragment);

    void inject(MinAppFragment fragment);

    void inject(NearDistributionFragment fragment);

    void inject(StoreOrderFragment fragment);

    void inject(PayResultFragment fragment);

    void inject(ProceedPayFragment fragment);

    void inject(QRPayFragment fragment);

    void inject(ScanPayFragment fragment);

    void inject(DataReportFragment fragment);

    /**
     * A fragment class with no overload here cannot be injected by this component. Adding one
     * takes a new declaration, which Dagger checks against the available bindings at build time.
     */
    void inject(TrendReportFragment fragment);

}
