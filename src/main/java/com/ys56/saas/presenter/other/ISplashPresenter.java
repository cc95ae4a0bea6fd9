package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 启动页Activity控制器
 */
public interface ISplashPresenter extends IBasePresenter {

	/**
	 * 跳过点击
	 */
	void timerClick();

}
