/*
 * Shows customer labels as a four-column grid of items that can be selected, lets the user add a
 * label through a dialog, and returns the selected labels. Confirm collects every item in mList
 * whose isSelect is true and returns that list under the key "customlabel" with RESULT_OK. A new
 * label's text goes to mPresenter.addCustomLabel, and its boolean becomes the dialog's onConfirm
 * result. Refresh and paging are off, so the list is not reloaded by pulling.
 */
package com.ys56.saas.ui.custom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CustomListLabelAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.custom.ICustomLabelPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomLabelActivity extends BaseListActivity<ICustomLabelPresenter, CustomLabelInfo> implements ICustomLabelActivity {


  @OnClick(R.id.btn_customlable_confirm)
  public void onConfirmClick() {
    // The fast-click guard keeps a double tap from setting the result and finishing twice.
    if (!SpecialUtil.isFastClick()) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // The cast works because getNewSelectList returns an ArrayList, which is Serializable.
      // Writing the bundle also needs each CustomLabelInfo to be serializable.
      bundle.putSerializable("customlabel", (Serializable) getNewSelectList());
      intent.putExtras(bundle);
      setResult(GlobalConstant.RESULT_OK, intent);
      finish();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_customlable;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The grid shows four labels per row.
    setLayoutManager(new GridLayoutManager(this, 4));
    super.initViews(savedInstanceState);
  }

  @Override
  public void onTitleCreateClick(View view) {
    super.onTitleCreateClick(view);
    if (!SpecialUtil.isFastClick()) {
      View labelView = View.inflate(this, R.layout.dialog_addcustomlabel, null);
      // final lets the dialog's confirm callback read the field's text when the user confirms.
      final EditText labelET = (EditText) labelView.findViewById(R.id.et_dialog_addcustomlabel);
      DialogManager.showCommonSelectDialog(this, "新增客户标签", labelView, new DialogManager.OnConfirmListenter() {
        @Override
        public boolean onConfirm() {
          String labelStr = labelET.getText().toString();
          // The raw text is passed on unchanged. Any empty or duplicate check is left to the
          // presenter.
          return mPresenter.addCustomLabel(labelStr);
        }
      }, null);
    }
  }

  @Override
  public List<CustomLabelInfo> getNewSelectList() {
    // A new list is built on each call. It keeps mList's order and is empty when nothing is
    // selected.
    List<CustomLabelInfo> customLabelInfoList = new ArrayList<>();
    for (CustomLabelInfo customLabelInfo : mList) {
      if (customLabelInfo.isSelect())
        customLabelInfoList.add(customLabelInfo);
    }
    return customLabelInfoList;
  }

  @Override
  protected CustomListLabelAdapter getAdapter() {
    return new CustomListLabelAdapter(mList);
  }

  @Override
  protected boolean isCanRefresh() {
    return false;
  }

  @Override
  protected boolean isCanLoading() {
    return false;
  }
}
