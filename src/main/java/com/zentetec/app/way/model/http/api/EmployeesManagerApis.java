package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.AddEmployeesManagerBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.EmployeeDetailsBean;
import com.zentetec.app.way.model.bean.ManageEmployeeBean;
import com.zentetec.app.way.model.bean.ManageRoleBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 员工管理
 */
public interface EmployeesManagerApis {

    //员工管理首页列表
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/index")
    Observable<ManageEmployeeBean> fetchEmployeesManager(@Field("token") String token,
                                                         @Field("page") int page,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") String timestamp);


    //员工管理首页列表 筛选条件查询
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/index")
    Observable<ManageEmployeeBean> fetchEmployeesManagerType(@Field("token") String token,
                                                             @Field("page") int page,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") String timestamp,
                                                             @Field("role_id") String role_id);


    //增加员工
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/add")
    Observable<BaseBean> addEmployeeData(@FieldMap Map<String, String> params);


    // 设置员工权限
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/set")
    Observable<BaseBean> employeePremission(@FieldMap Map<String, String> params);


    //员工详情
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/detail")
    Observable<EmployeeDetailsBean> employeeDetail(@Field("token") String token,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("sign") String sign,
                                                   @Field("id") String id);

    //员工详情删除
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/del")
    Observable<BaseBean> employeeDetailDetele(@Field("token") String token,
                                              @Field("timestamp") String timestamp,
                                              @Field("sign") String sign,
                                              @Field("id") String id);

    //增加角色
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/roles_add")
    Observable<AddEmployeesManagerBean> addRoleData(@Field("token") String token,
                                               @Field("timestamp") String timestamp,
                                               @Field("sign") String sign,
                                               @Field("role_name") String role_name,
                                               @Field("role_desc")String role_desc);

    //查看所有角色
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/roles_list")
    Observable<ManageRoleBean>  rolesList(@Field("token") String token,
                                               @Field("timestamp") String timestamp,
                                               @Field("sign") String sign);
}
