/*
 * Opens every screen of the app from one place and fills in the shared title bar. When create is
 * given an activity, it scans the configuration list from BeanFactory for an entry matching the
 * activity's simple class name. If that entry has a title, it fills the title bar views and sends
 * each title click to the matching onTitle callback on the activity. Each remaining method builds
 * an explicit Intent for one target screen and attaches its arguments as extras, either as plain
 * values or as Serializable or Parcelable objects in a Bundle. It then either starts the screen,
 * or starts it for a result using a GlobalConstant request code that the caller's onActivityResult
 * checks. No state is kept between calls, and the extra key strings written here must match the
 * keys each target screen reads.
 */
package com.ys56.saas.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.orhanobut.logger.Logger;
import com.ys56.lib.manager.camaremanager.SelectPicManager;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ActivityInfo;
import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.ui.address.AddAddressActivity;
import com.ys56.saas.ui.booking.BannerDetailActivity;
import com.ys56.saas.ui.booking.BannerManagerActivity;
import com.ys56.saas.ui.booking.BookingManagerActivity;
import com.ys56.saas.ui.booking.EditShippingActivity;
import com.ys56.saas.ui.booking.PublicMenuSettingActivity;
import com.ys56.saas.ui.booking.SelectLogisticsCompanyActivity;
import com.ys56.saas.ui.booking.ShippingSettingActivity;
import com.ys56.saas.ui.booking.WholeSaleAddActivity;
import com.ys56.saas.ui.booking.WholeSaleAllProductActivity;
import com.ys56.saas.ui.booking.WholeSaleDetailActivity;
import com.ys56.saas.ui.booking.WholeSaleEditActivity;
import com.ys56.saas.ui.booking.WholeSaleManagerActivity;
import com.ys56.saas.ui.booking.WholeSaleProductSearchActivity;
import com.ys56.saas.ui.booking.WholeSaleSelectProductActivity;
import com.ys56.saas.ui.custom.AddCustomActivity;
import com.ys56.saas.ui.custom.CustomAddressActivity;
import com.ys56.saas.ui.custom.CustomDetailActivity;
import com.ys56.saas.ui.custom.CustomEnterpriseActivity;
import com.ys56.saas.ui.custom.CustomLabelActivity;
import com.ys56.saas.ui.custom.CustomListActivity;
import com.ys56.saas.ui.custom.CustomListSearchActivity;
import com.ys56.saas.ui.custom.CustomOrderAccountActivity;
import com.ys56.saas.ui.custom.CustomOtherActivity;
import com.ys56.saas.ui.custom.CustomRankActivity;
import com.ys56.saas.ui.custom.EditCustomActivity;
import com.ys56.saas.ui.custom.SelectCustomActivity;
import com.ys56.saas.ui.delivery.DeliveryDetailActivity;
import com.ys56.saas.ui.delivery.DeliveryManagementActivity;
import com.ys56.saas.ui.generation.GenerationProductDetailActivity;
import com.ys56.saas.ui.generation.GenerationProductListActivity;
import com.ys56.saas.ui.generation.GenerationSelectAddressActivity;
import com.ys56.saas.ui.generation.GenerationSelectProductActivity;
import com.ys56.saas.ui.generation.GenerationShoppingcartActivity;
import com.ys56.saas.ui.generation.GenerationSubmitFinishActivity;
import com.ys56.saas.ui.generation.GenerationSubmitOrderActivity;
import com.ys56.saas.ui.generation.SelectDepotActivity;
import com.ys56.saas.ui.my.AboutActivity;
import com.ys56.saas.ui.my.ApplicationManagerActivity;
import com.ys56.saas.ui.my.ConfigCenterActivity;
import com.ys56.saas.ui.my.EditPasswordActivity;
import com.ys56.saas.ui.my.FinancialManagementActivity;
import com.ys56.saas.ui.my.FinancialOrderManagerActivity;
import com.ys56.saas.ui.my.RechargeActivity;
import com.ys56.saas.ui.my.SettingActivity;
import com.ys56.saas.ui.orders.OrderDetailActivity;
import com.ys56.saas.ui.orders.OrderSearchActivity;
import com.ys56.saas.ui.other.CommonMenuActivity;
import com.ys56.saas.ui.other.CustomScanActivity;
import com.ys56.saas.ui.other.GroupByActivity;
import com.ys56.saas.ui.other.MainActivity;
import com.ys56.saas.ui.other.UniversalWebViewActivity;
import com.ys56.saas.ui.product.BrandAddActivity;
import com.ys56.saas.ui.product.BrandListActivity;
import com.ys56.saas.ui.product.CategoryAddActivity;
import com.ys56.saas.ui.product.CategoryListActivity;
import com.ys56.saas.ui.product.ProductAddActivity;
import com.ys56.saas.ui.product.ProductDetailActivity;
import com.ys56.saas.ui.product.ProductEditActivity;
import com.ys56.saas.ui.product.ProductListActivity;
import com.ys56.saas.ui.product.ProductSkuActivity;
import com.ys56.saas.ui.product.ProductSpecificationActivity;
import com.ys56.saas.ui.product.ProductSpecificationGroupActivity;
import com.ys56.saas.ui.product.ProductTypeEditActivity;
import com.ys56.saas.ui.product.ProductTypeManagerActivity;
import com.ys56.saas.ui.product.ProductUpAndDownListActivity;
import com.ys56.saas.ui.product.SelectBrandActivity;
import com.ys56.saas.ui.product.SelectCategoryActivity;
import com.ys56.saas.ui.purchasing.PurchaseProductDetailActivity;
import com.ys56.saas.ui.purchasing.PurchaseSelectProductActivity;
import com.ys56.saas.ui.purchasing.PurchasingActivity;
import com.ys56.saas.ui.purchasing.PurchasingAddActivity;
import com.ys56.saas.ui.purchasing.PurchasingDetailActivity;
import com.ys56.saas.ui.purchasing.PurchasingEditActivity;
import com.ys56.saas.ui.report.SeeReportActivity;
import com.ys56.saas.ui.stock.StockActivity;
import com.ys56.saas.ui.supplier.SelectSupplierActivity;
import com.ys56.saas.ui.supplier.SupplierActivity;
import com.ys56.saas.ui.supplier.SupplierAddActivity;
import com.ys56.saas.ui.user.AgreementActivity;
import com.ys56.saas.ui.user.CheckedActivity;
import com.ys56.saas.ui.user.CheckedRefuseActivity;
import com.ys56.saas.ui.user.CheckedWaitingActivity;
import com.ys56.saas.ui.user.FindPasswordActivity;
import com.ys56.saas.ui.user.LoginActivity;
import com.ys56.saas.ui.user.RegisterActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import java.io.Serializable;
import java.util.List;

