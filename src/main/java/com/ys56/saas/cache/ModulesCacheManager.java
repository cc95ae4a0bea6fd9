/*
 * Keeps six groups of home-screen module entries (common, my applications, ordering mall, basic
 * data, purchase-sell-stock, customer management) in a disk cache named "modules_cache", each
 * group stored as a JSON array under its own key. Every public get, save and remove method passes
 * its group's key, in-memory field and default list to one shared private helper. A read loads the
 * stored array and, when that yields null, copies the built-in defaults and writes them back. A
 * save replaces the group's contents, drops GlobalConstant.defaultModulesInfo and writes the JSON.
 * A remove nulls the field and deletes the key.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.ui.basis.BasisManagerActivity;
import com.ys56.saas.ui.booking.BookingManagerActivity;
import com.ys56.saas.ui.booking.WholeSaleManagerActivity;
import com.ys56.saas.ui.custom.AddCustomActivity;
import com.ys56.saas.ui.custom.CustomListActivity;
import com.ys56.saas.ui.delivery.DeliveryManagementActivity;
import com.ys56.saas.ui.generation.GenerationShoppingcartActivity;
import com.ys56.saas.ui.my.ConfigCenterActivity;
import com.ys56.saas.ui.product.ProductAddActivity;
import com.ys56.saas.ui.product.ProductListActivity;
import com.ys56.saas.ui.product.ProductUpAndDownListActivity;
import com.ys56.saas.ui.purchasing.PurchaseSellStockActivity;
import com.ys56.saas.ui.purchasing.PurchasingActivity;
import com.ys56.saas.ui.stock.StockActivity;
import com.ys56.saas.ui.supplier.SupplierActivity;
import com.ys56.saas.ui.warehouse.WareHouseManagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块缓存管理类
 */
public class ModulesCacheManager {
    /**
     * Single shared instance; volatile so the double-checked locking in getInstance never hands
     * another thread a reference to an object still being built.
     */
    private static volatile ModulesCacheManager sModulesCacheManager = null;

    /**
     * Cache keys, one per group; each key maps to exactly one field and one default list below,
     * and changing a key orphans whatever was already stored under the old one.
     */
    private final String COMMON_MODULES = "common_modules";                     //常用模块

    private final String MYAPPLICATION_MODULES = "myapplication_modules";       //我的应用模块

    private final String BOOKINGMANAGER_MODULES = "bookingmanager_modules";     //订货商城模块

    private final String BASIS_MODULES = "basis_modules";                       //基础资料模块

    private final String PURCHASESELLSTOCK_MODULES = "purchasesellstock_modules"; //进销存模块

    private final String CUSTOMMANAGER_MODULES = "custommanager_modules";       //客户管理模块

    /**
     * Disk-backed store opened once in the constructor; all six groups share it and differ only by
     * key.
     */
    private ACache mACache;

    /**
     * In-memory slots for each group; getModules reads from the store or the defaults whenever the
     * slot it is given is null, and each remove method sets its slot back to null.
     */
    private List<ModulesInfo> mCommonModuleList = null; //常用模块

    private List<ModulesInfo> mMyApplicationModuleList = null; //我的应用模块

    private List<ModulesInfo> mBookingManagerModuleList = null; //订货商城模块

    private List<ModulesInfo> mBasisModuleList = null; //基础资料模块

    private List<ModulesInfo> mPurchaseSellStockModuleList = null; //进销存模块

    private List<ModulesInfo> mCustomManagerModuleList = null; //客户管理模块

    /**
     * Built-in fallback lists, filled once in the constructor and never changed afterwards;
     * getModules hands out copies of these, not the lists themselves.
     */
    private final List<ModulesInfo> defaultCommonModuleList;

    private final List<ModulesInfo> defaultMyApplicationModuleList;

    private final List<ModulesInfo> defaultBookingManagerModuleList;

    private final List<ModulesInfo> defaultBasisModuleList;

    private final List<ModulesInfo> defaultPurchaseSellStockModuleList;

    private final List<ModulesInfo> defaultCustomManagerModuleList;

