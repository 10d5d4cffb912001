/*
 * Phone number change in steps: the presenter sends SMS codes, checks the original number with its
 * code, then confirms the new number with code and login password. The view runs separate
 * countdowns for each number and navigates on.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface ChangePhoneContract {

    interface View extends BaseView  {
        
        /**
         * 开始计时
         */
        void startTimerOrigin();

        /**
         * 停止计时
         */
        void stopTimerOrigin();

        /**
         * 开始计时
         */
        void startTimerNew();

        /**
         * 停止计时
         */
        void stopTimerNew();

        /**
         * 跳转下一步
         */
        void jump2Next();

        /**
         * 跳回登录
         */
        void jump2Login();
    }

    /**
     * The isNew flag in getSmsCode picks which number the code is for, matching the view's
     * separate Origin and New timer pairs.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取验证码
         */
        void getSmsCode(String phone, boolean isNew);

        /**
         * 校验原手机号
         *
         * @param code
         */
        void checkOriginPhone(String originPhone, String code);

        /**
         * 确认更换手机号码
         *
         * @param newPhone 需要更换的新手机号码
         * @param code     需要更换手机号的短信验证码
         * @param password 需要更换手机号的登陆密码
         */
        void confirmRefactorPhone(String newPhone, String code, String password);
    }
}