public class ActivityManager {

    /**
     * The private constructor stops instantiation, so callers can only use the static methods.
     */
    private ActivityManager(){}

    /**
     * Must be called after the activity's layout has been set, because setActivityTitle looks up
     * the title views by id and those views only exist once the layout is inflated. A null
     * activity is logged through Logger.e and ignored rather than throwing.
     */
    public static void create(BaseActivity<?> activity){
        if(activity == null){
            Logger.e("ActivityManage create activity is null");
        }else{
            setActivityInfo(activity);
        }
    }

    /**
     * Only checks for and logs a null activity; nothing is held per activity, so a call with a
     * non-null activity has no effect.
     */
    public static void destory(BaseActivity<?> activity){
        if(activity == null){
            Logger.e("ActivityManage destory activity is null");
        }
    }

    /** 设置当前activity头部信息*/
    private static void setActivityInfo(BaseActivity<?> activity){
        // There are two early exits: no config entry matches this class, or the matching entry has
        // hasTitle false. In both cases the title views keep whatever the layout itself defines
        // and no click listeners are attached.
        ActivityInfo activityInfo = findActivityBean(activity);
        if(activityInfo == null || !activityInfo.isHasTitle()){
            return;
        }
        setActivityTitle(activity,activityInfo);
    }

    /** 获取当前Activity 的头部信息*/
    private static ActivityInfo findActivityBean(BaseActivity<?> activity){
        // Returns null when no entry matches, and setActivityInfo treats that as "no title".
        ActivityInfo activityInfo = null;
        // Linear scan in list order, so if two entries name the same class, the first one wins and
        // the later one is never seen. Each entry's className must be non-null because trim() is
        // called on it.
        for(ActivityInfo info:BeanFactory.getActivityInfoList()){
            // Compares the trimmed configured name with the class's simple name, without its
            // package. An entry written as " LoginActivity " therefore matches a LoginActivity
            // instance, but letter case must match exactly. Two activities with the same simple
            // name in different packages would share one entry.
            if(info.getClassName().trim().equals(activity.getClass().getSimpleName())){
                activityInfo = info;
                break;
            }
        }
        return activityInfo;
    }

