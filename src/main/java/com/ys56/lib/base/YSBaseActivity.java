/*
 * Abstract activity base that registers each instance with YSActivityManager while it lives and
 * fixes subclass setup order: variables, layout, views, then data.
 */
package com.ys56.lib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Function :Activity基类；Activity的生命周期主要调用顺序如下：
 * 入口 –> onCreate() –> onStart() –> onResume() –> onPause() –>onStop() –> onDestroy()
 */
public abstract class YSBaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any subclass hook runs.
        YSActivityManager.getInstance().create(this);
        initVariables();
        // Set after initVariables so getLayoutId may use those fields, and before initViews so the
        // views exist to bind.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the create call made in onCreate.
        YSActivityManager.getInstance().destory(this);
    }

    /**
     * initVariables：
     * Function :初始化变量
     */
    protected abstract void initVariables();

    /**
     * getLayoutId：
     * Function :获取布局ID
     */
    protected abstract int getLayoutId();

    /**
     * initViews：
     * Function :绑定视图
     */
    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * loadData：
     * Function :加载数据
     */
    protected abstract void loadData();
}
