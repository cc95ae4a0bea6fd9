/*
 * Fills in a fragment's title bar from configuration. create looks up the FragmentInfo entry whose
 * trimmed class name equals the fragment's simple class name. If that entry has a title, it binds
 * the entry's text, icon visibility and click handlers onto fixed view ids in the fragment's view.
 * Each click handler forwards to the matching onTitle...Click method on the fragment itself. Every
 * method is static and the class keeps no state, so each call works only from the fragment and
 * whatever list BeanFactory returns at that moment.
 */
package com.ys56.saas.manager;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.ys56.saas.R;
import com.ys56.saas.entity.FragmentInfo;
import com.ys56.saas.ui.BaseFragment;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import java.util.List;

/**
 * 页面管理类
 */
public class FragmentManager {
    //构造函数私有原则
    private FragmentManager() {
    }

    /**
     * 创建页面
     */
    public static void create(BaseFragment<?> fragment) {
        // A null fragment is only logged: nothing is bound and no exception reaches the caller.
        if (fragment != null) {
            //设置页面
            setFragmentInfo(fragment);
        } else
            Logger.e("FragmentManage create fragment is null");
    }

    /**
     * 销毁页面
     */
    @SuppressWarnings("unused")
    public static void destory(BaseFragment<?> fragment) {
        // Only a null fragment is acted on, by logging it; a non-null fragment is left untouched,
        // so there is no teardown that undoes create.
        if (fragment == null)
            Logger.e("FragmentManage destory fragment is null");
    }

    /**
     * 设置页面
     */
    private static void setFragmentInfo(BaseFragment<?> fragment) {
        //1.查找页面信息bean
        FragmentInfo fragmentInfo = findFragmentBean(fragment);
        // No matching entry, or an entry without a title, leaves the fragment's layout exactly as
        // inflated.
        if (fragmentInfo != null) {
            //2.设置页面title
            if (fragmentInfo.isHasTitle()) {
                setFragmentTitle(fragment, fragmentInfo);
            }
        }
    }

    /**
     * 获取页面信息
     */
    @Nullable
    private static FragmentInfo findFragmentBean(BaseFragment<?> fragment) {
        // The list is scanned afresh on every call; no result is kept per fragment class.
        List<FragmentInfo> fragmentInfoList = BeanFactory.getFragmentInfoList();
        for (FragmentInfo fragmentBean : fragmentInfoList) {
            // Entries whose class name JudgeUtil.isNull flags are skipped before trim is called on
            // it. The match uses getSimpleName, so the package is ignored: an entry "
            // OrderFragment " matches a fragment of class a.b.OrderFragment, and fragments with
            // the same simple name in different packages share one entry.
            if (!JudgeUtil.isNull(fragmentBean.getClassName())
                    && fragmentBean.getClassName().trim().equals(fragment.getClass().getSimpleName())) {
                // The first match in list order wins, so a later duplicate entry for the same
                // class is never used.
                return fragmentBean;
            }
        }
        // Null means the fragment has no configuration, which setFragmentInfo treats as nothing to
        // do.
        return null;
    }

    /**
     * 设置页面标题
     */
    private static void setFragmentTitle(final BaseFragment<?> fragment, final FragmentInfo fragmentInfo) {
        // Until the fragment's view exists, getView returns null and the whole title setup is
        // skipped with no retry. The layout must contain every id looked up below, because each
        // result is cast and used without a null check.
        if (fragment.getView() != null) {
            TextView titleNameTV = (TextView) fragment.getView().findViewById(R.id.tv_title_name);
            ImageView titleLogoIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_logo);
            ImageView titleBackIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_back);
            ImageView titleCollectIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_collect);
            ImageView titleSearchIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_search);
            ImageView titleShareIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_share);
            ImageView titleCreateIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_create);
            ImageView titleSettingIV = (ImageView) fragment.getView().findViewById(R.id.iv_title_setting);
            TextView titleLeftTextTV = (TextView) fragment.getView().findViewById(R.id.tv_title_lefttext);
            TextView titleRightTextTV = (TextView) fragment.getView().findViewById(R.id.tv_title_righttext);
            RelativeLayout titleAlertRL = (RelativeLayout) fragment.getView().findViewById(R.id.rl_title_alert_layout);

            //设置页面标题
            titleNameTV.setText(fragmentInfo.getTitleName());

            //设置页面title内的logo图标
            titleLogoIV.setVisibility(fragmentInfo.isTitleLogo() ? View.VISIBLE : View.GONE);

            //设置页面title内的返回图标
            titleBackIV.setVisibility(fragmentInfo.isTitleBackIcon() ? View.VISIBLE : View.GONE);
            // Each listener is attached whether or not its view is shown; a GONE view receives no
            // taps, so visibility alone decides which callbacks can fire.
            titleBackIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment parameter is final so the anonymous listener can capture it;
                    // the listener keeps that fragment referenced while the view holds the
                    // listener.
                    fragment.onTitleBackClick(v);
                }
            });

            //设置页面title内的收藏图标
            titleCollectIV.setVisibility(fragmentInfo.isTitleCollectIcon() ? View.VISIBLE : View.GONE);
            titleCollectIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleCollectClick(v);
                }
            });

            //设置页面title内的搜索图标
            titleSearchIV.setVisibility(fragmentInfo.isTitleSearchIcon() ? View.VISIBLE : View.GONE);
            titleSearchIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleSearchClick(v);
                }
            });

            //设置页面title内的分享图标
            titleShareIV.setVisibility(fragmentInfo.isTitleShareIcon() ? View.VISIBLE : View.GONE);
            titleShareIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleShareClick(v);
                }
            });

            //设置页面title内的建立图标
            titleCreateIV.setVisibility(fragmentInfo.isTitleCreateIcon() ? View.VISIBLE : View.GONE);
            titleCreateIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleCreateClick(v);
                }
            });

            //设置页面title内的设置图标
            titleSettingIV.setVisibility(fragmentInfo.isTitleSettingIcon() ? View.VISIBLE : View.GONE);
            titleSettingIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleSettingClick(v);
                }
            });

            //设置页面title内的左侧文字
            if (!JudgeUtil.isStringEmpty(fragmentInfo.getTitleLeftText())) {
                // Text is set only for a non-empty value: an entry with left text "Back" shows
                // "Back", while an empty value hides the view and leaves any earlier text in it
                // unchanged.
                titleLeftTextTV.setVisibility(View.VISIBLE);
                titleLeftTextTV.setText(fragmentInfo.getTitleLeftText());
            } else {
                titleLeftTextTV.setVisibility(View.GONE);
            }
            // Attached in both branches, like the icon listeners.
            titleLeftTextTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleLeftTextClick(v);
                }
            });

            //设置页面title内的右侧文字
            if (!JudgeUtil.isStringEmpty(fragmentInfo.getTitleRightText())) {
                // Same rule as the left text: a non-empty value is shown, an empty one hides the
                // view.
                titleRightTextTV.setVisibility(View.VISIBLE);
                titleRightTextTV.setText(fragmentInfo.getTitleRightText());
            } else {
                titleRightTextTV.setVisibility(View.GONE);
            }
            titleRightTextTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleRightTextClick(v);
                }
            });

            //设置页面title内的提醒
            titleAlertRL.setVisibility(fragmentInfo.isTitleAlertIcon() ? View.VISIBLE : View.GONE);
            // The alert is a whole RelativeLayout rather than a single image, so the entire layout
            // region is the tap target that reaches onTitleAlertClick.
            titleAlertRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onTitleAlertClick(v);
                }
            });
        }
    }
}
