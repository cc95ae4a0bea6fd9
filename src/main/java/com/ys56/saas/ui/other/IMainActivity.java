package com.ys56.saas.ui.other;

import android.os.Bundle;

import com.ys56.saas.ui.IBaseActivity;

/**
 * Description: 主页面接口
 */
public interface IMainActivity extends IBaseActivity {

	/**
	 * 改变底栏
	 *
	 * @param postion 位置
	 */
	void changeBottom(int postion);

	/**
	 * 改变底栏
	 *
	 * @param postion 位置
	 * @param bundle  bundle
	 */
	void changeBottom(int postion, Bundle bundle);
}
