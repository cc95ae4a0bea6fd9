/*
 * Launch screen that plays an indicator animation, shows a countdown and moves on to the login or
 * main screen. The presenter drives it through setTimer, toLoginActivity and toMainActivity, while
 * a tap on the countdown goes back to the presenter's timerClick.
 */
package com.ys56.saas.ui.other;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.other.ISplashPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;

/**
 * Description: 启动页面
 */
public class SplashActivity extends BaseActivity<ISplashPresenter> implements ISplashActivity {

    /********************************************************************主体部分**************************************************/

    /**
     * 指示块
     */
    @BindView(R.id.iv_splash_indicator)
    protected ImageView mIndicatorIV;

    /**
     * 指示线
     */
    @BindView(R.id.iv_splash_line)
    protected ImageView mLineIV;

    /**
     * 倒计时
     */
    @BindView(R.id.tv_splash_timer)
    protected TextView mTimerTV;

    /********************************************************************Activity 生命周期**************************************************/

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The indicator animation starts as soon as the views are set up, without waiting for the
        // countdown.
        initAnimation();
    }

    private void initAnimation() {
        // splash_animation is loaded from resources and started only on the indicator block.
        Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_animation);
        mIndicatorIV.startAnimation(translateAnimation);
    }

    @OnClick(R.id.tv_splash_timer)
    public void timerClick() {
        // SpecialUtil.isFastClick drops rapid repeated taps before they reach the presenter.
        if (!SpecialUtil.isFastClick())
            mPresenter.timerClick();
    }

    /********************************************************************ISplashActivity**************************************************/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setTimer(int timer) {
        // The text is the splash_timer_front string directly followed by the number, e.g. 3 gives
        // the prefix then "3". MessageFormat formats the int with locale grouping, so 1000 would
        // show as "1,000" in an English locale.
        mTimerTV.setText(
                MessageFormat.format("{0}{1}",
                        SpecialUtil.getString(this, R.string.splash_timer_front), timer));
    }

    @Override
    public void toLoginActivity() {
        ActivityManager.loginStart(this);
    }

    @Override
    public void toMainActivity(int position) {
        // position is the bottom-bar index to open, as declared in ISplashActivity.
        ActivityManager.mainStart(this, position);
    }
}