    /**
     * Some entries repeat across groups with the same id, icon and target screen: id 21 appears in
     * common and ordering mall, 41 in common and basic data, and 81 in common and customer
     * management.
     */
    private ModulesCacheManager() {
        defaultCommonModuleList = new ArrayList<>();
        defaultCommonModuleList.add(new ModulesInfo(21, "ic_home_generationorder", "销售开单", true, GenerationShoppingcartActivity.class));
        defaultCommonModuleList.add(new ModulesInfo(81, "ic_home_addcustomer", "新增客户", true, AddCustomActivity.class));
        defaultCommonModuleList.add(new ModulesInfo(41, "ic_home_addproduct", "新增商品", true, ProductAddActivity.class));

        defaultMyApplicationModuleList = new ArrayList<>();
        defaultMyApplicationModuleList.add(new ModulesInfo(1, "ic_home_ordermanagement", "订货商城", false, BookingManagerActivity.class));
        defaultMyApplicationModuleList.add(new ModulesInfo(2, "ic_home_customermanager", "客户管理", false, CustomListActivity.class));
        defaultMyApplicationModuleList.add(new ModulesInfo(3, "ic_home_purchasesellstock", "进销存", false, PurchaseSellStockActivity.class));
        defaultMyApplicationModuleList.add(new ModulesInfo(4, "ic_home_basis", "基础资料", false, BasisManagerActivity.class));
        defaultMyApplicationModuleList.add(new ModulesInfo(5, "ic_home_warehousemanager", "云仓储", false, WareHouseManagerActivity.class));

        defaultBookingManagerModuleList = new ArrayList<>();
        defaultBookingManagerModuleList.add(new ModulesInfo(21, "ic_home_generationorder", "销售开单", true, GenerationShoppingcartActivity.class));
        defaultBookingManagerModuleList.add(new ModulesInfo(22, "ic_home_commodityrackupanddown", "商品上下架", false, ProductUpAndDownListActivity.class));
        defaultBookingManagerModuleList.add(new ModulesInfo(23, "ic_home_wholesalemanager", "批发规则", false, WholeSaleManagerActivity.class));

        defaultBasisModuleList = new ArrayList<>();
        defaultBasisModuleList.add(new ModulesInfo(41, "ic_home_addproduct", "新增商品", true, ProductAddActivity.class));
        defaultBasisModuleList.add(new ModulesInfo(42, "ic_home_commoditymanagement", "商品列表", false, ProductListActivity.class));
        defaultBasisModuleList.add(new ModulesInfo(43, "ic_home_supplier", "供应商管理", false, SupplierActivity.class));
        defaultBasisModuleList.add(new ModulesInfo(44, "ic_home_configcenter", "配置中心", false, ConfigCenterActivity.class));

        defaultPurchaseSellStockModuleList = new ArrayList<>();
        defaultPurchaseSellStockModuleList.add(new ModulesInfo(61, "ic_home_deliverymanagement", "销售出库", false, DeliveryManagementActivity.class));
        defaultPurchaseSellStockModuleList.add(new ModulesInfo(62, "ic_home_purchase", "采购入库", false, PurchasingActivity.class));
        defaultPurchaseSellStockModuleList.add(new ModulesInfo(63, "ic_home_stock", "库存查询", false, StockActivity.class));

        defaultCustomManagerModuleList = new ArrayList<>();
        defaultCustomManagerModuleList.add(new ModulesInfo(81, "ic_home_addcustomer", "新增客户", true, AddCustomActivity.class));

        // Opens the store through the application context, so that context must already be set
        // when getInstance is first called.
        mACache = ACache.get(YSApplication.sContext, "modules_cache");
    }

