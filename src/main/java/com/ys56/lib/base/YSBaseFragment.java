package com.ys56.lib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * Function :Fragment基类；Fragment的生命周期在Activity后，主要调用顺序如下：
 * 入口 –> onAttach() –> onCreate() –> onCreateView() –> onActivityCreated() –> onStart() –> onResume()
 * –> onPause() –> onStop() –> onDestroyView() –> onDestroy() –> onDetach()
 */
public abstract class YSBaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only variables here; the fragment's view does not exist yet.
        initVariables();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound here, after onCreateView returned the view and the host activity
        // finished onCreate.
        initViews(savedInstanceState);
        loadData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset the child fragment manager so a re-attached fragment does not reuse a stale one
        try {
            // Uses reflection on a private field of the support Fragment; if the field is missing
            // or inaccessible, onDetach rethrows and crashes.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (final Exception pE) {
            throw new RuntimeException(pE);
        }
    }

    /**
     * initVariables：
     * Function :初始化成员变量
     */
    protected abstract void initVariables();

    /**
     * getLayoutId：
     * Function :获取界面布局ID
     * @return 界面布局ID
     */
    protected abstract int getLayoutId();

    /**
     * initViews：
     * Function :初始化Views
     */
    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * loadData：
     * Function :加载或刷新数据
     */
    protected abstract void loadData();
}
