/*
 * Drives the home screen. On creation it sets the title from the cached enterprise name and fills
 * the banner, common-module and my-application views from cache. On every resume it draws any
 * cached top data and always asks the model to refresh it. Refreshed data arrives as EventBus
 * events handled on the main thread: UpdateHomeDataEvent closes the loading dialog and redraws the
 * top area, and GetHomeBannerListEvent replaces the banners. A RESULT_OK from the common-menu
 * request reloads the common modules.
 */
package com.ys56.saas.presenter.other;

import android.content.Intent;

import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.HomeViewCacheManager;
import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.other.IHomeFragment;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeFragment> implements IHomePresenter {

	private IOtherModel mOtherModel;

	public HomePresenter(IHomeFragment view) {
		super(view);
		mOtherModel = BeanFactory.getModel(IOtherModel.class);
	}

	@Override
	public void onCreateView() {
		super.onCreateView();
		// 加载头部标题企业名称的数据
		EnterpriseInfo enterpriseInfo = EnterpriseCacheManager.getInstance().getEnterpriseInfo();
		// With no cached enterprise info, the title is left unchanged.
		if (enterpriseInfo != null) {
			mView.setTitleName(enterpriseInfo.getName());
		}

		// 加载首页 banner 图数据
		mView.notifyDataChangedBannerView(HomeViewCacheManager.getInstance().getBannerList());
		// 加载首页 常用模块数据
		mView.notifyDataChangedCommonView(ModulesCacheManager.getInstance().getCommonModules());
		// 加载首页 我的应用模块数据
		mView.notifyDataChangedMyApplicationView(ModulesCacheManager.getInstance()
				.getMyApplicationModules());
	}

	@Override
	public void onResume() {
		super.onResume();
		// 加载首页顶部数据
		if (GlobalVariable.homePageInfo == null) {
			// 如果未获取到，请求网络
			mView.showLoadingDialog();
			// The loading dialog shown here is closed in updateHomeDataEvent when the refreshed
			// data comes back.
			mOtherModel.updateHomeData();
		} else {
			// 获取到数据，显示后在请求网络
			mView.initTopView(GlobalVariable.homePageInfo);
			// Cached data is drawn at once without a dialog, and the same refresh then redraws it
			// when the event arrives.
			mOtherModel.updateHomeData();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the common-menu request with RESULT_OK reloads the list; any other request or
		// result keeps the current one.
		if (requestCode == GlobalConstant.REQUEST_COMMONMENU) {
			if (resultCode == GlobalConstant.RESULT_OK) {
				mView.notifyDataChangedCommonView(ModulesCacheManager.getInstance()
						.getCommonModules());
			}
		}
	}

	/**
	 * 加载首页 banner 图数据
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void getBannerList(EventInfo.GetHomeBannerListEvent homeBannerListEvent) {
		List<BannerInfo> list = homeBannerListEvent.bannerList;
		mView.notifyDataChangedBannerView(list);
	}

	/**
	 * 加载首页顶部数据
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void updateHomeDataEvent(EventInfo.UpdateHomeDataEvent updateHomeDataEvent) {
		// Reached from both onResume paths, so on the cached path this close runs even though no
		// dialog was shown.
		mView.closeLoadingDialog();
		mView.initTopView(updateHomeDataEvent.homePageInfo);
	}
}
