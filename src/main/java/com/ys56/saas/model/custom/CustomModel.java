/*
 * Sends customer-management requests to the backend without blocking the caller, and reports each
 * outcome through the event bus instead of a return value. Every public method submits a Runnable
 * to the shared ThreadPoolManager instance and returns at once. Inside the task, initMap is given
 * an address from UrlConstant, the method adds its own keys to the returned map, and getArray,
 * getObject or post from BaseModel performs the request. A null result from any of these counts as
 * failure: the task posts an ErrorEvent built from the inherited errorMessage field. Otherwise it
 * posts the EventInfo event type that belongs to that call, holding the result, so callers learn
 * the outcome only from the posted events.
 */
package com.ys56.saas.model.custom;

import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;

import java.util.List;
import java.util.Map;

/**
 * 客户Model
 */
public class CustomModel extends BaseModel implements ICustomModel {

    /**
     * Delegates with rankId -1, which the rankId > 0 check in the five-argument version treats as
     * no rank filter, so no RankId key is sent.
     */
    @Override
    public void getCustomList(final String keyword, final int start, final int pageCount, final String isActive) {
        getCustomList(keyword, start, pageCount, isActive, -1);
    }

    @Override
    public void getCustomList(final String keyword, final int start, final int pageCount, final String isActive, final int rankId) {
        // The parameters are final so the anonymous Runnable can capture them; the request runs on
        // a pool thread, and this method returns before it finishes.
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // initMap receives the endpoint address, and every key added below goes into the
                // map it returns, which is then handed to getArray.
                Map<String, Object> paramMap = initMap(UrlConstant.GetCustomListAddress);
                // Name is always sent, whatever keyword holds, while Activity and RankId below are
                // added only when their values pass a check.
                paramMap.put("Name", keyword);
                // A null isActive leaves the Activity key out entirely, so the request carries no
                // activity filter.
                if (isActive != null) {
                    paramMap.put("Activity", isActive);
                }
                // The interface describes start as the starting position and the count as items
                // per page; they go out as page and pageNum without any conversion.
                paramMap.put("page", start);
                paramMap.put("pageNum", pageCount);
                // Only positive rank ids are sent; for example rankId 3 adds RankId=3, while 0 or
                // the -1 from the four-argument overload sends no RankId.
                if (rankId > 0) {
                    paramMap.put("RankId", rankId);
                }
                List<CustomInfo> customInfoList = getArray(paramMap, CustomInfo.class);
                // Only null means failure; an empty list is not null, so it is still posted as a
                // GetCustomListEvent with no entries.
                if (customInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetCustomListEvent event = new EventInfo.GetCustomListEvent();
                    event.customInfoList = customInfoList;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void getCustomById(final int customId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Sends the same userId key and parses into the same CustomInfo type as
                // getCustomDetail; the two differ only in address and in the event they post.
                Map<String, Object> uploadMap = initMap(UrlConstant.GetCustomByIdAddress);
                uploadMap.put("userId", customId);
                // getObject is not typed by the class argument here, so its result is cast to
                // CustomInfo.
                CustomInfo customInfo = (CustomInfo) getObject(uploadMap, CustomInfo.class);
                if (customInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetCustomByIdEvent event = new EventInfo.GetCustomByIdEvent();
                    event.customInfo = customInfo;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void getCustomDetail(final int customId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Same request shape as getCustomById, but posts GetCustomDetailEvent, so
                // subscribers can tell the two replies apart.
                Map<String, Object> uploadMap = initMap(UrlConstant.GetCustomDetailAddress);
                uploadMap.put("userId", customId);
                CustomInfo customInfo = (CustomInfo) getObject(uploadMap, CustomInfo.class);
                if (customInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetCustomDetailEvent event = new EventInfo.GetCustomDetailEvent();
                    event.customInfo = customInfo;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void getRankList() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // No keys are added beyond those initMap supplies, so the rank list is requested
                // without any paging or filter.
                Map<String, Object> paramMap = initMap(UrlConstant.GetCustomRankListAddress);
                List<RankInfo> rankInfoList = getArray(paramMap, RankInfo.class);
                if (rankInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetRankListEvent event = new EventInfo.GetRankListEvent();
                    event.rankInfoList = rankInfoList;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void editCustom(final CustomInfo customInfo) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Copies nearly every CustomInfo field into the map under the server's key names;
                // a field left unset on customInfo is still sent with whatever its getter returns.
                Map<String, Object> paramMap = initMap(UrlConstant.EditCustomAddress);
                paramMap.put("UserId", customInfo.getUserId());
                paramMap.put("UserName", customInfo.getUserName());//手机号
                paramMap.put("CustomerName", customInfo.getCustomerName());//客户姓名
                paramMap.put("Activity", customInfo.getActivity());//活跃度
                paramMap.put("Rank", customInfo.getRank());//等级
                paramMap.put("IsOpend", customInfo.getIsOpend());//参与活动
                paramMap.put("RegistTime", customInfo.getRegistTime());//开发时间
                paramMap.put("Sales", customInfo.getSales());//负责业务员
                paramMap.put("Contact", customInfo.getContact());//联系人
                paramMap.put("Tel", customInfo.getTel());
                paramMap.put("Tags", customInfo.getTags());
                paramMap.put("TagIds", customInfo.getTagIds());
                paramMap.put("AccountBank", customInfo.getAccountBank());
                paramMap.put("AccountInfo", customInfo.getAccountInfo());
                paramMap.put("AccountName", customInfo.getAccountName());
                paramMap.put("Address", customInfo.getAddress());
                paramMap.put("ApproveState", customInfo.isApproveState());
                paramMap.put("ArtiPerson", customInfo.getArtiPerson());
                paramMap.put("BlFileName", customInfo.getBlFileName());
                paramMap.put("BusinessLicense", customInfo.getBusinessLicense());
                paramMap.put("CellPhone", customInfo.getCellPhone());
                paramMap.put("CompanyType", customInfo.getCompanyType());
                paramMap.put("ContactMail", customInfo.getContactMail());
                paramMap.put("CreateId", customInfo.getCreateId());
                paramMap.put("CreateUser", customInfo.getCreateUser());
                paramMap.put("CustTypeId", customInfo.getCustTypeId());
                paramMap.put("EnteClassId", customInfo.getEnteClassId());
                paramMap.put("EnterpriseID", customInfo.getEnterpriseID());
                paramMap.put("Fax", customInfo.getFax());
                paramMap.put("LogoFileName", customInfo.getLogoFileName());
                paramMap.put("LOGO", customInfo.getLOGO());
                paramMap.put("Latitude", customInfo.getLatitude());
                paramMap.put("Longitude", customInfo.getLongitude());
                paramMap.put("NickName", customInfo.getNickName());
                paramMap.put("Password", customInfo.getPassword());
                paramMap.put("Phone", customInfo.getPhone());
                paramMap.put("QQ", customInfo.getQQ());
                paramMap.put("RankScore", customInfo.getRankScore());
                // The Region pair is sent only when RegionId is positive; a region id of 0 drops
                // both keys, even if a Region text is set.
                if (customInfo.getRegionId() > 0) {
                    paramMap.put("RegionId", customInfo.getRegionId());
                    paramMap.put("Region", customInfo.getRegion());
                }
                paramMap.put("RegistDate", customInfo.getRegistDate());
                paramMap.put("SaleName", customInfo.getSaleName());
                paramMap.put("SalesId", customInfo.getSalesId());
                paramMap.put("ShippingAddresses", customInfo.getShippingAddresses());
                paramMap.put("TelPhone", customInfo.getTelPhone());
                paramMap.put("TrueName", customInfo.getTrueName());
                paramMap.put("UserRank", customInfo.getUserRank());
                paramMap.put("UserRankId", customInfo.getUserRankId());
                paramMap.put("WeChat", customInfo.getWeChat());
                // post gives a Boolean where null signals failure; false is not null, so it is
                // posted as an EditCustomEvent with result false, and subscribers must check
                // result themselves.
                Boolean result = post(paramMap);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.EditCustomEvent event = new EventInfo.EditCustomEvent();
                    event.result = result;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void getCustomerLabelByUser(final int customId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Uses the same lowercase userId key as the two single-customer lookups.
                Map<String, Object> uploadMap = initMap(UrlConstant.GetCustomerLabel);
                uploadMap.put("userId", customId);
                // A null list posts an ErrorEvent; an empty list, meaning no labels were returned,
                // is still delivered in GetCustomerLabelByUserEvent.
                List<CustomLabelInfo> result = getArray(uploadMap, CustomLabelInfo.class);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetCustomerLabelByUserEvent event = new EventInfo.GetCustomerLabelByUserEvent();
                    event.result = result;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void addCustomRank(final String rankStr) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> paramMap = initMap(UrlConstant.AddCustomRankAddress);
                // The new rank's text goes under Name, the same key addCustomLabel uses for its
                // label text.
                paramMap.put("Name", rankStr);
                // As in editCustom, only a null result is an error; a false result reaches
                // subscribers inside AddCustomRankEvent.
                Boolean result = post(paramMap);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.AddCustomRankEvent event = new EventInfo.AddCustomRankEvent();
                    event.result = result;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void getLabelList() {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> paramMap = initMap(UrlConstant.GetCustomLabelListAddress);
                // Only page 1 is requested, so labels beyond the first page of the fixed size are
                // never fetched by this method.
                paramMap.put("page", 1);
                // 这里的pageNum固定为100
                paramMap.put("pageNum", 100);
                // The label list is parsed as CustomLabelInfo, the same type
                // getCustomerLabelByUser returns for a single customer's labels.
                List<CustomLabelInfo> customLabelInfoList = getArray(paramMap, CustomLabelInfo.class);
                if (customLabelInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.GetLabelListEvent event = new EventInfo.GetLabelListEvent();
                    event.customLabelInfoList = customLabelInfoList;
                    EventBusUtils.post(event);
                }


            }
        });
    }

    @Override
    public void addCustomLabel(final String labelStr) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> paramMap = initMap(UrlConstant.AddCustomLabelAddress);
                // The label text goes under Name; nothing here checks for an empty or repeated
                // label before sending.
                paramMap.put("Name", labelStr);
                Boolean result = post(paramMap);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.AddCustomLabelEvent event = new EventInfo.AddCustomLabelEvent();
                    event.result = result;
                    EventBusUtils.post(event);
                }
            }
        });
    }

