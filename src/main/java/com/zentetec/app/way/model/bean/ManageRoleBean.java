/*
 * Role list response: BaseBean fields plus a list of RoleBean entries.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class ManageRoleBean extends BaseBean {

    public List<RoleBean> data;
}
