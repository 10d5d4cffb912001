/*
 * Response describing delivery settings: address parts and shipping range and type as strings,
 * plus shipping_area, a list of province, city and county entries that each have an id.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class AreaDistributionBean extends BaseBean{

    public DataBean data;

    public class DataBean {

        public String address;
        public String city;
        public String county;
        public String province;
        public String shipping_range;
        public String shipping_type;
        public List<ShippingAreaBean> shipping_area;


        public class ShippingAreaBean {

            public String city;
            public String id;
            public String province;
            public String county;
        }
    }
}
