package com.zentetec.app.way.model.bean;

/**
 * The shop logo used on coupons and cards.
 */
public class CouponLogoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String logo_url;

        public String getLogo_url() {
            return logo_url;
        }
    }
}
