/*
 * Holds the app-wide constants as fields of an interface, so each is implicitly public static
 * final and read as GlobalConstant.NAME. It groups result and request codes, extra keys,
 * bottom-tab indexes, list page size, and order, delivery, activation, enterprise and wholesale
 * codes. Every int and non-null String here is a compile-time constant that callers inline, so
 * changing one means recompiling every dependent class. defaultModulesInfo is the only field whose
 * value is an object created when the interface initializes.
 */
package com.ys56.saas.common;

import com.ys56.saas.entity.ModulesInfo;

/**
 * APP中所有静态常量定义
 */
public interface GlobalConstant {

    /**
     * 返回结果
     */
    int RESULT_OK = 1;
    /**
     * RESULT_OK is 1 and RESULT_CANCEL is 2, unlike Activity.RESULT_OK (-1) and RESULT_CANCELED
     * (0), so sender and receiver must both use this pair.
     */
    int RESULT_CANCEL = 2;

    /**
     * As a constant boolean, code under if (isTest) is left out by the compiler while this is
     * false.
     */
    boolean isTest = false;//测试环境开关

    /**
     * 无网络提示语
     */
    String noNetToast = "网络无法连接！";

    /**
     * 通用请求码
     */
    int REQUEST_ADDCUSTOM = 46;
    /**
     * The request codes are pairwise distinct, 13 plus every value from 16 to 58, listed by name
     * rather than by number. A new code must avoid all of these, or two requests matched by code
     * could not be told apart.
     */
    int REQUEST_ADDRESSADD = 45;
    int REQUEST_BRANDADD = 39;
    int REQUEST_CATEGORYADD = 38;
    int REQUEST_COMMONMENU = 16;
    int REQUEST_CUSTOMDETAIL = 48;
    int REQUEST_CUSTOMENTERPRISE = 58;
    int REQUEST_CUSTOMLABEL = 55;
    int REQUEST_CUSTOMLISTSEARCH = 53;
    int REQUEST_CUSTOMORDERACCOUNT = 56;
    int REQUEST_CUSTOMOTHER = 57;
    int REQUEST_CUSTOMRANK = 54;
    int REQUEST_EDITCUSTOM = 47;
    int REQUEST_EDITSHIPPINGSETTING = 24;
    int REQUEST_ORDERSEARCH = 26;
    int REQUEST_PRODUCTADD = 34;
    int REQUEST_PRODUCTDETAIL = 20;
    int REQUEST_PRODUCTEDIT = 27;
    int REQUEST_PRODUCTSKU = 50;
    int REQUEST_PRODUCTSPECIFICATION = 51;
    int REQUEST_PRODUCTSPECIFICATIONGROUP = 52;
    int REQUEST_PRODUCTTYPEEDIT = 49;
    int REQUEST_PURCHASINGADD = 42;
    int REQUEST_PURCHASINGDETAIL = 40;
    int REQUEST_PURCHASINGEDIT = 41;
    int REQUEST_SCANNIN_GREQUEST_CODE = 18;
    int REQUEST_SELECTADDRESS = 25;
    int REQUEST_SELECTBRAND = 29;
    int REQUEST_SELECTCATEGORY = 28;
    int REQUEST_SELECTCUSTOM = 17;
    int REQUEST_SELECTDEPOT = 21;
    int REQUEST_SELECTLOGISTICSCOMPANY = 23;
    int REQUEST_SELECTPIC = 13;
    int REQUEST_SELECTPRODUCT = 19;
    int REQUEST_SELECTSUPPLIER = 43;
    int REQUEST_SUBMITORDER = 22;
    int REQUEST_SUPPLIERADD = 44;
    int REQUEST_WHOLESALEADD = 32;
    int REQUEST_WHOLESALEALLPRODUCT = 35;
    int REQUEST_WHOLESALEDETAIL = 30;
    int REQUEST_WHOLESALEEDIT = 31;
    int REQUEST_WHOLESALEPRODUCTSEARCH = 37;
    int REQUEST_WHOLESALESELECTPRODUCT = 33;
    int REQUEST_WHOLESALESELECTPRODUCTSEARCH = 36;

