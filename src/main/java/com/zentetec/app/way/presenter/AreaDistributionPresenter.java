/*
 * Drives a three-level area picker and manages shipping areas over RetrofitHelper. getCountryArea
 * is the shared building block. It fetches the children of a parent id on the io scheduler and
 * delivers the reply on the Android main thread. It passes the reply to a callback only when the
 * code is "success". initView, initProvince and initCity chain these fetches so that choosing a
 * higher level reloads the levels below it. Each writes the raw entry lists into the picker model
 * and the name lists into the picker. The remaining methods add, list, delete and save shipping
 * settings, reporting either success or the server message to mView.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.AreaBean;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CountryAreaBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AreaDistributionContract;
import com.zentetec.app.way.ui.minapp.interfaces.WheelPickerDataInterface;
import com.zentetec.app.way.ui.minapp.interfaces.WheelPickerInterface;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AreaDistributionPresenter extends RxPresenter<AreaDistributionContract.View>
        implements AreaDistributionContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    AreaDistributionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Failures go to the view rather than to the callback. A non-success code shows the server
     * message, and a transport error shows the throwable's text, so a caller waiting on resultData
     * hears about neither.
     */
    public void getCountryArea(String pid, final WheelPickerInterface wheelPickerInterface) {
        Subscription subscription = mRetrofitHelper.countryArea(pid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CountryAreaBean>() {
                    @Override
                    public void call(CountryAreaBean countryAreaBean) {
                        if (countryAreaBean.getCode().equals("success")) {
                            wheelPickerInterface.resultData(countryAreaBean);
                        } else {
                            mView.showError(countryAreaBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Loads the first level for pid, then the second level for its first entry, then resets the
     * third level. For example, a reply of [A with id "11", B with id "12"] gives the picker the
     * names [A, B] and starts the next fetch for "11". The reply must hold at least one entry,
     * because the id of entry 0 is read.
     */
    public void initView(final String pid, final WheelPickerDataInterface wheelPickerInterface) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                getCountryArea(pid, new WheelPickerInterface() {
                    @Override
                    public void resultData(CountryAreaBean provinceModel) {
                        wheelPickerInterface.getWheelPickerModel().provinceList = provinceModel.data;
                        List<String> provinceList = new ArrayList<>();
                        for (int i = 0; i < provinceModel.data.size(); i++) {
                            provinceList.add(provinceModel.data.get(i).name);
                        }
                        wheelPickerInterface.getProvinceList(provinceList);
                        // The emitted id reaches the subscriber below synchronously, on the thread
                        // that delivered this reply (the main thread), so the second fetch starts
                        // from there. If the first fetch fails, nothing is emitted and the lower
                        // levels keep their old contents.
                        subscriber.onNext(provinceModel.data.get(0).id);
                    }
                });
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                getCountryArea(s, new WheelPickerInterface() {
                    @Override
                    public void resultData(CountryAreaBean provinceModel) {
                        wheelPickerInterface.getWheelPickerModel().cityList = provinceModel.data;
                        List<String> cityList = new ArrayList<>();
                        for (int i = 0; i < provinceModel.data.size(); i++) {
                            cityList.add(provinceModel.data.get(i).name);
                        }
                        wheelPickerInterface.getCityList(cityList);
                        List<String> districtList = new ArrayList<>();
                        // The third level is reset to one blank entry rather than to an empty
                        // list. Its real contents are only fetched later, by initCity.
                        districtList.add("");
                        wheelPickerInterface.getDistrictList(districtList);
                    }
                });
            }
        });
    }

    /**
     * Used when a first-level entry is chosen. It loads that entry's children into cityList and
     * the picker, then emits the first child's id. That emission only triggers the reset of the
     * third level to one blank entry; the id itself is not fetched. As in initView, the reply must
     * be non-empty.
     */
    public void initProvince(final String id, final WheelPickerDataInterface wheelPickerInterface) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                getCountryArea(id, new WheelPickerInterface() {
                    @Override
                    public void resultData(CountryAreaBean provinceModel) {
                        wheelPickerInterface.getWheelPickerModel().cityList = provinceModel.data;
                        List<String> provinceList = new ArrayList<>();
                        for (int i = 0; i < provinceModel.data.size(); i++) {
                            provinceList.add(provinceModel.data.get(i).name);
                        }
                        wheelPickerInterface.getCityList(provinceList);
                        subscriber.onNext(provinceModel.data.get(0).id);
                    }
                });
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                List<String> districtList = new ArrayList<>();
                districtList.add("");
                wheelPickerInterface.getDistrictList(districtList);
            }
        });
    }

    /**
     * Used when a second-level entry is chosen. It fetches that entry's children and writes them
     * to districtList and to the picker's third level. No emission chain is needed, since no level
     * sits below this one.
     */
    public void initCity(final String id, final WheelPickerDataInterface wheelPickerInterface) {
        getCountryArea(id, new WheelPickerInterface() {
            @Override
            public void resultData(CountryAreaBean provinceModel) {
                wheelPickerInterface.getWheelPickerModel().districtList = provinceModel.data;
                List<String> provinceList = new ArrayList<>();
                for (int i = 0; i < provinceModel.data.size(); i++) {
                    provinceList.add(provinceModel.data.get(i).name);
                }
                wheelPickerInterface.getDistrictList(provinceList);
            }
        });
    }


    /**
     * Only id is sent to the server. On success, province, city and district are passed back to
     * the view unchanged, together with the data the server returned.
     */
    public void shippingArea(final String province, final String city, final String district, String id) {
        Subscription subscription = mRetrofitHelper.shippingArea(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AreaBean>() {
                    @Override
                    public void call(AreaBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            mView.resultAddSuccess(province,city,district,baseBean.data);
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void saveAreaDistribution(String type) {
        Subscription subscription = mRetrofitHelper.shippingType(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            mView.setAreaSuccess();
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void deleteAreaDistribution(final int position,String id) {
        Subscription subscription = mRetrofitHelper.deleteShippingArea(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            mView.resultDeleteSuccess(position);
                        }else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getShippingData() {
        Subscription subscription = mRetrofitHelper.getShippingData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AreaDistributionBean>() {
                    @Override
                    public void call(AreaDistributionBean areaDistributionBean) {
                        if (areaDistributionBean.getCode().equals("success")) {
                            mView.resultAreaDistribution(areaDistributionBean);
                        }else {
                            mView.showError(areaDistributionBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }
}
