/*
 * Shows a centered popup holding a list of strings. Each show installs a fresh adapter over the
 * current list and caps the list at two thirds of the window height. It then rebinds the stored
 * click listener and hands off to the base popup for dimming and placement. A click closes the
 * window unless the listener returns true. Setters return this so calls can be chained before
 * show.
 */
package com.ys56.saas.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ys56.saas.R;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在中间显示的，是一个列表的popupwindow
 */
public class CenterListPopupWindow extends CenterPopupWindow{
	private MaxHeightListView mListView;
	private View mView;

	private List<String> mListData;
	private OnItemClickListener mOnItemClickListener;

	public CenterListPopupWindow(Activity activity) {
		super(activity);
		initView();
		// initView must run first, since it creates the view passed here.
		setContentView(mView);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		mView = View.inflate(mActivity, R.layout.popupwindow_list, null);
		mListView = (MaxHeightListView) mView.findViewById(R.id.lv_popupwindow_list);
	}

	public CenterListPopupWindow setOnItemClickListener(final OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 当onItemClickListener不为空的时候，并且onItemClickListener返回值是true的时候，不会执行dismiss
				if(onItemClickListener != null) {
					if (!onItemClickListener.onItemClick(position)) {
						dismiss();
					}
				}else{
					// With no listener, any click just closes the window.
					dismiss();
				}
			}
		});

		return this;
	}

	public List<String> getListData() {
		return mListData;
	}

	public CenterListPopupWindow setListData(List<String> listData) {
		this.mListData = listData;
		return this;
	}

	@Override
	public CenterListPopupWindow show() {
		// The adapter needs a non-null list, so a missing list shows as empty.
		if (mListData == null) {
			mListData = new ArrayList<>();
		}

		// For example, a 1920 px tall window gives a 1280 px limit.
		mListView.setMaxHeight(SpecialUtil.getwindowsHeight(mActivity) * 2 / 3);// 最高占整个窗体的2/3
		mListView.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.popupwindow_list_item, mListData));
		// Rebinding here gives the list a click handler even if setOnItemClickListener was never
		// called.
		setOnItemClickListener(mOnItemClickListener);

		super.show();

		return this;
	}

	public interface OnItemClickListener {
		/**
		 * 点击的回调函数
		 *
		 * @param position
		 * @return true: 点击后不关闭窗口
		 *         false: 点击后关闭窗口
		 */
		boolean onItemClick(int position);
	}

}
