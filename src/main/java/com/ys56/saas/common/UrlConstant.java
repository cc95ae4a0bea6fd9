/*
 * Builds the server addresses as constant strings; because they sit in an interface, every field
 * is implicitly public static final. The isOfficialVersion switch picks one of two parallel
 * eight-entry host arrays, where each index names the same service in both (0 H5, 1 SaaS, 2
 * distribution, 3 CRM, 4 PMS, 5 OMS, 6 BI, 7 ERP). Each API_URL_ base is the chosen host plus a
 * path, and each IMAGE_URL_ value is the bare host. The module prefixes extend the bases, and each
 * endpoint appends its final segment. The values are computed once, in declaration order, when the
 * interface is first initialized.
 */
package com.ys56.saas.common;

/**
 * 网络地址常量
 */

public interface UrlConstant {

    boolean isOfficialVersion = true;

    // H5代号
    String API_H5_TAG = "ys56";

    // 当前版本号
    String API_VERSION = "/v1.0/";

    // 正式域名地址
    String[] API_URL_OFFICIAL = {
            // H5账户
            "http://h5.shop.example",
            // SaaS账户
            "http://saasapi.shop.example",
            // 分销管理
            "http://dhapi.shop.example",
            // CRM
            "http://crmapi.shop.example",
            // PMS
            "http://pmsapi.shop.example",
            // OMS
            "http://omsapi.shop.example",
            // BI
            "http://biapi.shop.example",
            // ERP
            "http://erpapi.shop.example"
    };

    // 测试域名地址
    String[] API_URL_TEST = {
            // H5账户
            "http://saas.shoptest.example",
            // SaaS账户
            "http://saasapi.shoptest.example",
            // 分销管理
            "http://mallbapi.shoptest.example",
            // CRM
            "http://crmapi.shoptest.example",
            // PMS
            "http://pmsapi.shoptest.example",
            // OMS
            "http://omsapi.shoptest.example",
            // BI
            "http://biapi.shoptest.example",
            // ERP
            "http://erpapi.shoptest.example"
    };

    // H5地址
    String API_URL_H5 = (isOfficialVersion ? API_URL_OFFICIAL[0] : API_URL_TEST[0]) + "/MSAAS/";

    // SAAS地址
    String API_URL_SAAS = (isOfficialVersion ? API_URL_OFFICIAL[1] : API_URL_TEST[1]) + API_VERSION;

    // 分销地址
    String API_URL_DH = (isOfficialVersion ? API_URL_OFFICIAL[2] : API_URL_TEST[2]) + API_VERSION;

    // CRM地址
    String API_URL_CRM = (isOfficialVersion ? API_URL_OFFICIAL[3] : API_URL_TEST[3]) + API_VERSION;

    // PMS地址
    String API_URL_PMS = (isOfficialVersion ? API_URL_OFFICIAL[4] : API_URL_TEST[4]) + API_VERSION;

    // OMS地址
    String API_URL_OMS = (isOfficialVersion ? API_URL_OFFICIAL[5] : API_URL_TEST[5]) + API_VERSION;

    // BI地址
    String API_URL_BI = (isOfficialVersion ? API_URL_OFFICIAL[6] : API_URL_TEST[6]) + API_VERSION;

    // ERP地址
    String API_URL_ERP = (isOfficialVersion ? API_URL_OFFICIAL[7] : API_URL_TEST[7]) + API_VERSION;

    // Saas地址
    String IMAGE_URL_SAAS = isOfficialVersion ? API_URL_OFFICIAL[1] : API_URL_TEST[1];

    // 分销地址
    String IMAGE_URL_DH = isOfficialVersion ? API_URL_OFFICIAL[2] : API_URL_TEST[2];

    // CRM地址
    String IMAGE_URL_CRM = isOfficialVersion ? API_URL_OFFICIAL[3] : API_URL_TEST[3];

    // PMS地址
    String IMAGE_URL_PMS = isOfficialVersion ? API_URL_OFFICIAL[4] : API_URL_TEST[4];

    // OMS地址
    String IMAGE_URL_OMS = isOfficialVersion ? API_URL_OFFICIAL[5] : API_URL_TEST[5];

    // BI地址
    String IMAGE_URL_BI = isOfficialVersion ? API_URL_OFFICIAL[6] : API_URL_TEST[6];

    // ERP地址
    String IMAGE_URL_ERP = isOfficialVersion ? API_URL_OFFICIAL[7] : API_URL_TEST[7];

    String API_ACCOUNT = API_URL_SAAS + "account/";

