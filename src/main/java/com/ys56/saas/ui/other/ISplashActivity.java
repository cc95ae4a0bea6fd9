package com.ys56.saas.ui.other;

import com.ys56.saas.ui.IBaseActivity;

/**
 * Description: 启动页面接口
 */
public interface ISplashActivity extends IBaseActivity {

	/**
	 * 设置计时器
	 *
	 * @param timer 秒数
	 */
	void setTimer(int timer);

	/**
	 * 跳转到登录页面
	 */
	@Override
	void toLoginActivity();

	/**
	 * 跳转到主页
	 *
	 * @param position 指定的底栏下标
	 */
	void toMainActivity(int position);
}
