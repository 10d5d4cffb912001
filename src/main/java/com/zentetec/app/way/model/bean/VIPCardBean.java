/*
 * Maps the reply of RetrofitHelper.fetchVipCard: BaseBean's envelope plus one DataBean. Every
 * field is a string, cardstatus included, so a status check compares text such as "3", not
 * numbers.
 */
package com.zentetec.app.way.model.bean;

/**
 * The shop's VIP card. cardstatus "1" auditing, "2" failed, "3" passed, "4" put in.
 */
public class VIPCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String card_id;
        /**
         * Compared as text against the codes listed above; a null or unlisted value matches none
         * of them.
         */
        private String cardstatus;
        private String color;
        private String logoimg;
        /**
         * Kept as the server sends it; nothing here loads or checks it.
         */
        private String show_qrcode_url;
        private String drawnum;
        private String activate_num;
        private String remain;
        private String desc;

        public String getId() {
            return id;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getCardstatus() {
            return cardstatus;
        }

        public String getColor() {
            return color;
        }

        public String getLogoimg() {
            return logoimg;
        }

        public String getShow_qrcode_url() {
            return show_qrcode_url;
        }

        public String getDrawnum() {
            return drawnum;
        }

        public String getActivate_num() {
            return activate_num;
        }

        public String getRemain() {
            return remain;
        }

        public String getDesc() {
            return desc;
        }
    }
}
