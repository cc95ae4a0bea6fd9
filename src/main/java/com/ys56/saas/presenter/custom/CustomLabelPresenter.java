/*
 * Shows every label with a selected flag telling whether the customer has it. onCreateView takes
 * the customer's labels from the intent and asks the model for all labels. The reply arrives as a
 * GetLabelListEvent on the main thread, where the flags are matched and the list goes to the base
 * list presenter. Adding a label also goes through the model, and its AddCustomLabelEvent calls
 * refresh() so the list is requested again.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.custom.ICustomLabelActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class CustomLabelPresenter extends BaseListPresenter<ICustomLabelActivity, CustomLabelInfo>
        implements ICustomLabelPresenter {
    /**
     * True until the first label list arrives; it picks which list the selected flags are matched
     * against.
     */
    private boolean isFist = true;
    private ICustomModel mCustomModel;
    private List<CustomLabelInfo> mCustomLabelInfoList;

    public CustomLabelPresenter(ICustomLabelActivity view) {
        super(view);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // 用户拥有的标签列表
        mCustomLabelInfoList =
                (List<CustomLabelInfo>) mView.getIntent().getSerializableExtra("customlabel");
        // 更新标签列表
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    protected void updateList() {
        mCustomModel.getLabelList();
    }

    @Override
    public boolean addCustomLabel(String customLabel) {
        boolean canAdd = true;
        // Empty input is rejected with a toast and false, without a model call; otherwise true is
        // returned before the model has answered.
        if (JudgeUtil.isStringEmpty(customLabel)) {
            canAdd = false;
            mView.showToast("请输入客户标签");
        } else {
            mView.showLoadingDialog();
            mCustomModel.addCustomLabel(customLabel);
        }

        return canAdd;
    }

    // 获取客户标签列表回调
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLabelListEvent(EventInfo.GetLabelListEvent event) {
        mView.closeLoadingDialog();

        // 根据是否第一次请求
        // 判断以哪个列表为基准
        if (isFist) {
            // 从列表页面传来的列表为基准
            notifyDataChanged(matchingLabelInfo(mCustomLabelInfoList, event.customLabelInfoList));
            // Later replies, such as the one after adding a label, are matched against the view's
            // current selection, so choices made on this screen are kept instead of being reset to
            // the intent's list.
            isFist = false;
        } else {
            // 以当前选中的列表为基准
            notifyDataChanged(
                    matchingLabelInfo(((ICustomLabelActivity) mView).getNewSelectList(), event.customLabelInfoList));
        }

    }

    /**
     * 添加用户标签回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addCustomLabelEvent(EventInfo.AddCustomLabelEvent event) {
        refresh();
    }

    /**
     * 匹配用户是否存在该标签
     *
     * @param selectCustomLabelInfoList 基准列表
     * @param newCustomLabelInfoList    匹配列表
     */
    private List<CustomLabelInfo> matchingLabelInfo(
            List<CustomLabelInfo> selectCustomLabelInfoList,
            List<CustomLabelInfo> newCustomLabelInfoList) {
        // Flags are changed in place on the model's list, which is also returned. With base tag
        // ids {3, 5}, a label with id 5 is set false when compared with 3, then set true and the
        // loop breaks, while a label with id 8 ends false. A null or empty base list leaves every
        // flag as it came.
        if (selectCustomLabelInfoList != null) {
            for (CustomLabelInfo newLabelInfo : newCustomLabelInfoList) {
                for (CustomLabelInfo SelectLabelInfo : selectCustomLabelInfoList) {
                    if (newLabelInfo.getTagId() == SelectLabelInfo.getTagId()) {
                        newLabelInfo.setSelect(true);
                        break;
                    } else {
                        newLabelInfo.setSelect(false);
                    }
                }
            }
        }
        return newCustomLabelInfoList;
    }

}
