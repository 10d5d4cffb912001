/*
 * Mutable role record with a public id, name and description; it can be built empty or with all
 * three values at once.
 */
package com.zentetec.app.way.model.bean;

/**
 * A staff role.
 */
public class RoleBean {

    public String id;
    public String role_name;
    public String role_desc;

    public RoleBean() {
    }

    public RoleBean(String id, String role_name, String role_desc) {
        this.id = id;
        this.role_name = role_name;
        this.role_desc = role_desc;
    }
}
