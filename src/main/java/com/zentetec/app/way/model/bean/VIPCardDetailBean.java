/*
 * Maps the reply of RetrofitHelper.fetchVipCardDetail. Most field names are the same keys that
 * vipFields in RetrofitHelper sends when a card is created or edited, so an editor can read a
 * detail and send each value back under the same name. merchant_name is sent but not returned
 * here, and id is added to the sent map only by editVipCard. All values are strings as the server
 * sends them.
 */
package com.zentetec.app.way.model.bean;

/**
 * Every setting of one VIP card, for the editor.
 */
public class VIPCardDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String cardname;
        private String color;
        private String logoimg;
        private String activate_credits;
        private String expense;
        private String expense_credits;
        private String credits_use;
        private String credits_discount;
        /**
         * level1 to level6 are six separate strings, and vipFields sends them back one by one
         * under the same names.
         */
        private String level1;
        private String level2;
        private String level3;
        private String level4;
        private String level5;
        private String level6;
        private String prerogative;
        private String cardnum;
        private String service_phone;
        private String description;
        private String name_activate;
        private String bir_activate;

        public String getId() {
            return id;
        }

        public String getCardname() {
            return cardname;
        }

        public String getColor() {
            return color;
        }

        /**
         * The stored logo, as text. createVipCard and editVipCard send a new logo as a file part
         * instead, so this value is not sent back through the field map.
         */
        public String getLogoimg() {
            return logoimg;
        }

        public String getActivate_credits() {
            return activate_credits;
        }

        public String getExpense() {
            return expense;
        }

        public String getExpense_credits() {
            return expense_credits;
        }

        public String getCredits_use() {
            return credits_use;
        }

        public String getCredits_discount() {
            return credits_discount;
        }

        public String getLevel1() {
            return level1;
        }

        public String getLevel2() {
            return level2;
        }

        public String getLevel3() {
            return level3;
        }

        public String getLevel4() {
            return level4;
        }

        public String getLevel5() {
            return level5;
        }

        public String getLevel6() {
            return level6;
        }

        public String getPrerogative() {
            return prerogative;
        }

        public String getCardnum() {
            return cardnum;
        }

        public String getService_phone() {
            return service_phone;
        }

        public String getDescription() {
            return description;
        }

        public String getName_activate() {
            return name_activate;
        }

        public String getBir_activate() {
            return bir_activate;
        }
    }
}
