/*
 * One promotion code record; status and check are booleans that start false, and the rest are
 * strings.
 */
package com.zentetec.app.way.model.bean;

public class PromoteCode {
    public String  id;
    public String  qrcode;
    public String  role_id;
    public String  role_name;
    public String  user_name;
    public String  user_phone;
    public boolean status = false;
    public boolean check = false;
}
