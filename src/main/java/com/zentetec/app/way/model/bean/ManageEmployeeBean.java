/*
 * Wraps the employee management response: BaseBean fields plus a data object holding the role
 * list, one set of employee records and a total count.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class ManageEmployeeBean extends BaseBean {

    /**
     * data : {"roles_list":[{"id":"110","name":"经理","role_position":"2","child_sub":[],"sort":"0"}],"data":[{"id":"8","uid":"","yid":"","role_id":"110","user_name":"Android","user_phone":"","user_password":"","user_email":null,"user_lastlogin":"1551321183","add_time":"1551084229","update_time":null,"is_open":"1","status":"1","type":"0","role_position":"2","is_miniapp":"1","miniapp_appid":"","miniapp_secret":"","begin_time":"1551084130","end_time":"1552108800","price":"9600.00","price_description":"","voice_open":"1"}],"total":1}
     */

    public DataBeanX data;

    /**
     * Static nested, so it can be built on its own. total is an int, while the two lists hold
     * RoleBean and EmployeeBean items.
     */
    public static class DataBeanX {
        /**
         * roles_list : [{"id":"110","name":"经理","role_position":"2","child_sub":[],"sort":"0"}]
         * data : [{"id":"8","uid":"","yid":"","role_id":"110","user_name":"Android","user_phone":"","user_password":"","user_email":null,"user_lastlogin":"1551321183","add_time":"1551084229","update_time":null,"is_open":"1","status":"1","type":"0","role_position":"2","is_miniapp":"1","miniapp_appid":"","miniapp_secret":"","begin_time":"1551084130","end_time":"1552108800","price":"9600.00","price_description":"","voice_open":"1"}]
         * total : 1
         */

        public int total;
        public List<RoleBean> roles_list;
        /**
         * This field is named data and sits inside a field also named data, so callers read
         * bean.data.data to reach the employee list.
         */
        public List<EmployeeBean> data;


    }
}