    @Override
    public void addCustom(final CustomInfo customInfo) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Sends a smaller set of fields than editCustom and no UserId key, so the map
                // describes a new record rather than one that already exists.
                Map<String, Object> paramMap = initMap(UrlConstant.AddCustomAddress);
                paramMap.put("CreateId", customInfo.getCreateId());//创建人Id
                paramMap.put("TrueName", customInfo.getTrueName());//客户全称
                paramMap.put("Contact", customInfo.getContact());//负责人
                paramMap.put("Phone", customInfo.getPhone());//联系电话
                paramMap.put("Address", customInfo.getAddress());//地址
                // Same region rule as editCustom: a RegionId of 0 or less leaves out both RegionId
                // and Region.
                if (customInfo.getRegionId() > 0) {
                    paramMap.put("RegionId", customInfo.getRegionId());
                    paramMap.put("Region", customInfo.getRegion());
                }
                // Per the existing note, TagIds holds several ids separated by semicolons, and
                // Tags holds the matching tag names.
                paramMap.put("TagIds", customInfo.getTagIds());//客户标签名称ID,多个用英文分号分隔
                paramMap.put("Tags", customInfo.getTags());//客户标签名称
                paramMap.put("BlFileName", customInfo.getBlFileName());//营业执照名称
                paramMap.put("BusinessLicense", customInfo.getBusinessLicense());// 营业执照
                paramMap.put("LogoFileName", customInfo.getLogoFileName());//品牌LOGO名称
                paramMap.put("LOGO", customInfo.getLOGO());//品牌LOGO
                paramMap.put("UserRankId", customInfo.getUserRankId());// 客户分级ID
                paramMap.put("UserRank", customInfo.getUserRank());// 客户分级描述
                paramMap.put("ApproveState", customInfo.isApproveState());
                paramMap.put("Password", customInfo.getPassword());//密码
                paramMap.put("ArtiPerson", customInfo.getArtiPerson());//企业法人
                paramMap.put("TelPhone", customInfo.getTelPhone());//座机
                paramMap.put("Fax", customInfo.getFax());//传真
                paramMap.put("EnteClassId", customInfo.getEnteClassId());// * 客户企业性质ID
                paramMap.put("CompanyType", customInfo.getCompanyType());// * 客户企业性质描述
                paramMap.put("UserName", customInfo.getUserName());//* 登陆用户名
                // A null result posts an ErrorEvent; true or false is passed on unchanged in
                // AddCustomEvent, so a false result still needs handling by subscribers.
                Boolean result = post(paramMap);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.AddCustomEvent event = new EventInfo.AddCustomEvent();
                    event.result = result;
                    EventBusUtils.post(event);
                }


            }
        });
    }
}