    String API_USERCENTER = API_URL_SAAS + "UserCenter/";

    String API_ORDER = API_URL_DH + "order/";

    // 一、账号模块 Account ---------------------------------------------------------------------------------------------
    // 基础数据
    String BasicDataAddress = API_ACCOUNT + "Init";
    // 登录
    String LoginAddress = API_ACCOUNT + "login";
    // 获取最新用户信息
    String GetNewUserInfoAddress = API_URL_SAAS + "usercenter/userinfo";
    // 条款使用规则
    String TermsofuseAddress = API_ACCOUNT + "Termsofuse";
    // 发送验证码
    String SendSmsAddress = API_ACCOUNT + "SendSmsEx";
    // 重置密码
    String RestPwdAddress = API_ACCOUNT + "RestPwd";
    // 注册
    String RegisterAddress = API_ACCOUNT + "Register";
    // 获取帐号对应商家列表
    String GetEnterpriseAddress = API_ACCOUNT + "GetEnterprise";

    // 二、用户中心 UserCenter ------------------------------------------------------------------------------------------
    // 修改密码
    String UpdatePasswordAddress = API_USERCENTER + "UpdatePassword";
    // 上传头像
    String UploadImageAddress = API_USERCENTER + "UploadImage";
    // 上传认证资料
    String EnterpriseCertificationAddress = API_USERCENTER + "Authentic";
    //  认证结果
    String AuthenticationResultAddress = API_USERCENTER + "AuthenticationResult";

    // H1.首页接口 ------------------------------------------------------------------------------------------
    // 首页-更新首页数据
    String UpdateHomeDataAddress = API_URL_BI + "users/getsaasuser";
    // 获取首页轮播图列表
    String GetHomeBannerListAddress = API_USERCENTER + "IndexBaner";

    // 订单模块 ------------------------------------------------------------------------------------------
    // 获取订单列表接口地址
    String GetOrderListAddress = API_ORDER + "list";
    // 获取订单详情接口地址
    String GetOrderDetailAddress = API_ORDER + "detail";
    // 代客下单接口地址
    String SubmitOrderAddress = API_ORDER + "submit";

    // 库存地址 ------------------------------------------------------------------------------------------
    // 库存列表地址
    String GetDepotListAddress = API_URL_DH + "depot/list";

    //======================== 账户首页 ========================//
    // 获取更新信息
    String GetUpdateInfoAddress = API_URL_SAAS + "app/updateinfo";

    //======================== CRM模块 ========================//
    // 获取客户列表地址
    String GetCustomListAddress = API_URL_CRM + "customer/list";
    // 获取客户概要地址
    String GetCustomByIdAddress = API_URL_CRM + "customer/summary";
    // 获取客户详情接口地址
    String GetCustomDetailAddress = API_URL_CRM + "customer/detail";
    // 获取等级列表接口地址
    String GetCustomRankListAddress = API_URL_CRM + "customer/rank";
    // 获取标签列表接口地址
    String GetCustomLabelListAddress = API_URL_CRM + "tag/list";
    // 新建客户接口地址
    String AddCustomAddress = API_URL_CRM + "customer/add";
    // 添加新等级接口地址
    String AddCustomRankAddress = API_URL_CRM + "rank/add";
    // 添加标签接口地址
    String AddCustomLabelAddress = API_URL_CRM + "tag/add";
    // 编辑客户接口地址
    String EditCustomAddress = API_URL_CRM + "customer/edit";
    // 获取客户标签分类接口地址
    String GetCustomerLabel = API_URL_CRM + "tag/user";

    //======================== 商品模块 ========================//
    // 代销商品列表地址（货源列表）
    String GetGenerationProductListAddress = API_URL_DH + "product/getlist";
    // 代销商品详情
    String GenerationProductDetailAddress = API_URL_DH + "product/detail";

    //======================== 客户收获地址模块 ========================//
    // 客户收获地址列表地址
    String GetAddressListAddress = API_URL_CRM + "customer/shipaddress";

    //======================== 区域模块 ========================//
    String GetRegionListAddress = API_URL_DH + "region/list";
    // 添加收获地址
    String AddAddressAddress = API_URL_DH + "address/add";

    //======================== 支付方式模块 ========================//
    // 获取方式列表地址
    String GetPaymentListAddress = API_URL_DH + "paytype/list";

    //======================== 根据运费模板获取价格 ========================//
    String GetOrderPriceAddress = API_URL_DH + "freight/get";

