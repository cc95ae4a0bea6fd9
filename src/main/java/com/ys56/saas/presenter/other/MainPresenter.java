/*
 * Controls the main screen's bottom tabs and its back key. The tab index comes from the intent's
 * "bottom" extra, defaulting to 0, both on creation and when a new intent reaches the running
 * screen. Tab clicks map to indices 0 to 4. Every index except 0 first checks the cached user and
 * shows a login dialog instead when there is none. The first back press only warns. A second press
 * within two seconds finishes all activities, and mBackHandler re-arms the warning after that
 * delay.
 */
package com.ys56.saas.presenter.other;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.ys56.lib.base.YSActivityManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.other.IMainActivity;
import com.ys56.saas.utils.BeanFactory;

public class MainPresenter extends BasePresenter<IMainActivity> implements IMainPresenter {

	private static final int HANDLER_BACK = 1;// 再点一次退出的标识
	private static final long HANDLER_BACK_DELAY_TIME = 2 * 1000;// 再点一次退出延时时间
	private boolean isFirstClickBack = true;// 再点一次退出的标识，是否第一次点击返回键
	/**
	 * Its delayed HANDLER_BACK message sets isFirstClickBack back to true. For example, back at 0
	 * s and again at 1.5 s exits, but a second press at 2.5 s finds the flag true again and only
	 * warns.
	 */
	private Handler mBackHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == HANDLER_BACK) {
				isFirstClickBack = true;
			}
		}
	};

	private IOtherModel mOtherModel;

	public MainPresenter(IMainActivity view) {
		super(view);
		mOtherModel = BeanFactory.getModel(IOtherModel.class);
	}

	@Override
	public void onCreateView() {
		super.onCreateView();

		// 获取从广告页进行登录页进入主页传过来的参数
		int bottomPos = mView.getIntent().getIntExtra("bottom", 0);
		mView.changeBottom(bottomPos);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A null intent leaves the current tab as it is.
		if (intent != null) {
			// 如果主页已开启，并被广告页进入登录页的 Intent 再次开启，则以新的到的intent里的bottom进行更改显示 Fragment
			int bottomPos = intent.getIntExtra("bottom", 0);
			mView.changeBottom(bottomPos);
		}
	}


	/**
	 * 首页
	 */
	@Override
	public void changeHome() {
		// Calls the view directly and skips the login check in changeBottom, so the home tab opens
		// even with no cached user.
		mView.changeBottom(0);
	}

	/**
	 * 客户
	 */
	@Override
	public void changeCustom() {
		changeBottom(1);
	}

	/**
	 * 订单
	 */
	@Override
	public void changeOrders() {
		changeBottom(2);
	}

	/**
	 * 报表
	 */
	@Override
	public void changeReport() {
		changeBottom(3);
	}

	/**
	 * 我的
	 */
	@Override
	public void changeMycenter() {
		changeBottom(4);
	}

	/**
	 * 切换 Fragment，未登录时弹出登录提示
	 *
	 * @param bottomPos 当前点击的 menu 位置
	 */
	private void changeBottom(int bottomPos) {
		if (UserCacheManager.getInstance().getUserInfo() == null) {
			mView.showLoginDialog();
		} else {
			mView.changeBottom(bottomPos);
		}
	}

	/**
	 * 功能描述: 控制在主界面再按一次退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isFirstClickBack) {
				mView.showToast("再按一次退出");
				isFirstClickBack = false;
				mBackHandler.sendEmptyMessageDelayed(HANDLER_BACK, HANDLER_BACK_DELAY_TIME);
				// Returning true consumes the key, so super.onKeyDown is not called for this
				// press.
				return true;
			} else {
				// Pending reset messages are dropped before all activities are finished.
				mBackHandler.removeCallbacksAndMessages(null);
				YSActivityManager.getInstance().finishAll();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
