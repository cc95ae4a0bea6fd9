package com.ys56.saas.ui.other;

import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.HomePageInfo;
import com.ys56.saas.entity.ModulesInfo;
import com.ys56.saas.ui.IBaseFragment;

import java.util.List;

/**
 * Description: 首页接口
 */
public interface IHomeFragment extends IBaseFragment {

	/**
	 * 通知数据改变banner
	 *
	 * @param bannerList
	 */
	void notifyDataChangedBannerView(List<BannerInfo> bannerList);

	/**
	 * 直接通知数据改变常用
	 *
	 * @param commonList
	 */
	void notifyDataChangedCommonView(List<ModulesInfo> commonList);

	/**
	 * 通知数据改变我的应用
	 */
	void notifyDataChangedMyApplicationView(List<ModulesInfo> myApplicationList);

	/**
	 * 设置标题
	 *
	 * @param titleName 标题
	 */
	void setTitleName(String titleName);

	/**
	 * 初始化顶部视图
	 * @param homePageInfo
	 */
	void initTopView(HomePageInfo homePageInfo);
}
