/*
 * Response bean whose data holds a poster's QR code, base URL and merchant name.
 */
package com.zentetec.app.way.model.bean;

public class StorePostersBean extends BaseBean{

    public DataBean data;

    public class DataBean{
        public String qrcode;
        public String base_url;
        public String merchant_name;
    }
}
