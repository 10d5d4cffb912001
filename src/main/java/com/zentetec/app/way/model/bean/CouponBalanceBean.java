package com.zentetec.app.way.model.bean;

/**
 * Wallet summary of the shop.
 */
public class CouponBalanceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String is_miniapp;

        public String getIs_miniapp() {
            return is_miniapp;
        }
    }
}
