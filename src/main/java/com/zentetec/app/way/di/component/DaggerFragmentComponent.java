/*
 * Builds the object graph that hands presenters to the app's fragments. A caller gets a Builder,
 * gives it a FragmentModule and an AppComponent, and build() checks both before the private
 * constructor runs initialize(). initialize() wires, for each supported fragment type, one
 * presenter provider and one members injector that reads it. Every presenter provider draws its
 * RetrofitHelper from one shared provider that asks the AppComponent on each request, while the
 * Activity comes from the module through a caching provider. initialize() creates no presenters
 * and fetches no helper; those happen only when an inject method or getActivity() runs.
 */
package com.zentetec.app.way.di.component;

import android.app.Activity;

import com.zentetec.app.way.di.module.FragmentModule;
import com.zentetec.app.way.di.module.FragmentModule_ProvideActivityFactory;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.AccessPresenter;
import com.zentetec.app.way.presenter.AccessPresenter_Factory;
import com.zentetec.app.way.presenter.AddEmployeePresenter;
import com.zentetec.app.way.presenter.AddEmployeePresenter_Factory;
import com.zentetec.app.way.presenter.AddGoodPresenter;
import com.zentetec.app.way.presenter.AddGoodPresenter_Factory;
import com.zentetec.app.way.presenter.AreaDistributionPresenter;
import com.zentetec.app.way.presenter.AreaDistributionPresenter_Factory;
import com.zentetec.app.way.presenter.AutoPutInPresenter;
import com.zentetec.app.way.presenter.AutoPutInPresenter_Factory;
import com.zentetec.app.way.presenter.CardsMainPresenter;
import com.zentetec.app.way.presenter.CardsMainPresenter_Factory;
import com.zentetec.app.way.presenter.CashListPresenter;
import com.zentetec.app.way.presenter.CashListPresenter_Factory;
import com.zentetec.app.way.presenter.CashierPresenter;
import com.zentetec.app.way.presenter.CashierPresenter_Factory;
import com.zentetec.app.way.presenter.ChargePayPresenter;
import com.zentetec.app.way.presenter.ChargePayPresenter_Factory;
import com.zentetec.app.way.presenter.ChooseGroupPresenter;
import com.zentetec.app.way.presenter.ChooseGroupPresenter_Factory;
import com.zentetec.app.way.presenter.ClientPresenter;
import com.zentetec.app.way.presenter.ClientPresenter_Factory;
import com.zentetec.app.way.presenter.CouponsDataPresenter;
import com.zentetec.app.way.presenter.CouponsDataPresenter_Factory;
import com.zentetec.app.way.presenter.CouponsListPresenter;
import com.zentetec.app.way.presenter.CouponsListPresenter_Factory;
import com.zentetec.app.way.presenter.CouponsQRCodePresenter;
import com.zentetec.app.way.presenter.CouponsQRCodePresenter_Factory;
import com.zentetec.app.way.presenter.CustomerPresenter;
import com.zentetec.app.way.presenter.CustomerPresenter_Factory;
import com.zentetec.app.way.presenter.DataReportPresenter;
import com.zentetec.app.way.presenter.DataReportPresenter_Factory;
import com.zentetec.app.way.presenter.EditCouponsPresenter;
import com.zentetec.app.way.presenter.EditCouponsPresenter_Factory;
import com.zentetec.app.way.presenter.EditEmployeePresenter;
import com.zentetec.app.way.presenter.EditEmployeePresenter_Factory;
import com.zentetec.app.way.presenter.EditNamePresenter;
import com.zentetec.app.way.presenter.EditNamePresenter_Factory;
import com.zentetec.app.way.presenter.EditVIPPresenter;
import com.zentetec.app.way.presenter.EditVIPPresenter_Factory;
import com.zentetec.app.way.presenter.GoodSpecPresenter;
import com.zentetec.app.way.presenter.GoodSpecPresenter_Factory;
import com.zentetec.app.way.presenter.GoodsListPresenter;
import com.zentetec.app.way.presenter.GoodsListPresenter_Factory;
import com.zentetec.app.way.presenter.MainFragPresenter;
import com.zentetec.app.way.presenter.MainFragPresenter_Factory;
import com.zentetec.app.way.presenter.ManageGroupPresenter;
import com.zentetec.app.way.presenter.ManageGroupPresenter_Factory;
import com.zentetec.app.way.presenter.MePresenter;
import com.zentetec.app.way.presenter.MePresenter_Factory;
import com.zentetec.app.way.presenter.MinAppPresenter;
import com.zentetec.app.way.presenter.MinAppPresenter_Factory;
import com.zentetec.app.way.presenter.NearDistributionPresenter;
import com.zentetec.app.way.presenter.NearDistributionPresenter_Factory;
import com.zentetec.app.way.presenter.PayResultPresenter;
import com.zentetec.app.way.presenter.PayResultPresenter_Factory;
import com.zentetec.app.way.presenter.PhotoDescPresenter;
import com.zentetec.app.way.presenter.PhotoDescPresenter_Factory;
import com.zentetec.app.way.presenter.ProceedPayPresenter;
import com.zentetec.app.way.presenter.ProceedPayPresenter_Factory;
import com.zentetec.app.way.presenter.QRPayPresenter;
import com.zentetec.app.way.presenter.QRPayPresenter_Factory;
import com.zentetec.app.way.presenter.ScanPayPresenter;
import com.zentetec.app.way.presenter.ScanPayPresenter_Factory;
import com.zentetec.app.way.presenter.SelfApplyPresenter;
import com.zentetec.app.way.presenter.SelfApplyPresenter_Factory;
import com.zentetec.app.way.presenter.StoreOrderPresenter;
import com.zentetec.app.way.presenter.StoreOrderPresenter_Factory;
import com.zentetec.app.way.presenter.TrendReportPresenter;
import com.zentetec.app.way.presenter.TrendReportPresenter_Factory;
import com.zentetec.app.way.presenter.UploadCertPresenter;
import com.zentetec.app.way.presenter.UploadCertPresenter_Factory;
import com.zentetec.app.way.presenter.VIPPresenter;
import com.zentetec.app.way.presenter.VIPPresenter_Factory;
import com.zentetec.app.way.ui.cards.fragment.AutoPutInFragment;
import com.zentetec.app.way.ui.cards.fragment.AutoPutInFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.CardsMainFragment;
import com.zentetec.app.way.ui.cards.fragment.CardsMainFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.CouponsDataFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsDataFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.CouponsListFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsListFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.CouponsQRCodeFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsQRCodeFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.EditCouponsFragment;
import com.zentetec.app.way.ui.cards.fragment.EditCouponsFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.EditVIPFragment;
import com.zentetec.app.way.ui.cards.fragment.EditVIPFragment_MembersInjector;
import com.zentetec.app.way.ui.cards.fragment.VIPFragment;
import com.zentetec.app.way.ui.cards.fragment.VIPFragment_MembersInjector;
import com.zentetec.app.way.ui.client.fragment.ClientFragment;
import com.zentetec.app.way.ui.client.fragment.ClientFragment_MembersInjector;
import com.zentetec.app.way.ui.goods.fragment.AddGoodFragment;
import com.zentetec.app.way.ui.goods.fragment.AddGoodFragment_MembersInjector;
import com.zentetec.app.way.ui.goods.fragment.ChooseGroupFragment;
import com.zentetec.app.way.ui.goods.fragment.ChooseGroupFragment_MembersInjector;
import com.zentetec.app.way.ui.goods.fragment.GoodSpecFragment;
import com.zentetec.app.way.ui.goods.fragment.GoodSpecFragment_MembersInjector;
import com.zentetec.app.way.ui.goods.fragment.GoodsListFragment;
import com.zentetec.app.way.ui.goods.fragment.GoodsListFragment_MembersInjector;
import com.zentetec.app.way.ui.goods.fragment.ManageGroupFragment;
import com.zentetec.app.way.ui.goods.fragment.ManageGroupFragment_MembersInjector;
import com.zentetec.app.way.ui.goods.fragment.PhotoDescFragment;
import com.zentetec.app.way.ui.goods.fragment.PhotoDescFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.AddEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.AddEmployeeFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.CashListFragment;
import com.zentetec.app.way.ui.main.fragment.CashListFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.CashierFragment;
import com.zentetec.app.way.ui.main.fragment.CashierFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.ChargePayListFragment;
import com.zentetec.app.way.ui.main.fragment.ChargePayListFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.EditEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.EditEmployeeFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.EditNameFragment;
import com.zentetec.app.way.ui.main.fragment.EditNameFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.MainFragment;
import com.zentetec.app.way.ui.main.fragment.MainFragment_MembersInjector;
import com.zentetec.app.way.ui.main.fragment.MeFragment;
import com.zentetec.app.way.ui.main.fragment.MeFragment_MembersInjector;
import com.zentetec.app.way.ui.merchant.fragment.AccessFragment;
import com.zentetec.app.way.ui.merchant.fragment.AccessFragment_MembersInjector;
import com.zentetec.app.way.ui.merchant.fragment.CustomerFragment;
import com.zentetec.app.way.ui.merchant.fragment.CustomerFragment_MembersInjector;
import com.zentetec.app.way.ui.merchant.fragment.SelfApplyFragment;
import com.zentetec.app.way.ui.merchant.fragment.SelfApplyFragment_MembersInjector;
import com.zentetec.app.way.ui.merchant.fragment.UploadCertFragment;
import com.zentetec.app.way.ui.merchant.fragment.UploadCertFragment_MembersInjector;
import com.zentetec.app.way.ui.minapp.fragment.AreaDistributionFragment;
import com.zentetec.app.way.ui.minapp.fragment.AreaDistributionFragment_MembersInjector;
import com.zentetec.app.way.ui.minapp.fragment.MinAppFragment;
import com.zentetec.app.way.ui.minapp.fragment.MinAppFragment_MembersInjector;
import com.zentetec.app.way.ui.minapp.fragment.NearDistributionFragment;
import com.zentetec.app.way.ui.minapp.fragment.NearDistributionFragment_MembersInjector;
import com.zentetec.app.way.ui.minapp.fragment.StoreOrderFragment;
import com.zentetec.app.way.ui.minapp.fragment.StoreOrderFragment_MembersInjector;
import com.zentetec.app.way.ui.proceed.fragment.PayResultFragment;
import com.zentetec.app.way.ui.proceed.fragment.PayResultFragment_MembersInjector;
import com.zentetec.app.way.ui.proceed.fragment.ProceedPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.ProceedPayFragment_MembersInjector;
import com.zentetec.app.way.ui.proceed.fragment.QRPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.QRPayFragment_MembersInjector;
import com.zentetec.app.way.ui.proceed.fragment.ScanPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.ScanPayFragment_MembersInjector;
import com.zentetec.app.way.ui.report.fragment.DataReportFragment;
import com.zentetec.app.way.ui.report.fragment.DataReportFragment_MembersInjector;
import com.zentetec.app.way.ui.report.fragment.TrendReportFragment;
import com.zentetec.app.way.ui.report.fragment.TrendReportFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by holding, for each fragment class it can inject, a Provider of
 * that fragment's presenter and a MembersInjector built from it. Instances exist only through
 * Builder.build(), because the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Read by every presenter factory in initialize. It does not cache, so each presenter
   * construction calls appComponent.retrofitHelper() again. Whether presenters end up sharing one
   * RetrofitHelper depends entirely on what the AppComponent returns.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Wrapped in DoubleCheck, so the module's Activity is fetched on the first get() and the same
   * object is returned afterwards for the life of this component instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Presenter providers and fragment injectors come in pairs, and each presenter provider is read
   * by exactly one fragment injector. Removing a fragment type therefore means removing both
   * fields, both assignments in initialize and the matching inject override.
   */
  private Provider<MainFragPresenter> mainFragPresenterProvider;

  /**
   * Assigned once in initialize and never reassigned. inject(MainFragment) dereferences it without
   * a check, which is sound because the constructor fills it before returning.
   */
  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  /**
   * Unscoped like every presenter provider here. It is kept only so accessFragmentMembersInjector
   * can ask it for a presenter at each injection.
   */
  private Provider<AccessPresenter> accessPresenterProvider;

  private MembersInjector<AccessFragment> accessFragmentMembersInjector;

  private Provider<SelfApplyPresenter> selfApplyPresenterProvider;

  private MembersInjector<SelfApplyFragment> selfApplyFragmentMembersInjector;

  private Provider<CustomerPresenter> customerPresenterProvider;

  private MembersInjector<CustomerFragment> customerFragmentMembersInjector;

  private Provider<UploadCertPresenter> uploadCertPresenterProvider;

  private MembersInjector<UploadCertFragment> uploadCertFragmentMembersInjector;

  /**
   * The ProceedPay, QRPay, ScanPay and PayResult pairs each have their own fields. No presenter
   * object passes between those fragments through this component; they share only
   * retrofitHelperProvider.
   */
  private Provider<ProceedPayPresenter> proceedPayPresenterProvider;

  private MembersInjector<ProceedPayFragment> proceedPayFragmentMembersInjector;

  private Provider<QRPayPresenter> qRPayPresenterProvider;

  private MembersInjector<QRPayFragment> qRPayFragmentMembersInjector;

  private Provider<ScanPayPresenter> scanPayPresenterProvider;

  private MembersInjector<ScanPayFragment> scanPayFragmentMembersInjector;

  private Provider<PayResultPresenter> payResultPresenterProvider;

  private MembersInjector<PayResultFragment> payResultFragmentMembersInjector;

  private Provider<CashierPresenter> cashierPresenterProvider;

  private MembersInjector<CashierFragment> cashierFragmentMembersInjector;

  private Provider<AddEmployeePresenter> addEmployeePresenterProvider;

  private MembersInjector<AddEmployeeFragment> addEmployeeFragmentMembersInjector;

  private Provider<EditEmployeePresenter> editEmployeePresenterProvider;

  private MembersInjector<EditEmployeeFragment> editEmployeeFragmentMembersInjector;

  private Provider<EditNamePresenter> editNamePresenterProvider;

  private MembersInjector<EditNameFragment> editNameFragmentMembersInjector;

  private Provider<ClientPresenter> clientPresenterProvider;

  private MembersInjector<ClientFragment> clientFragmentMembersInjector;

  private Provider<TrendReportPresenter> trendReportPresenterProvider;

  private MembersInjector<TrendReportFragment> trendReportFragmentMembersInjector;

  private Provider<DataReportPresenter> dataReportPresenterProvider;

  private MembersInjector<DataReportFragment> dataReportFragmentMembersInjector;

  private Provider<AddGoodPresenter> addGoodPresenterProvider;

  private MembersInjector<AddGoodFragment> addGoodFragmentMembersInjector;

  private Provider<PhotoDescPresenter> photoDescPresenterProvider;

  private MembersInjector<PhotoDescFragment> photoDescFragmentMembersInjector;

  private Provider<GoodSpecPresenter> goodSpecPresenterProvider;

  private MembersInjector<GoodSpecFragment> goodSpecFragmentMembersInjector;

  private Provider<ManageGroupPresenter> manageGroupPresenterProvider;

  private MembersInjector<ManageGroupFragment> manageGroupFragmentMembersInjector;

  private Provider<ChooseGroupPresenter> chooseGroupPresenterProvider;

  private MembersInjector<ChooseGroupFragment> chooseGroupFragmentMembersInjector;

  private Provider<CardsMainPresenter> cardsMainPresenterProvider;

  private MembersInjector<CardsMainFragment> cardsMainFragmentMembersInjector;

  private Provider<VIPPresenter> vIPPresenterProvider;

  private MembersInjector<VIPFragment> vIPFragmentMembersInjector;

  private Provider<EditVIPPresenter> editVIPPresenterProvider;

  private MembersInjector<EditVIPFragment> editVIPFragmentMembersInjector;

  private Provider<CouponsDataPresenter> couponsDataPresenterProvider;

  private MembersInjector<CouponsDataFragment> couponsDataFragmentMembersInjector;

  private Provider<CouponsListPresenter> couponsListPresenterProvider;

  private MembersInjector<CouponsListFragment> couponsListFragmentMembersInjector;

  private Provider<CouponsQRCodePresenter> couponsQRCodePresenterProvider;

  private MembersInjector<CouponsQRCodeFragment> couponsQRCodeFragmentMembersInjector;

  private Provider<EditCouponsPresenter> editCouponsPresenterProvider;

  private MembersInjector<EditCouponsFragment> editCouponsFragmentMembersInjector;

  private Provider<AutoPutInPresenter> autoPutInPresenterProvider;

  private MembersInjector<AutoPutInFragment> autoPutInFragmentMembersInjector;

  private Provider<MePresenter> mePresenterProvider;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private Provider<MinAppPresenter> minAppPresenterProvider;

  private MembersInjector<MinAppFragment> minAppFragmentMembersInjector;

  private Provider<StoreOrderPresenter> storeOrderPresenterProvider;

  private MembersInjector<StoreOrderFragment> storeOrderFragmentMembersInjector;

  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  private MembersInjector<GoodsListFragment> goodsListFragmentMembersInjector;

  private Provider<CashListPresenter> cashListPresenterProvider;

  private MembersInjector<CashListFragment> cashListFragmentMembersInjector;

  /**
   * ChargePayPresenter feeds the injector for ChargePayListFragment. Because the presenter and
   * fragment names differ, trace this pair by type rather than by matching names.
   */
  private Provider<ChargePayPresenter> chargePayPresenterProvider;

  private MembersInjector<ChargePayListFragment> chargePayListFragmentMembersInjector;

  private Provider<AreaDistributionPresenter> areaDistributionPresenterProvider;

  private MembersInjector<AreaDistributionFragment> areaDistributionFragmentMembersInjector;

  /**
   * Last pair. Its injector is the final field assigned in initialize.
   */
  private Provider<NearDistributionPresenter> nearDistributionPresenterProvider;

  private MembersInjector<NearDistributionFragment> nearDistributionFragmentMembersInjector;

  /**
   * Private so that only Builder.build() can call it, and only after both required inputs have
   * been checked.
   */
  private DaggerFragmentComponent(Builder builder) {
    // Takes effect only when the JVM runs with assertions enabled. build() always passes its own
    // this, so the argument is non-null on that path.
    assert builder != null;
    // Fills every provider and injector field before the instance is returned. This is why none of
    // the inject methods needs a null check on its injector.
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder on each call. The caller must set both fragmentModule and
   * appComponent before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the whole method and silences unchecked-conversion warnings from the
   * typed calls below. It has no effect at run time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only getActivity() reads this provider in this class. DoubleCheck memoizes: the first
    // successful get() calls the module's provide method, and later calls return that stored
    // result without consulting the module again.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Must be assigned before any presenter factory below is created, because each factory
    // receives this field's value at the moment of its create call. Moving this assignment lower
    // would pass null into every factory created before it.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copies the AppComponent reference when initialize runs. A later call to
          // appComponent(...) on the same Builder therefore does not change what this component
          // uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            // Each get() asks the AppComponent again, with no caching in between. If the
            // AppComponent returns null, checkNotNull throws NullPointerException with this
            // message rather than handing null to a presenter factory.
            return Preconditions.checkNotNull(
                appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means nothing is injected into the presenter's fields after
    // construction, so its only input from this component is the RetrofitHelper provider. The
    // factory is not wrapped in DoubleCheck, so this class caches no presenter instance.
    this.mainFragPresenterProvider =
        MainFragPresenter_Factory.create(MembersInjectors.<MainFragPresenter>noOp(), retrofitHelperProvider);

    // Receives the presenter provider, not a presenter, so a presenter is requested only when
    // inject(MainFragment) runs. This line must follow the assignment above, because it reads
    // mainFragPresenterProvider at this moment; reversed, it would capture null.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(mainFragPresenterProvider);

    // Each later pair repeats that ordering rule: the presenter provider is assigned first and its
    // fragment injector right after. Both depend indirectly on retrofitHelperProvider, so the
    // helper assignment must stay ahead of all of them.
    this.accessPresenterProvider =
        AccessPresenter_Factory.create(MembersInjectors.<AccessPresenter>noOp(), retrofitHelperProvider);

    this.accessFragmentMembersInjector =
        AccessFragment_MembersInjector.create(accessPresenterProvider);

    this.selfApplyPresenterProvider =
        SelfApplyPresenter_Factory.create(MembersInjectors.<SelfApplyPresenter>noOp(), retrofitHelperProvider);

    this.selfApplyFragmentMembersInjector =
        SelfApplyFragment_MembersInjector.create(selfApplyPresenterProvider);

    this.customerPresenterProvider =
        CustomerPresenter_Factory.create(MembersInjectors.<CustomerPresenter>noOp(), retrofitHelperProvider);

    this.customerFragmentMembersInjector =
        CustomerFragment_MembersInjector.create(customerPresenterProvider);

    this.uploadCertPresenterProvider =
        UploadCertPresenter_Factory.create(
            MembersInjectors.<UploadCertPresenter>noOp(), retrofitHelperProvider);

    this.uploadCertFragmentMembersInjector =
        UploadCertFragment_MembersInjector.create(uploadCertPresenterProvider);

    // The four payment pairs below are independent of one another. Reordering whole pairs among
    // themselves is harmless, as long as each provider still precedes its own injector.
    this.proceedPayPresenterProvider =
        ProceedPayPresenter_Factory.create(MembersInjectors.<ProceedPayPresenter>noOp(), retrofitHelperProvider);

    this.proceedPayFragmentMembersInjector =
        ProceedPayFragment_MembersInjector.create(proceedPayPresenterProvider);

    this.qRPayPresenterProvider =
        QRPayPresenter_Factory.create(MembersInjectors.<QRPayPresenter>noOp(), retrofitHelperProvider);

    this.qRPayFragmentMembersInjector =
        QRPayFragment_MembersInjector.create(qRPayPresenterProvider);

    this.scanPayPresenterProvider =
        ScanPayPresenter_Factory.create(MembersInjectors.<ScanPayPresenter>noOp(), retrofitHelperProvider);

    this.scanPayFragmentMembersInjector =
        ScanPayFragment_MembersInjector.create(scanPayPresenterProvider);

    this.payResultPresenterProvider =
        PayResultPresenter_Factory.create(MembersInjectors.<PayResultPresenter>noOp(), retrofitHelperProvider);

    this.payResultFragmentMembersInjector =
        PayResultFragment_MembersInjector.create(payResultPresenterProvider);

    this.cashierPresenterProvider =
        CashierPresenter_Factory.create(MembersInjectors.<CashierPresenter>noOp(), retrofitHelperProvider);

    this.cashierFragmentMembersInjector =
        CashierFragment_MembersInjector.create(cashierPresenterProvider);

    // Adding a fragment type takes a provider assignment here, an injector assignment after it, a
    // field for each, and an inject override. FragmentComponent must also declare the matching
    // inject method, or the @Override annotation fails to compile.
    this.addEmployeePresenterProvider =
        AddEmployeePresenter_Factory.create(
            MembersInjectors.<AddEmployeePresenter>noOp(), retrofitHelperProvider);

    this.addEmployeeFragmentMembersInjector =
        AddEmployeeFragment_MembersInjector.create(addEmployeePresenterProvider);

    this.editEmployeePresenterProvider =
        EditEmployeePresenter_Factory.create(
            MembersInjectors.<EditEmployeePresenter>noOp(), retrofitHelperProvider);

    this.editEmployeeFragmentMembersInjector =
        EditEmployeeFragment_MembersInjector.create(editEmployeePresenterProvider);

    this.editNamePresenterProvider =
        EditNamePresenter_Factory.create(MembersInjectors.<EditNamePresenter>noOp(), retrofitHelperProvider);

    this.editNameFragmentMembersInjector =
        EditNameFragment_MembersInjector.create(editNamePresenterProvider);

    this.clientPresenterProvider =
        ClientPresenter_Factory.create(MembersInjectors.<ClientPresenter>noOp(), retrofitHelperProvider);

    this.clientFragmentMembersInjector =
        ClientFragment_MembersInjector.create(clientPresenterProvider);

    this.trendReportPresenterProvider =
        TrendReportPresenter_Factory.create(
            MembersInjectors.<TrendReportPresenter>noOp(), retrofitHelperProvider);

    this.trendReportFragmentMembersInjector =
        TrendReportFragment_MembersInjector.create(trendReportPresenterProvider);

    this.dataReportPresenterProvider =
        DataReportPresenter_Factory.create(MembersInjectors.<DataReportPresenter>noOp(), retrofitHelperProvider);

    this.dataReportFragmentMembersInjector =
        DataReportFragment_MembersInjector.create(dataReportPresenterProvider);

    // The goods-related pairs (AddGood, PhotoDesc, GoodSpec, ManageGroup, ChooseGroup) are wired
    // exactly like the others. Any presenter that needs more than a RetrofitHelper would need a
    // different factory create call here.
    this.addGoodPresenterProvider =
        AddGoodPresenter_Factory.create(MembersInjectors.<AddGoodPresenter>noOp(), retrofitHelperProvider);

    this.addGoodFragmentMembersInjector =
        AddGoodFragment_MembersInjector.create(addGoodPresenterProvider);

    this.photoDescPresenterProvider =
        PhotoDescPresenter_Factory.create(MembersInjectors.<PhotoDescPresenter>noOp(), retrofitHelperProvider);

    this.photoDescFragmentMembersInjector =
        PhotoDescFragment_MembersInjector.create(photoDescPresenterProvider);

    this.goodSpecPresenterProvider =
        GoodSpecPresenter_Factory.create(MembersInjectors.<GoodSpecPresenter>noOp(), retrofitHelperProvider);

    this.goodSpecFragmentMembersInjector =
        GoodSpecFragment_MembersInjector.create(goodSpecPresenterProvider);

    this.manageGroupPresenterProvider =
        ManageGroupPresenter_Factory.create(
            MembersInjectors.<ManageGroupPresenter>noOp(), retrofitHelperProvider);

    this.manageGroupFragmentMembersInjector =
        ManageGroupFragment_MembersInjector.create(manageGroupPresenterProvider);

    this.chooseGroupPresenterProvider =
        ChooseGroupPresenter_Factory.create(
            MembersInjectors.<ChooseGroupPresenter>noOp(), retrofitHelperProvider);

    this.chooseGroupFragmentMembersInjector =
        ChooseGroupFragment_MembersInjector.create(chooseGroupPresenterProvider);

    // The card and coupon pairs each get separate providers. CouponsData, CouponsList,
    // CouponsQRCode and EditCoupons fragments therefore never receive the same presenter object
    // through this component.
    this.cardsMainPresenterProvider =
        CardsMainPresenter_Factory.create(MembersInjectors.<CardsMainPresenter>noOp(), retrofitHelperProvider);

    this.cardsMainFragmentMembersInjector =
        CardsMainFragment_MembersInjector.create(cardsMainPresenterProvider);

    this.vIPPresenterProvider =
        VIPPresenter_Factory.create(MembersInjectors.<VIPPresenter>noOp(), retrofitHelperProvider);

    this.vIPFragmentMembersInjector =
        VIPFragment_MembersInjector.create(vIPPresenterProvider);

    this.editVIPPresenterProvider =
        EditVIPPresenter_Factory.create(MembersInjectors.<EditVIPPresenter>noOp(), retrofitHelperProvider);

    this.editVIPFragmentMembersInjector =
        EditVIPFragment_MembersInjector.create(editVIPPresenterProvider);

    this.couponsDataPresenterProvider =
        CouponsDataPresenter_Factory.create(
            MembersInjectors.<CouponsDataPresenter>noOp(), retrofitHelperProvider);

    this.couponsDataFragmentMembersInjector =
        CouponsDataFragment_MembersInjector.create(couponsDataPresenterProvider);

    this.couponsListPresenterProvider =
        CouponsListPresenter_Factory.create(
            MembersInjectors.<CouponsListPresenter>noOp(), retrofitHelperProvider);

    this.couponsListFragmentMembersInjector =
        CouponsListFragment_MembersInjector.create(couponsListPresenterProvider);

    this.couponsQRCodePresenterProvider =
        CouponsQRCodePresenter_Factory.create(
            MembersInjectors.<CouponsQRCodePresenter>noOp(), retrofitHelperProvider);

    this.couponsQRCodeFragmentMembersInjector =
        CouponsQRCodeFragment_MembersInjector.create(couponsQRCodePresenterProvider);

    this.editCouponsPresenterProvider =
        EditCouponsPresenter_Factory.create(
            MembersInjectors.<EditCouponsPresenter>noOp(), retrofitHelperProvider);

    this.editCouponsFragmentMembersInjector =
        EditCouponsFragment_MembersInjector.create(editCouponsPresenterProvider);

    this.autoPutInPresenterProvider =
        AutoPutInPresenter_Factory.create(MembersInjectors.<AutoPutInPresenter>noOp(), retrofitHelperProvider);

    this.autoPutInFragmentMembersInjector =
        AutoPutInFragment_MembersInjector.create(autoPutInPresenterProvider);

    this.mePresenterProvider =
        MePresenter_Factory.create(MembersInjectors.<MePresenter>noOp(), retrofitHelperProvider);

    this.meFragmentMembersInjector =
        MeFragment_MembersInjector.create(mePresenterProvider);

    this.minAppPresenterProvider =
        MinAppPresenter_Factory.create(MembersInjectors.<MinAppPresenter>noOp(), retrofitHelperProvider);

    this.minAppFragmentMembersInjector =
        MinAppFragment_MembersInjector.create(minAppPresenterProvider);

    this.storeOrderPresenterProvider =
        StoreOrderPresenter_Factory.create(
            MembersInjectors.<StoreOrderPresenter>noOp(), retrofitHelperProvider);

    this.storeOrderFragmentMembersInjector =
        StoreOrderFragment_MembersInjector.create(storeOrderPresenterProvider);

    this.goodsListPresenterProvider =
        GoodsListPresenter_Factory.create(
            MembersInjectors.<GoodsListPresenter>noOp(), retrofitHelperProvider);

    this.goodsListFragmentMembersInjector =
        GoodsListFragment_MembersInjector.create(goodsListPresenterProvider);

    this.cashListPresenterProvider =
        CashListPresenter_Factory.create(MembersInjectors.<CashListPresenter>noOp(), retrofitHelperProvider);

    this.cashListFragmentMembersInjector =
        CashListFragment_MembersInjector.create(cashListPresenterProvider);

    // The presenter type here is ChargePayPresenter, while the injector it feeds is built for
    // ChargePayListFragment.
    this.chargePayPresenterProvider =
        ChargePayPresenter_Factory.create(MembersInjectors.<ChargePayPresenter>noOp(), retrofitHelperProvider);

    this.chargePayListFragmentMembersInjector =
        ChargePayListFragment_MembersInjector.create(chargePayPresenterProvider);

    this.areaDistributionPresenterProvider =
        AreaDistributionPresenter_Factory.create(
            MembersInjectors.<AreaDistributionPresenter>noOp(), retrofitHelperProvider);

    this.areaDistributionFragmentMembersInjector =
        AreaDistributionFragment_MembersInjector.create(areaDistributionPresenterProvider);

    this.nearDistributionPresenterProvider =
        NearDistributionPresenter_Factory.create(
            MembersInjectors.<NearDistributionPresenter>noOp(), retrofitHelperProvider);

    // Final assignment. Once it completes, every injector field is non-null and the constructor
    // can return.
    this.nearDistributionFragmentMembersInjector =
        NearDistributionFragment_MembersInjector.create(nearDistributionPresenterProvider);
  }

  /**
   * Part of the FragmentComponent contract.
   */
  @Override
  public Activity getActivity() {
    // Delegates to the DoubleCheck provider, so repeated calls return the Activity first obtained
    // from FragmentModule for this component.
    return provideActivityProvider.get();
  }

  /**
   * Uses the injector built from mainFragPresenterProvider, so the presenter is requested from
   * MainFragPresenter_Factory during this call. That factory draws its RetrofitHelper through
   * retrofitHelperProvider, which calls the AppComponent. A null from the AppComponent therefore
   * surfaces here as NullPointerException, not when the component was built.
   */
  @Override
  public void inject(MainFragment payResultFragment) {
    mainFragmentMembersInjector.injectMembers(payResultFragment);
  }

  /**
   * Presenter creation happens inside this call. Nothing in this class caches presenters, so
   * calling inject twice on the same fragment requests another presenter from the factory.
   */
  @Override
  public void inject(AccessFragment accessFragment) {
    accessFragmentMembersInjector.injectMembers(accessFragment);
  }

  @Override
  public void inject(SelfApplyFragment selfApplyFragment) {
    selfApplyFragmentMembersInjector.injectMembers(selfApplyFragment);
  }

  @Override
  public void inject(CustomerFragment customerFragment) {
    customerFragmentMembersInjector.injectMembers(customerFragment);
  }

  @Override
  public void inject(UploadCertFragment uploadCertFragment) {
    uploadCertFragmentMembersInjector.injectMembers(uploadCertFragment);
  }

  /**
   * Shares no presenter with the QRPay, ScanPay or PayResult injections. Each of those fragments
   * gets a presenter from its own provider.
   */
  @Override
  public void inject(ProceedPayFragment proceedPayFragment) {
    proceedPayFragmentMembersInjector.injectMembers(proceedPayFragment);
  }

  @Override
  public void inject(QRPayFragment qrPayFragment) {
    // The parameter is spelled qrPayFragment, while the field uses qRPay casing. Both refer to the
    // QRPayFragment pair set up in initialize.
    qRPayFragmentMembersInjector.injectMembers(qrPayFragment);
  }

  @Override
  public void inject(ScanPayFragment scanPayFragment) {
    scanPayFragmentMembersInjector.injectMembers(scanPayFragment);
  }

  @Override
  public void inject(PayResultFragment payResultFragment) {
    // Has its own injector, separate from the MainFragment one, even though both overloads name
    // their parameter payResultFragment. Java picks the overload from the argument's static type,
    // so only a PayResultFragment reaches this body.
    payResultFragmentMembersInjector.injectMembers(payResultFragment);
  }

  @Override
  public void inject(CashierFragment cashierFragment) {
    cashierFragmentMembersInjector.injectMembers(cashierFragment);
  }

  @Override
  public void inject(AddEmployeeFragment addEmployeeFragment) {
    addEmployeeFragmentMembersInjector.injectMembers(addEmployeeFragment);
  }

  @Override
  public void inject(EditEmployeeFragment editEmployeeFragment) {
    editEmployeeFragmentMembersInjector.injectMembers(editEmployeeFragment);
  }

  @Override
  public void inject(EditNameFragment editNameFragment) {
    editNameFragmentMembersInjector.injectMembers(editNameFragment);
  }

  /**
   * The parameter name differs from its type, but overload resolution uses the type
   * ClientFragment. This body therefore always feeds a ClientPresenter through
   * clientFragmentMembersInjector.
   */
  @Override
  public void inject(ClientFragment allClientFragment) {
    clientFragmentMembersInjector.injectMembers(allClientFragment);
  }

  @Override
  public void inject(TrendReportFragment trendReportFragment) {
    trendReportFragmentMembersInjector.injectMembers(trendReportFragment);
  }

  @Override
  public void inject(DataReportFragment dataReportFragment) {
    dataReportFragmentMembersInjector.injectMembers(dataReportFragment);
  }

  /**
   * Like every inject method here, it hands the argument straight to the injector with no null
   * check of its own. What happens on a null fragment is decided by the injector.
   */
  @Override
  public void inject(AddGoodFragment addGoodFragment) {
    addGoodFragmentMembersInjector.injectMembers(addGoodFragment);
  }

  @Override
  public void inject(PhotoDescFragment photoDescFragment) {
    photoDescFragmentMembersInjector.injectMembers(photoDescFragment);
  }

  @Override
  public void inject(GoodSpecFragment goodSpecFragment) {
    goodSpecFragmentMembersInjector.injectMembers(goodSpecFragment);
  }

  @Override
  public void inject(ManageGroupFragment manageGroupFragment) {
    manageGroupFragmentMembersInjector.injectMembers(manageGroupFragment);
  }

  @Override
  public void inject(ChooseGroupFragment chooseGroupFragment) {
    chooseGroupFragmentMembersInjector.injectMembers(chooseGroupFragment);
  }

  @Override
  public void inject(CardsMainFragment cardsMainFragment) {
    cardsMainFragmentMembersInjector.injectMembers(cardsMainFragment);
  }

  /**
   * The field spelling vIPFragmentMembersInjector matches the assignment in initialize, and this
   * method relies on that exact name.
   */
  @Override
  public void inject(VIPFragment vipFragment) {
    vIPFragmentMembersInjector.injectMembers(vipFragment);
  }

  @Override
  public void inject(EditVIPFragment editVIPFragment) {
    editVIPFragmentMembersInjector.injectMembers(editVIPFragment);
  }

  @Override
  public void inject(CouponsDataFragment couponsDataFragment) {
    couponsDataFragmentMembersInjector.injectMembers(couponsDataFragment);
  }

  @Override
  public void inject(CouponsListFragment couponsListFragment) {
    couponsListFragmentMembersInjector.injectMembers(couponsListFragment);
  }

  @Override
  public void inject(CouponsQRCodeFragment couponsQRCodeFragment) {
    couponsQRCodeFragmentMembersInjector.injectMembers(couponsQRCodeFragment);
  }

  @Override
  public void inject(EditCouponsFragment editCouponsFragment) {
    editCouponsFragmentMembersInjector.injectMembers(editCouponsFragment);
  }

  @Override
  public void inject(AutoPutInFragment autoPutInFragment) {
    autoPutInFragmentMembersInjector.injectMembers(autoPutInFragment);
  }

  @Override
  public void inject(MeFragment meFragment) {
    meFragmentMembersInjector.injectMembers(meFragment);
  }

  @Override
  public void inject(MinAppFragment minAppFragment) {
    minAppFragmentMembersInjector.injectMembers(minAppFragment);
  }

  @Override
  public void inject(StoreOrderFragment storeOrderFragment) {
    storeOrderFragmentMembersInjector.injectMembers(storeOrderFragment);
  }

  @Override
  public void inject(GoodsListFragment goodsListFragment) {
    goodsListFragmentMembersInjector.injectMembers(goodsListFragment);
  }

  @Override
  public void inject(CashListFragment cashListFragment) {
    cashListFragmentMembersInjector.injectMembers(cashListFragment);
  }

  /**
   * The ChargePayListFragment overload is paired with ChargePayPresenter through
   * chargePayPresenterProvider.
   */
  @Override
  public void inject(ChargePayListFragment chargePayListFragment) {
    chargePayListFragmentMembersInjector.injectMembers(chargePayListFragment);
  }

  @Override
  public void inject(AreaDistributionFragment areaDistributionFragment) {
    areaDistributionFragmentMembersInjector.injectMembers(areaDistributionFragment);
  }

  /**
   * Last override. Adding logic before or after injection for any fragment means editing the
   * one-line body of its inject method, because the injectors are created in initialize and not
   * visible elsewhere.
   */
  @Override
  public void inject(NearDistributionFragment nearDistributionFragment) {
    nearDistributionFragmentMembersInjector.injectMembers(nearDistributionFragment);
  }

  /**
   * Collects the two inputs the component cannot work without. One Builder may call build()
   * repeatedly; each call creates a separate component with its own providers and its own Activity
   * cache.
   */
  public static final class Builder {
    /**
     * Feeds FragmentModule_ProvideActivityFactory in initialize. build() requires it.
     */
    private FragmentModule fragmentModule;

    /**
     * Source of the RetrofitHelper for every presenter, captured by the anonymous factory in
     * initialize. build() requires it.
     */
    private AppComponent appComponent;

    /**
     * Private so that the static builder() method is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers cannot reach the concrete class's fields. The checks
     * run in order, so when both inputs are missing the error names FragmentModule first.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        // The message carries the module's canonical class name, so the failure identifies which
        // setter was never called.
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException. The IllegalStateException in build() is
     * therefore raised only when this setter was never called. A second call replaces the earlier
     * module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Returns this for chaining. initialize reads the value when build() runs, not at this call,
     * so the order of the two setters does not matter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