    /**
     * 通用数据标识
     */
    String KEY_ACCOUNT = "account";
    /**
     * Each key is the constant name in lowercase without KEY_, except two cases. KEY_COSTOM and
     * KEY_CUSTOM share "custom", so they address one entry. KEY_PRODUCTID is "pid".
     */
    String KEY_ARTIPERSON = "artiperson";
    String KEY_ATTRIBUTEINFO = "attributeinfo";
    String KEY_ATTRIBUTEINFOLIST = "attributeinfolist";
    String KEY_BANNERDETAILINFO = "bannerdetailinfo";
    String KEY_BANNERINFO = "bannerinfo";
    String KEY_BRANDID = "brandid";
    String KEY_BRANDNAME = "brandname";
    String KEY_BYTES = "bytes";
    String KEY_CATEGORYID = "categoryid";
    String KEY_CATEGORYNAME = "categoryname";
    String KEY_CHECKVERSION = "checkversion";
    String KEY_COMMONLIST = "commonlist";
    String KEY_COMPANYPHONE = "companyphone";
    String KEY_COMPANYTYPE = "companytype";
    String KEY_CONSIGNEENAME = "consigneename";
    String KEY_CONSIGNEEPHONE = "consigneephone";
    String KEY_COSTOM = "custom";
    String KEY_COUNT = "count";
    String KEY_CUSTOM = "custom";
    String KEY_CUSTOMID = "customid";
    String KEY_CUSTOMLABEL = "customlabel";
    String KEY_CUSTOMNAME = "customname";
    String KEY_DATE = "date";
    String KEY_DELIVERYORDERINFO = "deliveryorderinfo";
    String KEY_DEPOT = "depot";
    String KEY_ENDDATE = "enddate";
    String KEY_ERRORMSG = "errormsg";
    String KEY_FAX = "fax";
    String KEY_IDENTIFYING = "identifying";
    String KEY_KEYWORD = "keyword";
    String KEY_LABELID = "labelid";
    String KEY_LOGISTICSCOMPANYINFO = "logisticscompanyinfo";
    String KEY_LOGO = "logo";
    String KEY_MODIFY = "modify";
    String KEY_ORDERID = "orderid";
    String KEY_ORDERINFO = "orderinfo";
    String KEY_PASSWORD = "password";
    String KEY_PAYMENTWAY = "paymentway";
    String KEY_PHONE = "phone";
    String KEY_PHOTO = "photo";
    String KEY_PRICE = "price";
    String KEY_PRODUCTDETAILINFO = "productdetailinfo";
    String KEY_PRODUCTINFO = "productinfo";
    String KEY_PRODUCTLIST = "productlist";
    String KEY_PRODUCTNAME = "productname";
    String KEY_PRODUCTTYPEINFO = "producttypeinfo";
    String KEY_PURCHASEINFO = "purchaseinfo";
    String KEY_RANK = "rank";
    String KEY_RANKID = "rankid";
    String KEY_REMARK = "remark";
    String KEY_RULEID = "ruleid";
    String KEY_SHIPPINGINFO = "shippinginfo";
    String KEY_SKUINFOENTITY = "skuinfoentity";
    String KEY_SKUINFOENTITYLIST = "skuinfoentitylist";
    String KEY_SPECIFICATIONGROUP = "specificationgroup";
    String KEY_STARTDATE = "startdate";
    String KEY_STATUS = "status";
    String KEY_SUBMITFINISH = "submitfinish";
    String KEY_SUPPLIERINFO = "supplierinfo";
    String KEY_TYPEID = "typeid";
    String KEY_TYPENAME = "typename";
    String KEY_URI = "uri";
    String KEY_URL = "url";
    String KEY_WHOLESALEINFO = "wholesaleinfo";
    String KEY_ADDRESS = "address";
    String KEY_WHOLESALEID = "wholesaleid";
    String KEY_PRODUCTID = "pid";

    String KEY_HASSKU = "hassku";

