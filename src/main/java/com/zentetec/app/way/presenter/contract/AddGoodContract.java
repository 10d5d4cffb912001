/*
 * Declares the calls between the add-good screen and its presenter. The presenter asks for an
 * image source, loads categories and an existing good, and uploads or deletes a good. The view
 * answers through callbacks such as setCategories, setGoodDetail, finishPut and finishDelete.
 */
package com.zentetec.app.way.presenter.contract;

import android.support.v4.util.ArrayMap;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.GoodCategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Adding, editing and deleting a good. pickImage type 0 opens the camera, 1 the album, 2 the scan screen.
 */
public interface AddGoodContract {

    interface View extends BaseView {
        void openCamera();

        void openAlbum();

        void openScanGoodFrag();

        void setCategories(List<GoodCategoryBean.DataBean> categoryList);

        void setGoodDetail(GoodDetailBean.DataBean goodDetail);

        void finishPut();

        void finishDelete();

        void downloadImgs();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * type chooses which View opener is called, using the type values listed above; the
         * RxPermissions instance is handed over along with it.
         */
        void pickImage(RxPermissions rxPermissions, int type);

        void fetchCategories();

        /**
         * Every field, prices and counts included, travels as a String; images come as two
         * name-to-File maps, one for the good's pictures and one for its description pictures.
         */
        void putWareHouse(String goods_name, String cat_id, String brand_name, String buy_price, String shop_price,
                          String goods_number, String bar_code, String spc, String properties, String quantity,
                          String price, String cost, String group_id, String freight,
                          ArrayMap<String, File> goodImgsMap, ArrayMap<String, File> descImgsMap);

        /**
         * Takes the same fields as putWareHouse, with goods_id first to name the good being
         * changed.
         */
        void refactorGood(String goods_id, String goods_name, String cat_id, String brand_name, String buy_price,
                          String shop_price, String goods_number, String bar_code, String spc, String properties,
                          String quantity, String price, String cost, String group_id, String freight,
                          ArrayMap<String, File> goodImgsMap, ArrayMap<String, File> descImgsMap);

        void deleteGood(String goodId);

        void fetchGoodDetail(String goodId);
    }
}
