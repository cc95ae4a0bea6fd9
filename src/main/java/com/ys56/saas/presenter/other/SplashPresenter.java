/*
 * Runs the splash countdown. On creation it asks the account model for basic data, reads the
 * display time from an integer resource into mTimer, and starts SpecialUtil's delayed operation
 * with this presenter as listener. Each delayFinish callback gets a count: below mTimer it shows
 * the remaining time, and at mTimer it stops the timer, opens login and finishes the page.
 * Skipping passes mTimer to delayFinish to take that same exit. The back key stops the timer
 * before default handling.
 */
package com.ys56.saas.presenter.other;

import android.view.KeyEvent;

import com.ys56.lib.common.YSApplication;
import com.ys56.saas.R;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.other.ISplashActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 启动页Activity控制器
 */
public class SplashPresenter extends BasePresenter<ISplashActivity> implements ISplashPresenter,
		SpecialUtil.DelayedOperListener {

	private IAccountModel mAccountModel;

	/**
	 * Total display time read from the resource; delayFinish compares each count against it.
	 */
	private int mTimer;

	public SplashPresenter(ISplashActivity view) {
		super(view);
		mAccountModel = BeanFactory.getModel(IAccountModel.class);
	}

	@Override
	public void onCreateView() {
		super.onCreateView();

		// 更新基础数据
		mAccountModel.getBasicData();

		// 实现 广告 timer 时间和点击跳过动画
		mTimer = SpecialUtil.getInteger(YSApplication.sContext, R.integer.splash_showtime);
		mView.setTimer(mTimer);
		SpecialUtil.startDelayedOper(1000, mTimer, this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按返回键时停止计时
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SpecialUtil.stopDelayedOper();
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	//----------------------------------------------------------------------------------------------
	// Presenter
	//----------------------------------------------------------------------------------------------

	@Override
	public void timerClick() {
		// 点击跳过
		SpecialUtil.stopDelayedOper();
		delayFinish(mTimer);
	}

	//----------------------------------------------------------------------------------------------
	// 实现 DelayedOperListener 接口回调
	//----------------------------------------------------------------------------------------------

	/**
	 * 广告展示窗口的 timer 计时器 和 跳过动画
	 */
	@Override
	public void delayFinish(int times) {
		if (times == mTimer) {
			// 当 timer 计时结束或点击跳过，则结束当前页面，跳到登录页面
			SpecialUtil.stopDelayedOper();
			mView.toLoginActivity();
			mView.finish();
		} else {
			// The view shows the remaining time, so with mTimer 3 a count of 1 shows 2 and a count
			// of 3 exits instead.
			mView.setTimer(mTimer - times);
		}
	}
}