    /**
     * 主页请求菜单
     */
    int BOTTOM_HOME = 0;
    /**
     * BOTTOM_* are the consecutive indexes 0 to 4, and KEY_BOTTOM is the key string grouped with
     * them.
     */
    int BOTTOM_CUSTOM = 1;
    int BOTTOM_ORDERS = 2;
    int BOTTOM_REPORT = 3;
    int BOTTOM_MYCENTER = 4;
    String KEY_BOTTOM = "bottom";

    /**
     * 返回某页面标识
     */
    String BACK_TYPE = "back_type";
    String BACK_TYPE_CUSTOMLIST = "back_type_customlist";
    String BACK_TYPE_PRODUCTMANAGER = "back_type_productmanager";
    String BACK_TYPE_SUPPLIER = "back_type_supplier";
    String BACK_TYPE_FINISH = "back_type_finish";

    /**
     * listview加载数量
     */
    int PAGE_COUNT = 15;

    /**
     * 图片选择器类型标识
     */
    int TYPE_SELECT = 1;
    String TYPE = "type";

    /**
     * 通用图片临时存储文件名称
     */
    String COMMON_PICNAME = "aaa.png";

    /**
     * 修改、编辑、查看状态标识
     */
    String IDENTIFYING_ADD = "add";
    String IDENTIFYING_EDIT = "edit";
    String IDENTIFYING_LOOK = "look";

    /**
     * 收款对象
     */
    int GATHERINGWAY_ALL = 0;//全部
    int GATHERINGWAY_NONE = 1;//对私

    /**
     * 排序选择
     */
    int ORDERTYPE_ALL = 1;//全部
    int ORDERTYPE_UNPAID = 2;//未付款
    /**
     * Each status after UNPAID is the previous one plus 1: ALL 1, UNPAID 2, CHECKPENDING 3,
     * UNDELIVERED 4, DELIVERED 5, COMPLETED 6, CANCEL 7. Inserting a line renumbers everything
     * after it.
     */
    int ORDERTYPE_CHECKPENDING = GlobalConstant.ORDERTYPE_UNPAID + 1;//待审核
    int ORDERTYPE_UNDELIVERED = GlobalConstant.ORDERTYPE_CHECKPENDING + 1;//待发货
    int ORDERTYPE_DELIVERED = GlobalConstant.ORDERTYPE_UNDELIVERED + 1;//已发货
    int ORDERTYPE_COMPLETED = GlobalConstant.ORDERTYPE_DELIVERED + 1;//已完结
    int ORDERTYPE_CANCEL = GlobalConstant.ORDERTYPE_COMPLETED + 1;//已取消

    String ORDERSOURCE_ALL = "all";//全部
    String ORDERSOURCE_MALL = "mall";//订货单
    String ORDERSOURCE_POS = "pos";//POS单

    /**
     * 发货状态
     */
    int DELIVERY_STATUS_UNDELIVERED = 0;//未发货
    int DELIVERY_STATUS_DELIVERED = 2;//已配货

    /**
     * 订单标签
     */
    int ORDERTAB_ALL = 0;//全部
    /**
     * Tabs chain from ALL 0 to CANCEL 5 with no unpaid entry, so ORDERTAB_SHIPPING (2) and
     * ORDERTYPE_UNDELIVERED (4) differ. Converting between the sets needs a mapping, not a fixed
     * offset.
     */
    int ORDERTAB_WAITING = GlobalConstant.ORDERTAB_ALL + 1;//待审核
    int ORDERTAB_SHIPPING = GlobalConstant.ORDERTAB_WAITING + 1;//待发货
    int ORDERTAB_SHIPED = GlobalConstant.ORDERTAB_SHIPPING + 1;//已发货
    int ORDERTAB_COMPLETE = GlobalConstant.ORDERTAB_SHIPED + 1;//已完结
    int ORDERTAB_CANCEL = GlobalConstant.ORDERTAB_COMPLETE + 1;//已取消

