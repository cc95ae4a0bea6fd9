/*
 * Creates presenters and models by reflection from class names held in config.properties, and
 * caches page lists read from XML resources. The static block loads the properties once, when the
 * class is first used. getPresenter and getModel then join a package key with the entry keyed by
 * the caller's simple class name. The three list getters parse their XML file through XMLUtils on
 * the first call and return the stored list after that.
 */
package com.ys56.saas.utils;

import com.orhanobut.logger.Logger;
import com.ys56.lib.common.YSApplication;
import com.ys56.saas.entity.ActivityInfo;
import com.ys56.saas.entity.FragmentInfo;
import com.ys56.saas.entity.Html5Info;
import com.ys56.saas.model.IBaseModel;
import com.ys56.saas.presenter.IBasePresenter;
import com.ys56.saas.ui.IBaseView;

import java.util.List;
import java.util.Properties;

/**
 * 用于获取Presenter 获取Model的工厂类
 */
public class BeanFactory {
    private static Properties mProperties;
    private static final String xmlStartTag = "item";
    private static final String activityXmlName = "Activitys.xml";
    private static final String fragmentXmlName = "Fragments.xml";
    private static final String Html5XmlName = "Html5Pages.xml";

    // 从XML配置中读取的页面关联信息缓存
    private static List<ActivityInfo> sActivityInfoList;
    private static List<FragmentInfo> sFragmentInfoList;
    private static List<Html5Info> sHtml5InfoList;

    static {
        mProperties = new Properties();
        try {
            // If loading fails, the properties stay empty, so later lookups build the class name
            // "null.null" and both factory methods return null.
            mProperties.load(BeanFactory.class.getClassLoader().getResourceAsStream("config.properties"));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("加载配置文件失败！");
        }
    }

    /**
     * 根据传递的view对象获取对应的presenter的实例
     *
     * @param view presenter的泛型参数限定为View类型
     * @return 对应的Presenter的实例
     */
    public static <V extends IBaseView, P extends IBasePresenter> P getPresenter(V view) {
        P presenter = null;
        String className = view.getClass().getSimpleName();
        // For example, a WareHouseManagerActivity view needs a WareHouseManagerActivity entry, and
        // that entry's value is appended after the PresenterPack package.
        className = mProperties.getProperty("PresenterPack") + "." + mProperties.getProperty(className);
        try {
            Class clazz = Class.forName(className);
            // Takes the first public constructor in the array and passes the view as its only
            // argument; any failure is logged and null is returned.
            presenter = (P) clazz.getConstructors()[0].newInstance(view);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("获取Presenter实例失败！" + "\nclassName == " + className + "\nproperties == " + mProperties.toString());
        }
        return presenter;
    }

    /**
     * 根据传递的Class对象获取Model对象
     */
    public static <T extends IBaseModel> T getModel(Class<T> classT) {
        T t = null;
        // 获取配置文件properties里key = classT.getSimpleName()对应的value值(model类的子类的类名)
        String className = classT.getSimpleName();
        className = mProperties.getProperty("ModelPack") + "." + mProperties.getProperty(className);
        try {
            // 获取类名为className的类的Class对象
            Class clazz = Class.forName(className);
            // The model class needs an accessible no-argument constructor; otherwise the exception
            // is caught and null is returned.
            t = (T) clazz.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e("获取Model实例失败！");
        }
        return t;
    }

    /**
     * 获取Activity关联信息列表
     */
    public static List<ActivityInfo> getActivityInfoList() {
        // XMLUtils returns null when the file holds no items, so in that case the file is parsed
        // again on every call.
        if (null == sActivityInfoList) {
            sActivityInfoList = XMLUtils.getList(YSApplication.sContext, activityXmlName, xmlStartTag, ActivityInfo.class);
        }
        return sActivityInfoList;
    }

    /**
     * 获取Fragment关联信息列表
     */
    public static List<FragmentInfo> getFragmentInfoList() {
        if (null == sFragmentInfoList) {
            sFragmentInfoList = XMLUtils.getList(YSApplication.sContext, fragmentXmlName, xmlStartTag, FragmentInfo.class);
        }
        return sFragmentInfoList;
    }

    /**
     * 获取Html5页面对应的关系列表
     */
    public static List<Html5Info> getHtml5InfoList() {
        if (null == sHtml5InfoList) {
            sHtml5InfoList = XMLUtils.getList(YSApplication.sContext, Html5XmlName, xmlStartTag, Html5Info.class);
        }
        return sHtml5InfoList;
    }

}