    //======================== 物流模块 ========================//
    String GetShipListAddress = API_URL_DH + "shipping/list";
    // 物流配置列表
    String GetShippingSettingListAddress = API_URL_DH + "shippingtype/list";
    // 物流配置公司列表
    String GetLogisticsCompanyListAddress = API_URL_DH + "company/list";
    // 添加配送方式
    String AddShippingWayAddress = API_URL_DH + "shippingtype/add";
    // 修改配送方式
    String EditShippingWayAddress = API_URL_DH + "shippingtype/edit";

    //========================PMS接口========================//
    String GetProductDetailAddress = API_URL_PMS + "product/detail";
    // 编辑商品
    String GetProductEditAddress = API_URL_PMS + "product/edit";
    // 添加商品
    String GetProductAddAddress = API_URL_PMS + "product/add";
    // 获取购物车商品
    String GetShoppngCartProductAddress = API_URL_DH + "order/cartlist";

    //========================批发价格========================//
    // 获取规则列表
    String GetWholeSaleListAddress = API_URL_DH + "salerule/list";
    // 删除规则列表
    String DeleteWholeSaleAddress = API_URL_DH + "salerule/delete";
    // 获取等级列表
    String GetRankListAddress = API_URL_CRM + "rank/list";
    // 添加批发价格
    String WholeSaleAddAddress = API_URL_DH + "salerule/add";
    // 获取价格详情地址
    String GetWholeSaleDetailAddress = API_URL_DH + "salerule/detail";
    // 编辑价格
    String WholeSaleEditAddress = API_URL_DH + "salerule/edit";
    // 获取规则商品
    String WholeSaleProductAddress = API_URL_DH + "rule/product";
    // 批量删除商品
    String BatchDeleteProductAddress = API_URL_DH + "rule/batchdelproduct";
    // 批量清空商品
    String BatchClearProductAddress = API_URL_DH + "rule/delallproduct";
    // 批量添加商品
    String BatchAddProductAddress = API_URL_DH + "rule/batchaddproduct";
    // 获取批发列表商品
    String WholeSaleAllProductAddress = API_URL_DH + "rule/noruleproduct";

    //========================H5广告========================//
    // 广告列表
    String GetBannerListAddress = API_URL_DH + "advertise/list";
    // 广告详情
    String GetBannerDetailAddress = API_URL_DH + "advertise/detail";
    String BannerEditAddress = API_URL_DH + "advertise/edit";

    //========================ERP接口========================//
    // 采购单详情
    String GetPurchaseDetailAddress = API_URL_ERP + "purchaseorder/detail";
    // 验货地址
    String CheckPurchaseAddress = API_URL_ERP + "purchaseorder/confirm";
    // 添加采购单
    String PurchaseAddAddress = API_URL_ERP + "purchaseorder/add";
    // 编辑采购单
    String PurchaseEditAddress = API_URL_ERP + "purchaseorder/edit";
    // 获取供应商列表
    String GetSupplierListAddress = API_URL_PMS + "supplier/list";
    // 获取发货列表
    String GetDeliveryListAddress = API_URL_ERP + "proorder/list";
    // 发货详情
    String GetDeliveryDetailAddress = API_URL_ERP + "proorder/detail";
    // 确认发货
    String DeliveryConfirmAddress = API_URL_ERP + "proorder/confirm";
    // 商品分类列表
    String GetProductTypeListAddress = API_URL_PMS + "types/list";
    // 分类编辑
    String ProductTypeEditAddress = API_URL_PMS + "types/edit";
    // 分类添加
    String ProductTypeAddAddress = API_URL_PMS + "types/add";
    // 商品属性列表
    String GetProductAttributeListAddress = API_URL_PMS + "attribute/list";
    // 新增商品属性
    String ProductAttributeAddAddress = API_URL_PMS + "attribute/add";
    // 删除商品属性
    String ProductAttributeDeleteAddress = API_URL_PMS + "attribute/delete";
    // 新增属性值
    String ProductAttributeValueAddAddress = API_URL_PMS + "attrvalue/add";
    // 删除属性值
    String ProductAttributeValueDeleteAddress = API_URL_PMS + "attrvalue/delete";
    // 获取组合商品的信息
    String GetCombinationSkuInfoAddress = API_URL_PMS + "attribute/makesku";
    // 编码验证
    String ProductCodeValidateAddress = API_URL_PMS + "product/codevalidate";
    // sku验证
    String ProductSkuValidateAddress = API_URL_PMS + "product/skuvalidate";
}