    /** 获取activity 的头部控件，进行赋值，以及点击事件设置*/
    private static void setActivityTitle(final BaseActivity<?> activity, ActivityInfo activityInfo){
        // All eleven lookups are used below without null checks, so any layout whose config entry
        // has hasTitle true must contain every one of these ids.
        TextView titleNameTV = (TextView) activity.findViewById(R.id.tv_title_name);
        ImageView titleLogoIV = (ImageView) activity.findViewById(R.id.iv_title_logo);
        ImageView titleBackIV = (ImageView) activity.findViewById(R.id.iv_title_back);
        ImageView titleCollectIV = (ImageView) activity.findViewById(R.id.iv_title_collect);
        ImageView titleSearchIV = (ImageView) activity.findViewById(R.id.iv_title_search);
        ImageView titleShareIV = (ImageView) activity.findViewById(R.id.iv_title_share);
        ImageView titleCreateIV = (ImageView) activity.findViewById(R.id.iv_title_create);
        ImageView titleSettingIV = (ImageView) activity.findViewById(R.id.iv_title_setting);
        TextView titleLeftTextTV = (TextView) activity.findViewById(R.id.tv_title_lefttext);
        TextView titleRightTextTV = (TextView) activity.findViewById(R.id.tv_title_righttext);
        RelativeLayout titleAlertRL = (RelativeLayout) activity.findViewById(R.id.rl_title_alert_layout);

        titleNameTV.setText(activityInfo.getTitleName());
        // Each boolean flag maps true to VISIBLE and false to GONE. GONE also removes the view
        // from layout measurement, so hidden icons leave no empty gap in the bar.
        titleLogoIV.setVisibility(activityInfo.isTitleLogo()?View.VISIBLE:View.GONE);
        titleBackIV.setVisibility(activityInfo.isTitleBackIcon()?View.VISIBLE:View.GONE);
        // A listener is attached whether or not the icon is shown. A GONE view receives no
        // touches, so a hidden icon's callback simply never fires. The anonymous class reaches the
        // activity through the final parameter, and what each click does is up to the activity's
        // onTitle handler.
        titleBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleBackClick(view);
            }
        });
        // The collect, search, share, create and setting icons below repeat the same pattern:
        // visibility comes from one flag and the click goes to one callback.
        titleCollectIV.setVisibility(activityInfo.isTitleCollectIcon()?View.VISIBLE:View.GONE);
        titleCollectIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleCollectClick(view);
            }
        });
        titleSearchIV.setVisibility(activityInfo.isTitleSearchIcon()?View.VISIBLE:View.GONE);
        titleSearchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleSearchClick(view);
            }
        });
        titleShareIV.setVisibility(activityInfo.isTitleShareIcon()?View.VISIBLE:View.GONE);
        titleShareIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleShareClick(view);
            }
        });
        titleCreateIV.setVisibility(activityInfo.isTitleCreateIcon()?View.VISIBLE:View.GONE);
        titleCreateIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleCreateClick(view);
            }
        });
        titleSettingIV.setVisibility(activityInfo.isTitleSettingIcon()?View.VISIBLE:View.GONE);
        titleSettingIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleSettingClick(view);
            }
        });
        // The left text has no separate visibility flag; the text itself decides. It is shown with
        // its value only when JudgeUtil.isStringEmpty reports it non-empty, and hidden otherwise.
        if(!JudgeUtil.isStringEmpty(activityInfo.getTitleLeftText())){
            titleLeftTextTV.setVisibility(View.VISIBLE);
            titleLeftTextTV.setText(activityInfo.getTitleLeftText());
        }else{
            titleLeftTextTV.setVisibility(View.GONE);
        }
        // This listener is set even when the text is GONE, for the same reason as the icons: a
        // hidden view never delivers the click.
        titleLeftTextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleLeftTextClick(view);
            }
        });
        // Same rule as the left text: the configured right text both supplies the label and
        // decides whether the view is shown.
        if(!JudgeUtil.isStringEmpty(activityInfo.getTitleRightText())){
            titleRightTextTV.setVisibility(View.VISIBLE);
            titleRightTextTV.setText(activityInfo.getTitleRightText());
        }else{
            titleRightTextTV.setVisibility(View.GONE);
        }
        titleRightTextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleRightTextClick(view);
            }
        });
        // The alert area is a whole RelativeLayout, so a click anywhere inside it, not only on an
        // icon, reaches onTitleAlertClick.
        titleAlertRL.setVisibility(activityInfo.isTitleAlertIcon()?View.VISIBLE:View.GONE);
        titleAlertRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onTitleAlertClick(view);
            }
        });
    }

    /**
     * The Start methods that take a Context add no intent flags. Passing a non-Activity context,
     * such as the application context, can make the platform reject the launch because
     * FLAG_ACTIVITY_NEW_TASK is never set here.
     */
    public static void loginStart(Context cls) {
        Intent intent = new Intent(cls, LoginActivity.class);
        cls.startActivity(intent);
    }

    /**
     * Clamps the bottom index before it is sent under the key "bottom". For example, -1 or 4 both
     * become 0, while 2 is passed through unchanged.
     */
    public static void mainStart(Context cls, int bottom) {
        //验证下标合法性
        if(bottom<0 || bottom>3){
            bottom = 0;
        }

        Intent intent = new Intent(cls, MainActivity.class);
        intent.putExtra("bottom", bottom);
        cls.startActivity(intent);
    }

    public static void findpasswordStart(Context cls) {
        Intent intent = new Intent(cls,FindPasswordActivity.class);
        cls.startActivity(intent);
    }

    public static void registerStart(Context cls) {
        Intent intent = new Intent(cls,RegisterActivity.class);
        cls.startActivity(intent);
    }

    public static void agreementStart(Context cls) {
        Intent intent = new Intent(cls,AgreementActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The cast to Serializable compiles for any List, but it throws ClassCastException at run time
     * if the list's concrete class does not implement Serializable; ArrayList does. The same
     * applies to every list extra in this class.
     */
    public static void commonMenuStartForResult(Activity activity, List<ModulesInfo> list) {
        Intent intent = new Intent(activity, CommonMenuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("commonlist",(Serializable) list);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, GlobalConstant.REQUEST_COMMONMENU);
    }

    public static void applicationManagerStart(Context cls) {
        Intent intent = new Intent(cls,ApplicationManagerActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The caller's string travels under the key "active"; the picker only uses it as button text,
     * according to the comment below.
     */
    public static void selectCustomStartForResult(Activity cls, String active) {
        Intent intent = new Intent(cls, SelectCustomActivity.class);
        //用于展示按钮确定按钮文字
        intent.putExtra("active",active);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTCUSTOM);
    }

    /**
     * Sends no extras. The chosen depot comes back through onActivityResult with
     * REQUEST_SELECTDEPOT.
     */
    public static void generationSelectDepotStartForResult(Activity cls) {
        Intent intent = new Intent(cls, SelectDepotActivity.class);
        cls.startActivityForResult(intent,GlobalConstant.REQUEST_SELECTDEPOT);
    }

    /**
     * Uses the zxing IntentIntegrator, which launches CustomScanActivity instead of the library's
     * default capture screen and accepts every barcode format. The scan result returns to the
     * caller's onActivityResult with the library's own request code, not a GlobalConstant one, and
     * is read with IntentIntegrator.parseActivityResult.
     */
    public static void scanStartForResult(Activity cls) {
        // 不锁定方向，设置底部提示信息、自定义扫描界面，识别所有类型的码
        new IntentIntegrator(cls).setOrientationLocked(false).setPrompt("将二维码/条码放入框内，即可自动扫描").
                setCaptureActivity(CustomScanActivity.class).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .initiateScan();
    }

    /**
     * The depot and the scanned code (stored under "keyword") go straight into the intent extras,
     * while the product list goes in through a Bundle. putExtras merges the Bundle into the same
     * extras map, so the receiver can read all three from one place. REQUEST_SELECTPRODUCT is
     * shared with purchaseSelectProductStartForResult, so a caller that opens both cannot tell
     * them apart by request code alone.
     */
    public static void generationSelectProductStartForResult(Activity cls, DepotInfo depotInfo, String sacnCode, List<ProductInfo> productInfoList) {
        Intent intent = new Intent(cls, GenerationSelectProductActivity.class);
        intent.putExtra("depot",depotInfo);
        intent.putExtra("keyword",sacnCode);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productlist",(Serializable) productInfoList);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTPRODUCT);
    }

    /**
     * REQUEST_PRODUCTDETAIL is also used by productDetailStartForResult and
     * purchaseProductDetailStartForResult. Callers that use more than one of these must tell the
     * results apart some other way.
     */
    public static void generationProductDetailStartForResult(Activity cls, ProductInfo pro, DepotInfo depot) {
        Intent intent = new Intent(cls, GenerationProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productinfo",(ProductInfo)pro);
        bundle.putSerializable("depot",(DepotInfo)depot);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PRODUCTDETAIL);
    }

    /**
     * The price is added with putExtra after putExtras. Order does not matter here because no
     * Bundle key is also "price"; if the keys matched, the later write would win.
     */
    public static void generationSubmitOrderStartForResult(Activity cls ,DepotInfo depot,CustomInfo custom,List<ProductInfo> productInfoList, double price) {
        Intent intent = new Intent(cls, GenerationSubmitOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("depot",depot);
        bundle.putSerializable("custom",custom);
        bundle.putSerializable("productlist",(Serializable) productInfoList);
        intent.putExtras(bundle);
        intent.putExtra("price",price);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SUBMITORDER);
    }

    public static void checkedStart(Context cls) {
        Intent intent = new Intent(cls,CheckedActivity.class);
        cls.startActivity(intent);
    }

    /** 选择相机或相册*/
    public static void selectPicStartForResult(Activity cls, boolean startZoom, boolean startTakePhoto, boolean startPickPhoto, String identifying) {
        // This overload sends no "ratio", "zoomwidth" or "zoomheight", so the picker finds those
        // keys absent. Both overloads return through REQUEST_SELECTPIC, so the request code does
        // not distinguish one picture request from another.
        Intent intent = new Intent(cls, SelectPicManager.class);
        //是否开启裁剪
        intent.putExtra("startzoom",startZoom);
        intent.putExtra("starttakephoto",startTakePhoto);
        intent.putExtra("startpickphoto",startPickPhoto);
        intent.putExtra("identifying",identifying);
        cls.startActivityForResult(intent,GlobalConstant.REQUEST_SELECTPIC);
    }

    public static void selectPicStartForResult(Activity cls, boolean startZoom, double ratio,int zoomWidth,int zoomHeight, boolean startTakePhoto, boolean startPickPhoto, String identifying) {
        Intent intent = new Intent(cls, SelectPicManager.class);
        //是否开启裁剪
        intent.putExtra("startzoom",startZoom);
        // The crop settings are sent only by this overload; the comment above marks startZoom as
        // the crop switch they belong to.
        intent.putExtra("ratio",ratio);
        intent.putExtra("zoomwidth",zoomWidth);
        intent.putExtra("zoomheight",zoomHeight);
        intent.putExtra("starttakephoto",startTakePhoto);
        intent.putExtra("startpickphoto",startPickPhoto);
        intent.putExtra("identifying",identifying);
        cls.startActivityForResult(intent,GlobalConstant.REQUEST_SELECTPIC);
    }

    public static void checkedWaitingStart(Context cls) {
        Intent intent = new Intent(cls,CheckedWaitingActivity.class);
        cls.startActivity(intent);
    }

    public static void checkedRefuseStart(Context cls) {
        Intent intent = new Intent(cls,CheckedRefuseActivity.class);
        cls.startActivity(intent);
    }

    /**
     * Opens order search with no extras; the search outcome returns through REQUEST_ORDERSEARCH.
     */
    public static void orderSearchStartForResult(Activity cls) {
        Intent intent = new Intent(cls, OrderSearchActivity.class);
        cls.startActivityForResult(intent,GlobalConstant.REQUEST_ORDERSEARCH);
    }

    /**
     * The order is passed as a Serializable under "orderinfo" and no result is expected back.
     */
    public static void orderDetailStart(Context cls, OrderInfo order) {
        Intent intent = new Intent(cls, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderinfo",(OrderInfo)order);
        intent.putExtras(bundle);
        cls.startActivity(intent);
    }

    /**
     * The success flag is stored under "submitfinish" and the message under "errormsg". The
     * PayShipInfo goes under the key "paymentway", not a key named after its type.
     */
    public static void generationSubmitFinishStart(Context cls, boolean result,String errorMsg,PayShipInfo payShip, OrderInfo order) {
        Intent intent = new Intent(cls, GenerationSubmitFinishActivity.class);
        intent.putExtra("submitfinish",result);
        intent.putExtra("errormsg",errorMsg);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentway",(PayShipInfo) payShip);
        bundle.putSerializable("orderinfo",(OrderInfo)order);
        intent.putExtras(bundle);
        cls.startActivity(intent);
    }

    /**
     * Only the customer id is passed, as an int under "customid".
     */
    public static void generationSelectAddressStartForResult(Activity cls,int customId) {
        Intent intent = new Intent(cls, GenerationSelectAddressActivity.class);
        intent.putExtra("customid",customId);
        cls.startActivityForResult(intent,GlobalConstant.REQUEST_SELECTADDRESS);
    }

    /**
     * Display only: the list is passed under "productlist" and no result is requested.
     */
    public static void generationProductListStart(Context cls,List<ProductInfo> list) {
        Intent intent = new Intent(cls, GenerationProductListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productlist",(Serializable) list);
        intent.putExtras(bundle);
        cls.startActivity(intent);
    }

    public static void settingActivityStart(Context cls) {
        Intent intent = new Intent(cls,SettingActivity.class);
        cls.startActivity(intent);
    }

    public static void editPasswordStart(Context cls) {
        Intent intent = new Intent(cls,EditPasswordActivity.class);
        cls.startActivity(intent);
    }

    public static void aboutStart(Context cls) {
        Intent intent = new Intent(cls,AboutActivity.class);
        cls.startActivity(intent);
    }

    public static void productManagerStart(Context cls) {
        Intent intent = new Intent(cls,ProductListActivity.class);
        cls.startActivity(intent);
    }

    /**
     * Sends only the product id under "pid", unlike productEditStartForResult, which passes the
     * whole detail object.
     */
    public static void productDetailStartForResult(Activity cls,int pid) {
        Intent intent = new Intent(cls,ProductDetailActivity.class);
        intent.putExtra("pid",pid);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PRODUCTDETAIL);
    }

    /**
     * This is the one object here sent with putParcelable instead of putSerializable, so the
     * receiver must read "productdetailinfo" with getParcelable.
     */
    public static void productEditStartForResult(Activity cls,ProductDetailInfo info) {
        Intent intent = new Intent(cls,ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("productdetailinfo",info);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PRODUCTEDIT);
    }

    public static void productAddStartForResult(Activity cls) {
        Intent intent = new Intent(cls,ProductAddActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PRODUCTADD);
    }

    /** 添加客户*/
    public static void addCustomStartForResult(Activity activity){
        // Delegates with the fixed back type "back_type_finish", so callers that don't choose a
        // back type all get the same value.
        addCustomStartForResult(activity,"back_type_finish");
    }

    /**
     * The back type string goes under "back_type". AddCustomActivity reads it, and the result
     * returns with REQUEST_ADDCUSTOM.
     */
    public static void addCustomStartForResult(Activity cls,String backType) {
        Intent intent = new Intent(cls,AddCustomActivity.class);
        intent.putExtra("back_type",backType);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_ADDCUSTOM);
    }

    /**
     * The customer to edit goes in whole under "custom", the same key customDetailStartForResult
     * uses.
     */
    public static void editCustomStartForResult(Activity cls, CustomInfo custom) {
        Intent intent = new Intent(cls,EditCustomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("custom",(CustomInfo)custom);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_EDITCUSTOM);
    }

    public static void customDetailStartForResult(Activity cls, CustomInfo custom) {
        Intent intent = new Intent(cls,CustomDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("custom",(CustomInfo)custom);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_CUSTOMDETAIL);
    }

    /**
     * Starts the cart for one customer by id, without waiting for a result.
     */
    public static void generationShoppingcartStart(Context cls,int customId) {
        Intent intent = new Intent(cls, GenerationShoppingcartActivity.class);
        intent.putExtra("customid",customId);
        cls.startActivity(intent);
    }

    public static void bookingManagerStart(Context cls) {
        Intent intent = new Intent(cls,BookingManagerActivity.class);
        cls.startActivity(intent);
    }

    public static void productUpAndDownListStart(Context cls) {
        Intent intent = new Intent(cls,ProductUpAndDownListActivity.class);
        cls.startActivity(intent);
    }

    public static void shippingSettingStart(Context cls) {
        Intent intent = new Intent(cls,ShippingSettingActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The shipping entry to edit is passed under "shippinginfo", and changes come back through
     * REQUEST_EDITSHIPPINGSETTING.
     */
    public static void editShippingSettingStartForResult(Activity cls,ShippingInfo shipping) {
        Intent intent = new Intent(cls,EditShippingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shippinginfo",(ShippingInfo)shipping);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_EDITSHIPPINGSETTING);
    }

    public static void selectLogisticsCompanyStartForResult(Activity cls) {
        Intent intent = new Intent(cls,SelectLogisticsCompanyActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTLOGISTICSCOMPANY);
    }

    public static void financialManagementStart(Context cls) {
        Intent intent = new Intent(cls,FinancialManagementActivity.class);
        cls.startActivity(intent);
    }

    public static void rechargeStart(Context cls) {
        Intent intent = new Intent(cls,RechargeActivity.class);
        cls.startActivity(intent);
    }

    public static void financialOrderManagerStart(Context cls) {
        Intent intent = new Intent(cls,FinancialOrderManagerActivity.class);
        cls.startActivity(intent);
    }

    public static void groupByStart(Context cls) {
        Intent intent = new Intent(cls,GroupByActivity.class);
        cls.startActivity(intent);
    }

    public static void bannerListStart(Context cls) {
        Intent intent = new Intent(cls,BannerManagerActivity.class);
        cls.startActivity(intent);
    }

    public static void seeReportStart(Context cls) {
        Intent intent = new Intent(cls,SeeReportActivity.class);
        cls.startActivity(intent);
    }

    public static void configCenterStart(Context cls) {
        Intent intent = new Intent(cls,ConfigCenterActivity.class);
        cls.startActivity(intent);
    }

    public static void selectCategoryStartForResult(Activity cls) {
        Intent intent = new Intent(cls,SelectCategoryActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTCATEGORY);
    }

    public static void selectBrandStartForResult(Activity cls) {
        Intent intent = new Intent(cls,SelectBrandActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTBRAND);
    }

    public static void categoryListStart(Context cls) {
        Intent intent = new Intent(cls,CategoryListActivity.class);
        cls.startActivity(intent);
    }

    public static void specificationManagerStart(Context cls) {
        Intent intent = new Intent(cls,ProductTypeManagerActivity.class);
        cls.startActivity(intent);
    }

    public static void brandListStart(Context cls) {
        Intent intent = new Intent(cls,BrandListActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The banner is sent under "bannerdetailinfo" and no result is requested.
     */
    public static void bookingBannerDetailStart(Context cls, BannerDetailInfo banner) {
        Intent intent = new Intent(cls, BannerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bannerdetailinfo",(BannerDetailInfo) banner);
        intent.putExtras(bundle);
        cls.startActivity(intent);
    }

    public static void wholesaleManagerStart(Context cls) {
        Intent intent = new Intent(cls,WholeSaleManagerActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The id parameter is stored under the key "wholesaleid".
     */
    public static void wholeSaleDetailStartForResult(Activity cls,int id) {
        Intent intent = new Intent(cls,WholeSaleDetailActivity.class);
        intent.putExtra("wholesaleid",id);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_WHOLESALEDETAIL);
    }

    /**
     * The rule object travels under "wholesaleinfo", and the edit result returns with
     * REQUEST_WHOLESALEEDIT.
     */
    public static void wholesaleEditStartForResult(Activity cls,WholeSaleInfo wholesale) {
        Intent intent = new Intent(cls,WholeSaleEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wholesaleinfo",(WholeSaleInfo) wholesale);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_WHOLESALEEDIT);
    }

    public static void wholesaleAddStartForResult(Activity cls) {
        Intent intent = new Intent(cls,WholeSaleAddActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_WHOLESALEADD);
    }

    public static void publicMenuSettingStart(Context cls) {
        Intent intent = new Intent(cls, PublicMenuSettingActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The type parameter is stored under "identifying" and the rule id under "ruleid". The comment
     * below says the rule id marks whether the rule is still being added or has already been
     * saved. The already-selected products travel under "productlist".
     */
    public static void wholesaleSelectProductStartForResult(Activity cls, String type, int ruleId, List<ProductInfo> productlist) {
        Intent intent = new Intent(cls,WholeSaleSelectProductActivity.class);
        intent.putExtra("identifying",type);
        //区分是在添加规则，还是已经保存后
        intent.putExtra("ruleid",ruleId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productlist",(Serializable) productlist);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_WHOLESALESELECTPRODUCT);
    }

    /**
     * The id parameter is stored under "ruleid", the same key wholesaleSelectProductStartForResult
     * uses.
     */
    public static void wholeSaleAllProductStartForResult(Activity cls,int id) {
        Intent intent = new Intent(cls,WholeSaleAllProductActivity.class);
        intent.putExtra("ruleid",id);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_WHOLESALEALLPRODUCT);
    }

    public static void wholeSaleProductSearchStartForResult(Activity cls) {
        Intent intent = new Intent(cls,WholeSaleProductSearchActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_WHOLESALEPRODUCTSEARCH);
    }

    public static void customListStart(Context cls) {
        Intent intent = new Intent(cls,CustomListActivity.class);
        cls.startActivity(intent);
    }

    public static void customListSearchStartForResult(Activity cls) {
        Intent intent = new Intent(cls,CustomListSearchActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_CUSTOMLISTSEARCH);
    }

    public static void categoryAddStartForResult(Activity cls) {
        Intent intent = new Intent(cls,CategoryAddActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_CATEGORYADD);
    }

    public static void brandAddStartForResult(Activity cls) {
        Intent intent = new Intent(cls,BrandAddActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_BRANDADD);
    }

    public static void purchasingStart(Context cls) {
        Intent intent = new Intent(cls,PurchasingActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The purchase order is identified only by its int id under "orderid".
     */
    public static void purchasingDetailStartForResult(Activity cls,int orderid) {
        Intent intent = new Intent(cls,PurchasingDetailActivity.class);
        intent.putExtra("orderid",orderid);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PURCHASINGDETAIL);
    }

    /**
     * All four objects share one Bundle under distinct keys. The supplier goes under
     * "supplierinfo", while the depot uses the plain key "depot".
     */
    public static void purchasingEditStartForResult(Activity cls,PurchaseInfo purchase,DepotInfo depot,SupplierInfo supplier,List<ProductInfo> productlist) {
        Intent intent = new Intent(cls,PurchasingEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("purchaseinfo",(PurchaseInfo) purchase);
        bundle.putSerializable("depot",(DepotInfo) depot);
        bundle.putSerializable("supplierinfo",(SupplierInfo) supplier);
        bundle.putSerializable("productlist",(Serializable) productlist);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PURCHASINGEDIT);
    }

    public static void purchasingAddStartForResult(Activity cls) {
        Intent intent = new Intent(cls,PurchasingAddActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PURCHASINGADD);
    }

    public static void selectSupplierStartForResult(Activity cls) {
        Intent intent = new Intent(cls,SelectSupplierActivity.class);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTSUPPLIER);
    }

    /**添加供货商*/
    public static void addSupplierStartForResult(Activity activity){
        // Delegates with the fixed back type "back_type_supplier", unlike the customer variant,
        // which defaults to "back_type_finish".
        addSupplierStartForResult(activity,"back_type_supplier");
    }

    /** 添加供货商，指定返回类型*/
    public static void addSupplierStartForResult(Activity activity,String backType){
        // The back type string travels under "back_type", and the result returns through
        // REQUEST_SUPPLIERADD.
        Intent intent = new Intent(activity,SupplierAddActivity.class);
        intent.putExtra("back_type",backType);
        activity.startActivityForResult(intent, GlobalConstant.REQUEST_SUPPLIERADD);
    }

    /**
     * Uses REQUEST_SELECTPRODUCT, the same code as generationSelectProductStartForResult, so the
     * receiving onActivityResult cannot tell these two flows apart by code alone.
     */
    public static void purchaseSelectProductStartForResult(Activity cls, DepotInfo depot, List<ProductInfo> productlist) {
        Intent intent = new Intent(cls,PurchaseSelectProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productlist",(Serializable) productlist);
        bundle.putSerializable("depot",(DepotInfo) depot);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_SELECTPRODUCT);
    }

    /**
     * Takes its arguments in the order depot then product, the reverse of
     * generationProductDetailStartForResult. Both write the same keys, "depot" and "productinfo",
     * and both return with REQUEST_PRODUCTDETAIL.
     */
    public static void purchaseProductDetailStartForResult(Activity cls, DepotInfo depot, ProductInfo pro) {
        Intent intent = new Intent(cls,PurchaseProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("depot",(DepotInfo) depot);
        bundle.putSerializable("productinfo",(ProductInfo) pro);
        intent.putExtras(bundle);
        cls.startActivityForResult(intent, GlobalConstant.REQUEST_PRODUCTDETAIL);
    }

    /** 库存查询*/
    public static void stockStart(Context cls){
        Intent intent = new Intent(cls,StockActivity.class);
        cls.startActivity(intent);
    }

    /** 添加收货地址*/
    public static void addressAddStartForResult(Activity activity,int customId){
        // The customer id travels under "customid", the same key used by the address selection and
        // address list screens.
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("customid",customId);
        activity.startActivityForResult(intent, GlobalConstant.REQUEST_ADDRESSADD);
    }

    public static void supplierStart(Context cls) {
        Intent intent = new Intent(cls,SupplierActivity.class);
        cls.startActivity(intent);
    }

    public static void deliveryManagementStart(Context cls) {
        Intent intent = new Intent(cls,DeliveryManagementActivity.class);
        cls.startActivity(intent);
    }

    /**
     * The delivery order is sent under "deliveryorderinfo" for display, with no result.
     */
    public static void deliveryDetailStart(Context cls,DeliveryOrderInfo order) {
        Intent intent = new Intent(cls,DeliveryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deliveryorderinfo",(DeliveryOrderInfo) order);
        intent.putExtras(bundle);
        cls.startActivity(intent);
    }

    /** 商品类型编辑页*/
    public static void productTypeEditStartForResult(Activity activity, ProductTypeInfo productType){
        // The product type to edit is sent under "producttypeinfo", and the outcome returns with
        // REQUEST_PRODUCTTYPEEDIT.
        Intent intent = new Intent(activity,ProductTypeEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("producttypeinfo",(ProductTypeInfo) productType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, GlobalConstant.REQUEST_PRODUCTTYPEEDIT);
    }

    /** 商品SKU列表*/
    public static void productSkuStartForResult(Activity activity,int typeId,List<ProductTypeInfo.AttributeInfo> attribute,List<ProductDetailInfo.SkuInfoEntity> sku,String identifying){
        Intent intent = new Intent(activity,ProductSkuActivity.class);
        Bundle bundle = new Bundle();
        //传递类型属性列表
        bundle.putSerializable("attributeinfo",(Serializable) attribute);
        //已选择的sku列表
        bundle.putSerializable("skuinfoentity",(Serializable) sku);
        // typeid and identifying are written before putExtras. putExtras adds the Bundle's keys to
        // the existing extras and would only overwrite a key they share, and none overlap here.
        intent.putExtra("typeid",typeId);
        intent.putExtra("identifying",identifying);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_PRODUCTSKU);
    }

    /** 商品规格选择*/
    public static void productSpecificationStartForResult(Activity activity,boolean hasSKuFlag,
                                                          int typeId,String typeName,List<ProductTypeInfo.AttributeInfo> attributeInfoList,String identifying){
        Intent intent = new Intent(activity,ProductSpecificationActivity.class);
        Bundle bundle = new Bundle();
        // Unlike the other methods, this one puts typed values into the Bundle with putBoolean,
        // putInt and putString. The receiver still reads them from the same extras as the
        // separately added "identifying".
        bundle.putBoolean("hassku",hasSKuFlag);
        bundle.putInt("typeid",typeId);
        bundle.putString("typename",typeName);
        bundle.putSerializable("attributeinfo",(Serializable) attributeInfoList);
        intent.putExtra("identifying",identifying);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_PRODUCTSPECIFICATION);
    }

    /** 商品规格组及规格值*/
    public static void specificationGroupingStartForResult(Activity activity,int typeId,String typeName){
        // Only the type's id and name are sent; the group screen receives no attribute list.
        Intent intent = new Intent(activity,ProductSpecificationGroupActivity.class);
        intent.putExtra("typeid",typeId);
        intent.putExtra("typename",typeName);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_PRODUCTSPECIFICATIONGROUP);
    }

    /** 通用webview界面*/
    public static void universalWebViewStart(Context context, String url){
        // The address to load is passed only as the "url" string, and the screen is started
        // without a result.
        Intent intent = new Intent(context,UniversalWebViewActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    /** 设置客户等级*/
    public static void customRankStartForResult(Activity activity,int rankId){
        // The current rank id is sent under "rankid" so the screen can start from it. The choice
        // returns with REQUEST_CUSTOMRANK.
        Intent intent=new Intent(activity,CustomRankActivity.class);
        intent.putExtra("rankid",rankId);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_CUSTOMRANK);
    }

    /** 设置客户标签*/
    public static void customLabelStartForResult(Activity activity,List<CustomLabelInfo> customLabelInfoList){
        // The labels already chosen go under "customlabel", and the edited set returns through
        // REQUEST_CUSTOMLABEL.
        Intent intent=new Intent(activity,CustomLabelActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("customlabel",(Serializable) customLabelInfoList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_CUSTOMLABEL);
    }

    /** 设置客户下单账号*/
    public static void customOrderAccountStartForResult(Activity activity,boolean status,String account,String password){
        // The status flag, account and password are sent as three plain extras under "status",
        // "account" and "password".
        Intent intent=new Intent(activity,CustomOrderAccountActivity.class);
        intent.putExtra("status",status);
        intent.putExtra("account",account);
        intent.putExtra("password",password);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_CUSTOMORDERACCOUNT);
    }

    /** 客户地址管理*/
    public static void customAddressStart(Context context,int customId){
        // Opens the address list for one customer by id, without waiting for a result.
        Intent intent=new Intent(context,CustomAddressActivity.class);
        intent.putExtra("customid",customId);
        context.startActivity(intent);
    }

    /** 设置其他信息*/
    public static void customOtherStartForResult(Activity activity,String identify,String artiPerson,String companyPhone,String fax,
                                                 int enterClassId,int companyTypeId){
        // Several keys differ from their parameter names: identify goes under "identifying",
        // enterClassId under "enterclass" and companyTypeId under "companytype". The receiver must
        // use these key strings.
        Intent intent=new Intent(activity,CustomOtherActivity.class);
        intent.putExtra("identifying",identify);
        intent.putExtra("artiperson",artiPerson);
        intent.putExtra("companyphone",companyPhone);
        intent.putExtra("fax",fax);
        intent.putExtra("enterclass",enterClassId);
        intent.putExtra("companytype",companyTypeId);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_CUSTOMOTHER);
    }

    /** 设置企业基本信息*/
    public static void customEnterpriseStartForResult(Activity activity,String identify){
        // Sends only the identifying string, and the entered data returns through
        // REQUEST_CUSTOMENTERPRISE.
        Intent intent=new Intent(activity,CustomEnterpriseActivity.class);
        intent.putExtra("identifying",identify);
        activity.startActivityForResult(intent,GlobalConstant.REQUEST_CUSTOMENTERPRISE);
    }
}
