/*
 * Declares the account operations: login, SMS codes and registration, password change and
 * recovery, enterprise certification and lookups, and a user-info refresh. Every method returns
 * void, so no caller gets a result back from the call itself and must receive outcomes by some
 * other means than a return value.
 */
package com.ys56.saas.model.account;

import android.graphics.Bitmap;

import com.ys56.saas.model.IBaseModel;

public interface IAccountModel extends IBaseModel {

    void login(String accountNumber, String password);

    void getRegisterStatement();

    void sendSMS(String phone, boolean isfindSms);

    void registerUser(String phoneNumber, String verificationCode, String password, String sourceFrom);

    void enterpriseCertification(String enterpriseName, Integer enterpriseType, Integer operationType, String businessLicense);

    void updatePassword(String oldPassword, String newPassword);

    void getBasicData();

    void uploadEnterpriseImage(Bitmap enterpriseImageBitmap);

    void getEnterpriseStatus(Integer enterpriseId);

    void getEnterpriseInfo(int enterpriseId);

    /**
     * 找回密码
     *
     * @param phoneNumber 电话号
     * @param verificationCode 验证码
     * @param newPassword 密码
     */
    void findPassword(String phoneNumber, String verificationCode, String newPassword);
    void getNewUserInfo(int userId);
}