    //////////////////////////////////////
    // 订单主状态 1：待付款；2：待预处理；3：已取消；4：锁单中；5：待预确认；6：处理中；7：配货中；8：已发货；9：已完结
    //////////////////////////////////////
    int ORDER_MAINSTATUS_PAYING = 1;//待付款
    /**
     * Chaining from PAYING 1 yields PREHANDLE 2 through COMPLETE 9, matching the numbers in the
     * banner above only while this order is kept.
     */
    int ORDER_MAINSTATUS_PREHANDLE = GlobalConstant.ORDER_MAINSTATUS_PAYING + 1;//待预处理
    int ORDER_MAINSTATUS_CANCEL = GlobalConstant.ORDER_MAINSTATUS_PREHANDLE + 1;//已取消
    int ORDER_MAINSTATUS_LOCKING = GlobalConstant.ORDER_MAINSTATUS_CANCEL + 1;//锁单中
    int ORDER_MAINSTATUS_PRECONFIRM = GlobalConstant.ORDER_MAINSTATUS_LOCKING + 1;//待预确认
    int ORDER_MAINSTATUS_HANDLING = GlobalConstant.ORDER_MAINSTATUS_PRECONFIRM + 1;//处理中
    int ORDER_MAINSTATUS_SHIPPING = GlobalConstant.ORDER_MAINSTATUS_HANDLING + 1;//配货中
    int ORDER_MAINSTATUS_SHIPED = GlobalConstant.ORDER_MAINSTATUS_SHIPPING + 1;//已发货
    int ORDER_MAINSTATUS_COMPLETE = GlobalConstant.ORDER_MAINSTATUS_SHIPED + 1;//已完结

    /**
     * 生效状态
     */
    String ACTIVE_ALL = null;//全部
    /**
     * ACTIVE_ALL above is null, so ACTIVE_ALL.equals(x) throws. FREEZE and OFFICIAL are the
     * strings "0" and "1", not ints.
     */
    String ACTIVE_FREEZE = "0";//冻结
    String ACTIVE_OFFICIAL = "1";//生效

    /**
     * 企业审核状态
     */
    int ENTERPRISE_STATUS_UNCHECK = 0;//资料未完善
    /**
     * Codes are not in workflow order: WAITING is 3, while PASS is 1 and REFUSE is 2. Checks must
     * test exact values, not ranges.
     */
    int ENTERPRISE_STATUS_WAITING = 3;//待审核
    int ENTERPRISE_STATUS_PASS = 1;//审核通过
    int ENTERPRISE_STATUS_REFUSE = 2;//审核拒绝

    /**
     * 商品图片参数
     */
    int ProductImageMaxNum = 5;
    String Replace_ProductImageDimen = "115X115";

    /**
     * 订货一级类目
     */
    String Replace_ProductCategory = "&raquo;";
    /**
     * &raquo; is the HTML entity for », and the next constant is its plain-text counterpart ">>".
     */
    String Replace_ProductCategory_To = ">>";

    /**
     * 其他标识及默认值
     */
    String KEY_ACTIVE = "active";
    String KEY_ENTERCLASS = "enterclass";
    /**
     * Built once and shared, so every reader gets the same instance, and changing its fields would
     * change the default for all of them.
     */
    ModulesInfo defaultModulesInfo = new ModulesInfo(1000000, "", "", true, null);

    /**
     * 订货单
     */
    int WHOLESALE_PRIVILEGERULE_DISCOUNT = 0;//折扣
    /**
     * The rules chain DISCOUNT 0, REDUCE 1, FIXEDPRICE 2. WAY_* and UNIT_* below are 0 and 1 as
     * well, so the three groups overlap in value.
     */
    int WHOLESALE_PRIVILEGERULE_REDUCE = WHOLESALE_PRIVILEGERULE_DISCOUNT + 1;//立减
    int WHOLESALE_PRIVILEGERULE_FIXEDPRICE = WHOLESALE_PRIVILEGERULE_REDUCE + 1;//一口价

    int WHOLESALE_WAY_SINGLE = 0;//单
    int WHOLESALE_WAY_TOTAL = WHOLESALE_WAY_SINGLE + 1;//总

    int WHOLESALE_UNIT_NUM = 0;//数量
    int WHOLESALE_UNIT_PRICE = WHOLESALE_UNIT_NUM + 1;//金额

    int ERRORCODE_NOSTOCK = 1500;//库存不足
}
