/*
 * Groups many small static classes, each a plain carrier of public mutable fields for one kind of
 * result. Many pair a payload (an entity, a list, a result string or a boolean) with an ErrorEvent
 * that stays null unless some code assigns it. Reading code can check errorEvent, or isSuccess
 * where present, before using the payload. Several classes have the same shape and differ only in
 * name, so the class itself tells them apart.
 */
package com.ys56.saas.entity;

import java.util.List;

/**
 * Serves only as a namespace: it has no fields or methods of its own, and the nested classes are
 * static, so none of them needs an EventInfo instance.
 */
public class EventInfo {
    /**
     * Wraps a message-only ErrorEvent, so its errorCode is always 0.
     */
    public static class UnKnownErrorEvent {

        public ErrorEvent errorEvent;

        public UnKnownErrorEvent(String errorMsg) {
            // The ErrorEvent is created when this object is constructed, so errorEvent is never
            // null right after construction.
            errorEvent = new ErrorEvent(errorMsg);
        }
    }

    /**
     * Carries a numeric code and a message. Fields are public and can be reassigned after
     * construction.
     */
    public static class ErrorEvent {

        public int errorCode;
        public String errorMsg;

        /**
         * Leaves errorCode at 0, so a code of 0 means either no code was given or 0 was passed in
         * explicitly.
         */
        public ErrorEvent(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public ErrorEvent(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Has no constructor, so enterpriseInfo starts as null until it is assigned.
     */
    public static class GetEnterpriseEvent {
        public EnterpriseInfo enterpriseInfo;
    }

    /**
     * This class and LoginEvent have the same shape; only the class name separates the two cases.
     */
    public static class GetNewUserInfoEvent {
        public UserInfo userInfo;

        public GetNewUserInfoEvent(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class LoginEvent {

        public UserInfo userInfo;

        public LoginEvent(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

    /**
     * Both fields start as null. The empty constructor does nothing beyond what the default would
     * do.
     */
    public static class GetUpdateInfoEvent {
        public ErrorEvent errorEvent;
        public UpdateInfo updateInfo;
        public GetUpdateInfoEvent() {
        }
    }

    public static class GetRegisterStatmentEvent {
        public String content;

        public GetRegisterStatmentEvent() {
        }
    }

    public static class SendSMSEvent {
        public String result;
        public ErrorEvent errorEvent;

        public SendSMSEvent() {
        }
    }

    public static class RegisterUserEvent {
        public UserInfo userInfo;
    }

    public static class FindPasswordEvent {
        public String result;
        public ErrorEvent errorEvent;

        public FindPasswordEvent() {
        }
    }

    public static class UpdatePasswordEvent {
        public String result;
        public ErrorEvent errorEvent;

        public UpdatePasswordEvent() {
        }
    }

    /**
     * Signals failure through isSuccess, which defaults to false, rather than through an
     * ErrorEvent.
     */
    public static class GetBasicInfoEvent {
        public boolean isSuccess;
        public BasicInfo basicInfo;


        public GetBasicInfoEvent() {
        }
    }

    public static class GetGenerationProductListEvent {
        public ErrorEvent errorEvent;
        public List<ProductInfo> productInfoList;

        /**
         * Sets only the list; errorEvent stays null unless it is assigned afterwards.
         */
        public GetGenerationProductListEvent(List<ProductInfo> productInfoList) {
            this.productInfoList = productInfoList;
        }
    }

    public static class GetGenerationProductDetailEvent {
        public ErrorEvent errorEvent;
        public ProductInfo productInfo;

        public GetGenerationProductDetailEvent() {
        }
    }

    public static class GetShoppingCartProductEvent {
        public ErrorEvent errorEvent;
        public GenerationShoppingcartInfo generationShoppingcartInfo;

        public GetShoppingCartProductEvent() {
        }
    }

    public static class GetDepotListEvent {
        public ErrorEvent errorEvent;
        public List<DepotInfo> depotInfoList;

        public GetDepotListEvent() {
        }
    }

    public static class GetCustomListEvent {
        public ErrorEvent errorEvent;
        public List<CustomInfo> customInfoList;

        public GetCustomListEvent() {
        }
    }

    /**
     * GetCustomByIdEvent and GetCustomDetailEvent both carry a CustomInfo and an ErrorEvent; the
     * class name alone tells them apart.
     */
    public static class GetCustomByIdEvent {
        public ErrorEvent errorEvent;

        public CustomInfo customInfo;
    }

    public static class GetCustomDetailEvent {
        public ErrorEvent errorEvent;
        public CustomInfo customInfo;
    }

    /**
     * Boolean result defaults to false, so an object that is never filled in reads as a failed
     * add.
     */
    public static class AddCustomEvent {
        public ErrorEvent errorEvent;
        public boolean result;
    }

    public static class AddCustomRankEvent {
        public ErrorEvent errorEvent;
        public boolean result;
    }

    public static class AddCustomLabelEvent {
        public ErrorEvent errorEvent;
        public boolean result;
    }

    public static class GetCustomerLabelByUserEvent {
        public ErrorEvent errorEvent;
        public List<CustomLabelInfo> result;
    }

    public static class EditCustomEvent {
        public ErrorEvent errorEvent;
        public boolean result;
    }

    public static class GetRankListEvent {
        public ErrorEvent errorEvent;
        public List<RankInfo> rankInfoList;
    }

    public static class GetLabelListEvent {
        public List<CustomLabelInfo> customLabelInfoList;
        public ErrorEvent errorEvent;
    }

    /**
     * GetOrderDetailEvent and GetOrderPriceEvent share this shape and both carry an OrderInfo.
     */
    public static class GetOrderDetailEvent {
        public ErrorEvent errorEvent;
        public OrderInfo orderInfo;
    }

    /**
     * GetShipListEvent and GetPaymentListEvent both hold lists of PayShipInfo; only the class and
     * field names differ.
     */
    public static class GetShipListEvent {
        public ErrorEvent errorEvent;
        public List<PayShipInfo> shipList;
    }

    public static class GetAddressListEvent {
        public List<AddressInfo> addressInfoList;
        public ErrorEvent errorEvent;
    }

    public static class GetRegionListEvent {
        public ErrorEvent errorEvent;
        public List<RegionInfo> regionInfoList;
    }

    public static class AddAddressEvent {
        public ErrorEvent errorEvent;
        public boolean result;
    }

    public static class GetPaymentListEvent {
        public ErrorEvent errorEvent;
        public List<PayShipInfo> paymentList;
    }

    public static class GetOrderPriceEvent {
        public ErrorEvent errorEvent;
        public OrderInfo orderInfo;
    }

    /**
     * Holds both isSuccess and an ErrorEvent, so code reading it can see a false flag even when
     * errorEvent is null.
     */
    public static class SubmitOrderEvent {
        public OrderInfo orderInfo;
        public boolean isSuccess;
        public ErrorEvent errorEvent;
    }

    public static class UploadEnterpriseImageEvent {
        public ErrorEvent errorEvent;
        public String imageUrl;
    }

    public static class EnterpriseCertificationEvent {
        public ErrorEvent errorEvent;
        public String result;
    }

    /**
     * Carries an int status and a message alongside the error; status defaults to 0 when it is not
     * set.
     */
    public static class GetEnterpriseStatusEvent {
        public int status;
        public ErrorEvent errorEvent;
        public String message;

        public GetEnterpriseStatusEvent() {
        }
    }

    public static class GetHomeBannerListEvent {
        public ErrorEvent errorEvent;
        public List<BannerInfo> bannerList;

        public GetHomeBannerListEvent() {
        }
    }

    public static class UpdateHomeDataEvent {
        public HomePageInfo homePageInfo;

        public UpdateHomeDataEvent() {
        }
    }

    /**
     * The int status travels with the list, so code reading it can tell which status the list was
     * fetched for.
     */
    public static class GetOrderEvent {
        public int status;
        public List<OrderInfo> orderInfoList;
        public ErrorEvent errorEvent;

        public GetOrderEvent() {
        }
    }

    public static class SubmitOrderStateEvent {
        public ErrorEvent errorEvent;

        public SubmitOrderStateEvent() {
        }
    }

    /**
     * This class and the three below have no fields. Each one carries meaning only through its
     * type.
     */
    public static class OrderDataChangedEvent {

        public OrderDataChangedEvent() {
        }
    }

    public static class OrderPageChangedEvent {

        public OrderPageChangedEvent() {
        }
    }

    public static class DeliveryDataChangedEvent {

        public DeliveryDataChangedEvent() {
        }
    }

    public static class DeliveryPageChangedEvent {

        public DeliveryPageChangedEvent() {
        }
    }

    public static class GetShippingSettingListEvent {
        public ErrorEvent errorEvent;
        public List<ShippingInfo> shippingInfoList;

        public GetShippingSettingListEvent() {
        }
    }

    public static class GetLogisticsCompanyListEvent {
        public ErrorEvent errorEvent;
        public List<LogisticsCompanyInfo> logisticsCompanyInfoList;

        public GetLogisticsCompanyListEvent() {
        }
    }

    public static class AddShippingWayEvent {
        public ErrorEvent errorEvent;
        public String result;

        public AddShippingWayEvent() {
        }
    }

    public static class GetProductDetailEvent {
        public ErrorEvent errorEvent;
        public ProductDetailInfo productDetailInfo;

        public GetProductDetailEvent() {
        }
    }

    //根据SKU 可以获得产品的信息
    public static class GetProductDetailBySkuEvent {
        /**
         * The same ProductInfo payload as GetGenerationProductDetailEvent, but a separate class
         * for the SKU-based lookup.
         */
        public ErrorEvent errorEvent;
        public ProductInfo productInfo;

        public GetProductDetailBySkuEvent() {
        }
    }

    public static class ProductEditEvent {
        public ErrorEvent errorEvent;
        public String result;
    }

    public static class ProductAddEvent {
        public ErrorEvent errorEvent;
        public String result;
    }

    public static class GetWholeSaleListEvent {
        public ErrorEvent errorEvent;
        public List<WholeSaleInfo> wholeSaleInfoList;

        public GetWholeSaleListEvent() {
        }
    }

    public static class DeleteWholeSaleEvent {
        public ErrorEvent errorEvent;
        public String result;

        public DeleteWholeSaleEvent() {
        }
    }

    public static class WholeSaleAddEvent {
        public ErrorEvent errorEvent;
        public String result;

        public WholeSaleAddEvent() {
        }
    }

    public static class GetWholeSaleDetailEvent {
        public ErrorEvent errorEvent;
        public WholeSaleInfo wholeSaleInfo;

        public GetWholeSaleDetailEvent() {
        }
    }

    public static class SearchRankNameListEvent {
        public ErrorEvent errorEvent;
        public List<String> rankNameList;

        public SearchRankNameListEvent() {
        }
    }

    public static class WholeSaleEditEvent {
        public ErrorEvent errorEvent;
        public String result;

        public WholeSaleEditEvent() {
        }
    }

    public static class GetWholeSaleProductEvent {
        public ErrorEvent errorEvent;
        public List<ProductInfo> productInfoList;

        public GetWholeSaleProductEvent() {
        }
    }

    public static class BatchDeleteProductEvent {
        public ErrorEvent errorEvent;
        public String result;

        public BatchDeleteProductEvent() {
        }
    }

    public static class BatchClearProductEvent {
        public ErrorEvent errorEvent;
        public String result;

        public BatchClearProductEvent() {
        }
    }

    public static class BatchAddProductEvent {
        public ErrorEvent errorEvent;
        public String result;

        public BatchAddProductEvent() {
        }
    }

    public static class GetWholeSaleAllProductEvent {
        public ErrorEvent errorEvent;
        public List<ProductInfo> productInfoList;

        public GetWholeSaleAllProductEvent() {
        }
    }

    public static class GetBannerListEvent {
        public ErrorEvent errorEvent;
        public List<BannerDetailInfo> bannerDetailInfoList;

        public GetBannerListEvent() {
        }
    }

    public static class GetBannerDetailEvent {
        public ErrorEvent errorEvent;
        public BannerDetailInfo bannerDetailInfo;

        public GetBannerDetailEvent() {
        }
    }

    public static class BannerEditEvent {
        public ErrorEvent errorEvent;
        public String result;

        public BannerEditEvent() {
        }
    }

    /**
     * Groups four payloads, all null until they are assigned, so each one should be checked
     * separately.
     */
    public static class GetPurchaseDetailEvent {
        public ErrorEvent errorEvent;
        public PurchaseInfo purchaseInfo;
        public List<ProductInfo> productInfoList;
        public SupplierInfo supplierInfo;
        public DepotInfo depotInfo;

        public GetPurchaseDetailEvent() {
        }
    }

    public static class CheckPurchaseEvent {
        public ErrorEvent errorEvent;
        public String result;

        public CheckPurchaseEvent() {
        }
    }

    public static class EditPurchaseEvent {
        public ErrorEvent errorEvent;
        public String result;

        public EditPurchaseEvent() {
        }
    }

    public static class AddPurchaseEvent {
        public ErrorEvent errorEvent;
        public String result;

        public AddPurchaseEvent() {
        }
    }

    public static class GetSupplierListEvent {
        public ErrorEvent errorEvent;
        public List<SupplierInfo> supplierInfoList;

        public GetSupplierListEvent() {
        }
    }

    /**
     * Like GetOrderEvent, it pairs the returned list with the int status it belongs to.
     */
    public static class GetDeliveryListEvent {
        public ErrorEvent errorEvent;
        public List<DeliveryOrderInfo> deliveryOrderInfoList;
        public int status;

        public GetDeliveryListEvent() {
        }
    }

    public static class GetDeliveryDetailEvent {
        public ErrorEvent errorEvent;
        public DeliveryOrderInfo deliveryOrderInfo;

        public GetDeliveryDetailEvent() {
        }
    }

    public static class DeliveryConfirmEvent {
        public ErrorEvent errorEvent;
        public String result;
        public DeliveryConfirmEvent() {
        }
    }

    public static class GetProductTypeListEvent {
        public List<ProductTypeInfo> productTypeInfoList;
        public ErrorEvent errorEvent;

        public GetProductTypeListEvent() {
        }
    }

    public static class ProductTypeEditEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductTypeEditEvent() {
        }
    }

    public static class ProductTypeAddEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductTypeAddEvent() {
        }
    }

    /**
     * The list holds the nested AttributeInfo type of ProductTypeInfo rather than a top-level
     * entity.
     */
    public static class GetProductAttributeEvent {
        public ErrorEvent errorEvent;
        public List<ProductTypeInfo.AttributeInfo> attributeInfoList;

        public GetProductAttributeEvent() {
        }
    }

    public static class ProductAttributeAddEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductAttributeAddEvent() {
        }
    }

    public static class ProductAttributeDeleteEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductAttributeDeleteEvent() {
        }
    }

    public static class ProductAttributeValueAddEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductAttributeValueAddEvent() {
        }
    }

    public static class ProductAttributeValueDeleteEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductAttributeValueDeleteEvent() {
        }
    }

    /**
     * Reuses ProductDetailInfo, the payload type of GetProductDetailEvent, under a different
     * class.
     */
    public static class GetCombinationSkuInfoEvent {
        public ErrorEvent errorEvent;
        public ProductDetailInfo productDetailInfo;

        public GetCombinationSkuInfoEvent() {
        }
    }

    public static class ProductCodeValidateEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductCodeValidateEvent() {
        }
    }


    /**
     * Same shape as ProductCodeValidateEvent: an ErrorEvent plus a result string, both null until
     * they are set.
     */
    public static class ProductSkuValidateEvent {
        public ErrorEvent errorEvent;
        public String result;

        public ProductSkuValidateEvent() {
        }
    }
}