    /**
     * Uses double-checked locking: the unsynchronized null test keeps later calls lock-free, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static ModulesCacheManager getInstance() {
        if (sModulesCacheManager == null) {
            synchronized (ModulesCacheManager.class) {
                if (sModulesCacheManager == null) {
                    sModulesCacheManager = new ModulesCacheManager();
                }
            }
        }

        return sModulesCacheManager;
    }

    public List<ModulesInfo> getCommonModules() {

        return getModules(mCommonModuleList, COMMON_MODULES, defaultCommonModuleList);
    }

    public void saveCommonModules(List<ModulesInfo> modulesInfoList) {
        saveModules(mCommonModuleList, modulesInfoList, COMMON_MODULES);
    }

    public void removeCommonModules() {
        // Clearing the slot before deleting the key means the next getCommonModules goes back to
        // the store, and from there to the defaults.
        mCommonModuleList = null;
        removeModules(COMMON_MODULES);
    }

    public List<ModulesInfo> getMyApplicationModules() {

        return getModules(mMyApplicationModuleList, MYAPPLICATION_MODULES, defaultMyApplicationModuleList);
    }

    public void saveMyApplicationModules(List<ModulesInfo> modulesInfoList) {
        saveModules(mMyApplicationModuleList, modulesInfoList, MYAPPLICATION_MODULES);
    }

    public void removeMyApplicationModules() {
        mMyApplicationModuleList = null;
        removeModules(MYAPPLICATION_MODULES);
    }

    public List<ModulesInfo> getBookingManagerModules() {

        return getModules(mBookingManagerModuleList, BOOKINGMANAGER_MODULES, defaultBookingManagerModuleList);
    }

    public void saveBookingManagerModules(List<ModulesInfo> modulesInfoList) {
        saveModules(mBookingManagerModuleList, modulesInfoList, BOOKINGMANAGER_MODULES);
    }

    public void removeBookingManagerModules() {
        mBookingManagerModuleList = null;
        removeModules(BOOKINGMANAGER_MODULES);
    }

    public List<ModulesInfo> getBasisModules() {

        return getModules(mBasisModuleList, BASIS_MODULES, defaultBasisModuleList);
    }

    public void saveBasisModules(List<ModulesInfo> modulesInfoList) {
        saveModules(mBasisModuleList, modulesInfoList, BASIS_MODULES);
    }

    public void removeBasisModules() {
        mBasisModuleList = null;
        removeModules(BASIS_MODULES);
    }

    public List<ModulesInfo> getPurchaseSellStockModules() {

        return getModules(mPurchaseSellStockModuleList, PURCHASESELLSTOCK_MODULES, defaultPurchaseSellStockModuleList);
    }

    public void savePurchaseSellStockModules(List<ModulesInfo> modulesInfoList) {
        saveModules(mPurchaseSellStockModuleList, modulesInfoList, PURCHASESELLSTOCK_MODULES);
    }

    public void removePurchaseSellStockModules() {
        mPurchaseSellStockModuleList = null;
        removeModules(PURCHASESELLSTOCK_MODULES);
    }

    public List<ModulesInfo> getCustomManagerModules() {

        return getModules(mCustomManagerModuleList, CUSTOMMANAGER_MODULES, defaultCustomManagerModuleList);
    }

    public void saveCustomManagerModules(List<ModulesInfo> modulesInfoList) {
        saveModules(mCustomManagerModuleList, modulesInfoList, CUSTOMMANAGER_MODULES);
    }

    public void removeCustomManagerModules() {
        mCustomManagerModuleList = null;
        removeModules(CUSTOMMANAGER_MODULES);
    }

    /**
     * Shared read path for all six groups; the first argument is the caller's slot, the second its
     * cache key and the third its default list.
     */
    private List<ModulesInfo> getModules(List<ModulesInfo> modulesInfoList, String modulesKey, List<ModulesInfo> defaultModuleList) {
        if (modulesInfoList == null) {
            // Parses the JSON array stored under the key; a null result, not an empty one, is what
            // triggers the defaults below.
            modulesInfoList = getModulesFromSp(modulesKey);
            if (modulesInfoList == null) {
                // Copying the defaults gives the caller a list it can change without touching the
                // final default list; the ModulesInfo objects inside are still shared. Example:
                // with nothing stored, getBasisModules returns a new list of ids 41, 42, 43 and 44
                // and writes those four under "basis_modules".
                modulesInfoList = new ArrayList<>(defaultModuleList);
                saveModulesListToSp(modulesInfoList, modulesKey);
            }
        }

        return modulesInfoList;
    }

    private List<ModulesInfo> getModulesFromSp(String modulesKey) {
        String modulesJsonArray = mACache.getAsString(modulesKey);
        return JsonParserUtil.parseArray(modulesJsonArray, ModulesInfo.class);
    }

    /**
     * Shared write path; a null new list is ignored, so nothing in the store changes.
     */
    private void saveModules(List<ModulesInfo> modulesInfoList, List<ModulesInfo> newModulesInfoList, String modulesKey) {
        if (newModulesInfoList != null) {
            if (modulesInfoList == null) {
                // With no existing list, a fresh one is filled and written to the store; the
                // caller's slot is not assigned here.
                modulesInfoList = new ArrayList<>();
            }
            // Clearing and then adding all replaces the contents in place and keeps the caller's
            // order.
            modulesInfoList.clear();
            modulesInfoList.addAll(newModulesInfoList);

            // List.remove(Object) deletes only the first element equal to
            // GlobalConstant.defaultModulesInfo, using ModulesInfo.equals, so that entry is never
            // written to disk; any later duplicates would stay.
            modulesInfoList.remove(GlobalConstant.defaultModulesInfo);
            saveModulesListToSp(modulesInfoList, modulesKey);
        }
    }

    /**
     * The whole group is written as one JSON string, overwriting whatever was under the key.
     */
    private void saveModulesListToSp(List<ModulesInfo> modulesInfoList, String modulesKey) {
        mACache.put(modulesKey, JsonParserUtil.toJsonString(modulesInfoList));
    }

    private void removeModules(String modulesKey) {
        removemModulesFromSp(modulesKey);
    }

    private void removemModulesFromSp(String modulesKey) {
        mACache.remove(modulesKey);
    }
}
