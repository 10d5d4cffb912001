/*
 * Price list response: BaseBean plus MinAppData, which holds a yue string, an int is_pay_pwd flag,
 * and lists of MinAppPrice and MinAppCash entries.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class MinAppPriceBean extends BaseBean{

    /**
     * data : {"is_pay_pwd":1,"lists":[{"id":"1","title":"年费版","price":"1999","type":"百度网盟,微信商城,批量转换"},{"id":"2","title":"数字商城","price":"2999","type":"百度网盟,微信商城,批量转换"}],"cash":[{"id":"1","title":"增长型","price":"49","up_price":"149"},{"id":"2","title":"快速成长型","price":"99","up_price":"499"},{"id":"3","title":"爆品型","price":"199","up_price":"999"},{"id":"4","title":"品牌获客","price":"499","up_price":"2999"},{"id":"5","title":"体验版","price":"49","up_price":"99"},{"id":"6","title":"轻体验版","price":"79","up_price":"99"}],"yue":"1000"}
     */

    public MinAppData data;

    /**
     * Non-static inner class, so an instance needs an outer MinAppPriceBean. In the sample, the
     * list entries' type values are comma-joined text.
     */
    public class MinAppData {

        public String              yue;
        public int                 is_pay_pwd;
        public List<MinAppPrice> lists;
        public List<MinAppCash>  cash;

    }
}
