/*
 * Holds process-wide mutable state as public static fields shared by every screen: bitmaps, lists
 * of depots, shipping and payment options, custom entries, addresses and banner details, plus
 * home-page data and refresh flags. Values persist until reassigned or the process ends. The two
 * getters build user-agent strings lazily from the package name, app version name and code, device
 * model, Android release and SpecialUtil.getUnique(), then return the cached string.
 */
package com.ys56.saas.common;

import android.graphics.Bitmap;
import android.os.Build;

import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.HomePageInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * APP中所有静态变量定义
 */
public class GlobalVariable {

    // 营业执照照片
    public static Bitmap mBusinessLicense = null;
    // LOGO
    public static Bitmap mLOGOBitmap = null;

    // 仓库list
    public static List<DepotInfo> depotInfoList = null;
    // 快递方式list
    public static List<PayShipInfo> shipList = null;

    // 支付方式list
    public static List<PayShipInfo> paymentList = null;

    //自定义list供JSON读取
    public static List<CustomInfo> customList = null;

    // banner详细信息列表
    public static List<BannerDetailInfo> bannerDetailInfoList = null;

    public static boolean isUpdateHomeData = false;// 记录首页数据是否需要更新
    public static List<AddressInfo> addressList;

    private static String APIUserAgent = null;
    private static String H5UserAgent = null;

    public static HomePageInfo homePageInfo = null;

    public static boolean isGetBannerList = false;
    public static boolean isGetNewUserInfoList = false;
    public static boolean isGetEnterpriseInfoList = false;

    /**
     * Returns the cached string when set; otherwise builds it. For example, package p, version
     * 2.1, code 21 and release 9 give "p/2.1/21|Device/<model>|System/Android9|MATID/<id>|SIM/"
     * followed by the fixed digits. If any step throws, for instance on a null sContext, the field
     * stays null, null is returned, and the next call tries again.
     */
    public static String getH5UserAgent() {
        if (GlobalVariable.H5UserAgent != null) {
            return GlobalVariable.H5UserAgent;
        }
        try {
            String packageName = SaasApplication.sContext.getPackageName();
            String appVersionName = SpecialUtil.getAppVersionName(SaasApplication.sContext);
            int appVersionCode = SpecialUtil.getAppVersionCode(SaasApplication.sContext);

            String mac = SpecialUtil.getUnique();

            GlobalVariable.H5UserAgent = packageName + "/"
                    + appVersionName + "/"
                    + appVersionCode + "|Device/"
                    + Build.MODEL + "|System/Android"
                    + Build.VERSION.RELEASE + "|MATID/"
                    + mac + "|SIM/"
                    + "13888888888";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GlobalVariable.H5UserAgent;
    }

    /**
     * Follows the same caching and failure rules as getH5UserAgent, but the string starts with
     * "Package/" and ends at the MATID segment, with no SIM part.
     */
    public static String getAPIUserAgent() {
        if (GlobalVariable.APIUserAgent != null) {
            return GlobalVariable.APIUserAgent;
        }
        try {
            String packageName = SaasApplication.sContext.getPackageName();
            String appVersionName = SpecialUtil.getAppVersionName(SaasApplication.sContext);
            int appVersionCode = SpecialUtil.getAppVersionCode(SaasApplication.sContext);

            String mac = SpecialUtil.getUnique();

            GlobalVariable.APIUserAgent = "Package/"
                    + packageName + "/"
                    + appVersionName + "/"
                    + appVersionCode + "|Device/"
                    + Build.MODEL + "|System/Android"
                    + Build.VERSION.RELEASE + "|MATID/"
                    + mac;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return GlobalVariable.APIUserAgent;
    }
}
