/*
 * Runs account and enterprise requests off the calling thread and reports their outcome as events.
 * Each public method submits a Runnable to ThreadPoolManager. That Runnable builds a map with
 * initMap, adds its fields, calls one of the BaseModel helpers, and posts a result event or an
 * error through EventBusUtils; nothing is returned to the caller. Error text comes from the
 * inherited errorMessage field. Some methods substitute a fixed message when it is null, while
 * others ignore it and always send a fixed one.
 */
package com.ys56.saas.model.account;

import android.graphics.Bitmap;

import com.orhanobut.logger.Logger;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.BasicInfo;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RegistrationAgreementInfo;
import com.ys56.saas.entity.Temp_ResponseInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.SpecialUtil;

import java.util.Map;

public class AccountModel extends BaseModel implements IAccountModel {
    @Override
    public void getBasicData() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.BasicDataAddress);
                BasicInfo basicDataInfo = getObject(map, BasicInfo.class);

                EventInfo.GetBasicInfoEvent getBasicDataEvent = new EventInfo.GetBasicInfoEvent();
                if (basicDataInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("网络无法连接！"));
                } else {
                    getBasicDataEvent.isSuccess = true;
                    getBasicDataEvent.basicInfo = basicDataInfo;
                    EventBusUtils.post(getBasicDataEvent);
                }
            }
        });
    }

    @Override
    public void login(final String userName, final String password) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.LoginAddress);
                map.put("userName", userName);
                // The password goes under passWord, the same key registerUser uses, while
                // findPassword sends it under password.
                map.put("passWord", password);

                UserInfo userInfo = postObject(map, UserInfo.class);

                if (userInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage == null ? "网络无法连接！" : errorMessage));
                } else {
                    EventBusUtils.post(new EventInfo.LoginEvent(userInfo));
                }
            }
        });
    }

    @Override
    public void getNewUserInfo(final int userId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // The flag is true only while the request runs, and it is reset before any event
                // is posted, so subscribers already see it false.
                GlobalVariable.isGetNewUserInfoList = true;
                Map<String, Object> map = initMap(UrlConstant.GetNewUserInfoAddress);
                map.put("userId", userId);

                UserInfo userInfo = getObject(map, UserInfo.class);

                GlobalVariable.isGetNewUserInfoList = false;

                if (userInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage == null ? "网络无法连接！" : errorMessage));
                } else {
                    EventBusUtils.post(new EventInfo.GetNewUserInfoEvent(userInfo));
                }
            }
        });
    }

    @Override
    public void getRegisterStatement() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.TermsofuseAddress);
                RegistrationAgreementInfo content = getObject(map, RegistrationAgreementInfo.class);

                EventInfo.GetRegisterStatmentEvent getRegisterStatmentEvent;

                if (content == null) {
                    EventInfo.ErrorEvent errorEvent = new EventInfo.ErrorEvent(errorMessage == null ? "获取协议失败！" : errorMessage);
                    EventBusUtils.post(errorEvent);
                } else {
                    getRegisterStatmentEvent = new EventInfo.GetRegisterStatmentEvent();
                    getRegisterStatmentEvent.content = content.get_description();
                    EventBusUtils.post(getRegisterStatmentEvent);
                }
            }
        });

    }

    @Override
    public void sendSMS(final String phone, final boolean userExits) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.SendSmsAddress);
                map.put("userName", phone);
                map.put("UserExits", userExits);

                String result = postString(map);
                EventInfo.SendSMSEvent sendSMSEvent = new EventInfo.SendSMSEvent();
                sendSMSEvent.result = result;
                if (result == null) {
                    sendSMSEvent.errorEvent = new EventInfo.ErrorEvent(errorMessage);
                    EventBusUtils.post(sendSMSEvent);
                } else {
                    EventBusUtils.post(sendSMSEvent);
                }
            }
        });
    }

    @Override
    public void registerUser(final String userName, final String password, final String company, final String code) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.RegisterAddress);

                map.put("userName", userName);
                map.put("passWord", password);
                map.put("company", company);
                map.put("SMSCode", code);

                UserInfo userInfo = postObject(map, UserInfo.class);

                if (userInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage == null ? "注册失败！" : errorMessage));
                } else {
                    EventInfo.RegisterUserEvent registerUserEvent = new EventInfo.RegisterUserEvent();
                    registerUserEvent.userInfo = userInfo;
                    EventBusUtils.post(registerUserEvent);
                }
            }
        });
    }

    @Override
    public void findPassword(final String userName, final String password, final String code) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.RestPwdAddress);
                map.put("userName", userName);
                map.put("password", password);
                map.put("SMSCode", code);

                String result = postString(map);
                EventInfo.FindPasswordEvent findPasswordEvent = new EventInfo.FindPasswordEvent();
                // As in sendSMS, failure rides inside the FindPasswordEvent, here with a fixed
                // fallback when errorMessage is null.
                if (result == null) {
                    findPasswordEvent.errorEvent = new EventInfo.ErrorEvent(errorMessage == null ? "找回密码失败,请重试！" : errorMessage);
                    EventBusUtils.post(findPasswordEvent);
                } else {
                    findPasswordEvent.result = result;
                    EventBusUtils.post(findPasswordEvent);
                }
            }
        });
    }

    @Override
    public void getEnterpriseInfo(final int employeeID) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Same in-flight flag pattern as getNewUserInfo, using isGetEnterpriseInfoList. A
                // failure posts a fixed message and ignores errorMessage.
                GlobalVariable.isGetEnterpriseInfoList = true;
                Map<String, Object> map = initMap(UrlConstant.GetEnterpriseAddress);
                // The employeeID argument is sent under the key enterpriseId.
                map.put("enterpriseId", employeeID);

                EnterpriseInfo enterpriseInfo = getObject(map, EnterpriseInfo.class);

                GlobalVariable.isGetEnterpriseInfoList = false;

                if (enterpriseInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("网络无法连接！"));
                } else {
                    EventInfo.GetEnterpriseEvent getEnterpriseEvent = new EventInfo.GetEnterpriseEvent();
                    getEnterpriseEvent.enterpriseInfo = enterpriseInfo;
                    EventBusUtils.post(getEnterpriseEvent);
                }
            }
        });
    }

    @Override
    public void uploadEnterpriseImage(final Bitmap bitmap) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.UploadImageAddress);
                map.put("fileName", "license.png");
                map.put("image", SpecialUtil.bitmapToBase64(bitmap));


                Temp_ResponseInfo responseInfo = postObject(map, Temp_ResponseInfo.class);

                if (responseInfo == null)
                    EventBusUtils.post(new EventInfo.ErrorEvent("网络无法连接！"));
                else {
                    EventInfo.UploadEnterpriseImageEvent uploadEnterpriseImageEvent = new EventInfo.UploadEnterpriseImageEvent();
                    uploadEnterpriseImageEvent.imageUrl = responseInfo.getData();
                    EventBusUtils.post(uploadEnterpriseImageEvent);
                }
            }
        });
    }

    @Override
    public void enterpriseCertification(final String imageUrl, final Integer enterpriseId, final Integer userId, final String enterPriseName) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.EnterpriseCertificationAddress);
                // The url must contain T_. The part before the first T_ becomes tempFile and the
                // next part becomes fileName, e.g. "abcT_x.png" gives "abc" and "x.png", and for
                // "aT_bT_c" the piece "c" is dropped. A null url, or one without T_, posts an
                // error event and sends nothing.
                if (imageUrl != null && imageUrl.contains("T_")) {
                    String[] split = imageUrl.split("T_");
                    String tempFile = split[0];
                    String fileName = split[1];

                    map.put("tempFile", tempFile);
                    map.put("fileName", fileName);
                    map.put("enterpriseId", enterpriseId);
                    map.put("userId", userId);
                    map.put("enterPriseName", enterPriseName);

                    String result = postString(map);
                    if (result == null) {
                        // errorMessage is passed on as is, with no fallback, so it may be null.
                        EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    } else {
                        EventInfo.EnterpriseCertificationEvent enterpriseCertificationEvent = new EventInfo.EnterpriseCertificationEvent();
                        enterpriseCertificationEvent.result = result;
                        EventBusUtils.post(enterpriseCertificationEvent);
                    }
                } else {
                    Logger.e("图片路径不正确！");
                    EventBusUtils.post(new EventInfo.ErrorEvent("图片路径不正确！"));
                }
            }
        });
    }

    @Override
    public void getEnterpriseStatus(final Integer enterpriseId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.AuthenticationResultAddress);
                map.put("enterpriseId", enterpriseId);

                Temp_ResponseInfo result = getObject(map, Temp_ResponseInfo.class);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetEnterpriseStatusEvent getEnterpriseStatusEvent = new EventInfo.GetEnterpriseStatusEvent();
                    getEnterpriseStatusEvent.status = result.getAudit();
                    getEnterpriseStatusEvent.message = result.getMessage();
                    EventBusUtils.post(getEnterpriseStatusEvent);
                }
            }
        });
    }

    @Override
    public void updatePassword(final String oldPasswordStr, final String newPasswordStr) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.UpdatePasswordAddress);
                UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
                // Without cached user info the request goes out with no userName.
                if (userInfo != null)
                    map.put("userName", userInfo.getUserName());
                map.put("oldpwd", oldPasswordStr);
                map.put("newPwd", newPasswordStr);

                String result = postString(map);

                // Built before the request but posted only on success.
                EventInfo.UpdatePasswordEvent updatePasswordEvent = new EventInfo.UpdatePasswordEvent();

                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage == null ? "修改密码失败,请重试！" : errorMessage));
                } else {
                    updatePasswordEvent.result = result;
                    EventBusUtils.post(updatePasswordEvent);
                }
            }
        });
    }
}
