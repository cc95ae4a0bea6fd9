/*
 * Builds rows of adapter-supplied string items whose widths follow their text length. Each item's
 * view gets a layout weight from its string, and views are packed into new horizontal
 * LinearLayouts until the row's running weight reaches mTolerateWeight. Each full row is then
 * added to this layout. setAdapter stores the adapter and builds the rows once.
 * notifyDataSetChanged throws all rows away and rebuilds them from the adapter, so later data or
 * setting changes show only after it runs.
 */
package com.ys56.saas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ys56.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AdaptiveWidthLinearLayout extends LinearLayout{
	private static final String TAG = AdaptiveWidthLinearLayout.class.getName();

	/**
	 * Null until setAdapter runs; notifyDataSetChanged dereferences it without a check, so that
	 * method needs an adapter set first.
	 */
	private AdaptiveWidthLinearLayoutAdapter mAdaptiveWidthLinearLayoutAdapter;

	/** 自适应的线性布局，容忍的加权和，超过之后换行 */
	private int mTolerateWeight = 5;
	/** 权重对应的字符数量 */
	private int mWeightContainCharacters = 4;
	/** margin */
	private int mMarginLeft = DensityUtil.dp2px(getContext(), 5);
	/**
	 * These are pixels converted from 5dp when the view is built; the setters take raw pixels and
	 * apply only on the next rebuild.
	 */
	private int mMarginTop = DensityUtil.dp2px(getContext(), 5);
	private int mMarginRight = DensityUtil.dp2px(getContext(), 5);
	private int mMarginBottom = DensityUtil.dp2px(getContext(), 5);

	public AdaptiveWidthLinearLayout(Context context) {
		super(context);
	}

	public AdaptiveWidthLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdaptiveWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setAdapter(AdaptiveWidthLinearLayoutAdapter adaptiveWidthLinearLayoutAdapter) {
		this.mAdaptiveWidthLinearLayoutAdapter = adaptiveWidthLinearLayoutAdapter;

		if (mAdaptiveWidthLinearLayoutAdapter == null) {
			// The field is already overwritten when this throws, so a null argument also drops the
			// previous adapter.
			throw new RuntimeException(TAG + "    适配器不能为null！");
		}

		notifyDataSetChanged();
	}

	/**
	 * 刷新数据
	 */
	public void notifyDataSetChanged() {
		// Clears the old rows first, so repeated refreshes replace the content instead of
		// appending to it.
		removeAllViews();

		// Weights are read from this list by the same index used for getView, so getData and
		// getCount must describe the same items.
		List<String> dataList = mAdaptiveWidthLinearLayoutAdapter.getData();

		List<View> childView = new ArrayList<>();
		int totoalWeight = 0;
		// With an empty data set the loop never runs and the layout stays empty.
		for (int index = 0; index < mAdaptiveWidthLinearLayoutAdapter.getCount(); index++) {
			View itemView = mAdaptiveWidthLinearLayoutAdapter.getView(index, null, this);
			LayoutParams itemParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			int weight = calculateItemWeight(dataList.get(index));
			totoalWeight += weight;
			itemParams.weight = weight;
			// A zero width with a weight makes the row split its width in proportion to the
			// weights rather than by the views' content.
			itemParams.width = 0;
			itemParams.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
			itemView.setLayoutParams(itemParams);

			childView.add(itemView);

			// 计算是否需要换行
			if (totoalWeight >= mTolerateWeight || index == mAdaptiveWidthLinearLayoutAdapter.getCount() - 1) {
				// A row closes once its total reaches the tolerance, so it may overshoot: with
				// tolerance 5 and weights 2, 2, 2, the totals run 2, 4, 6, and all three items
				// share one row.
				LinearLayout horizLL = new LinearLayout(getContext());
				horizLL.setOrientation(HORIZONTAL);
				horizLL.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				// 如果不满，设置weightSum留出剩余空间
				if (totoalWeight < mTolerateWeight) {
					mAdaptiveWidthLinearLayoutAdapter.getView(index, null, this);
					// For example, a last row holding one item of weight 2 fills only 2/5 of the
					// width when the sum is 5, leaving the rest blank.
					horizLL.setWeightSum(mTolerateWeight);
				}

				for (View view : childView) {
					horizLL.addView(view);
				}
				addView(horizLL);

				childView.clear();
				// Resetting both the pending views and the total starts the next row from zero.
				totoalWeight = 0;
			}
		}

	}

	/**
	 * 计算字符串的weight
	 *
	 * @param msg
	 * @return
	 */
	private int calculateItemWeight(String msg) {
		// Null text counts as weight 1. Otherwise it is length/mWeightContainCharacters rounded
		// half up: 6 chars gives 1.5 + 0.5, so 2; the result is never below 1.
		int curWeight;
		if (msg == null) {
			curWeight = 1;
		} else {
			// 四舍五入
			curWeight = Math.max(1, (int) ((float) msg.length() / mWeightContainCharacters + 0.5));
		}
		return curWeight;
	}

	public int getTolerateWeight() {
		return mTolerateWeight;
	}

	/**
	 * Setters only store values; call notifyDataSetChanged to lay the rows out again with them.
	 */
	public void setTolerateWeight(int mTolerateWeight) {
		this.mTolerateWeight = mTolerateWeight;
	}

	public int getWeightContainCharacters() {
		return mWeightContainCharacters;
	}

	public void setWeightContainCharacters(int mWeightContainCharacters) {
		this.mWeightContainCharacters = mWeightContainCharacters;
	}

	public int getMarginLeft() {
		return mMarginLeft;
	}

	public void setMarginLeft(int mMarginLeft) {
		this.mMarginLeft = mMarginLeft;
	}

	public int getMarginTop() {
		return mMarginTop;
	}

	public void setMarginTop(int mMarginTop) {
		this.mMarginTop = mMarginTop;
	}

	public int getMarginRight() {
		return mMarginRight;
	}

	public void setMarginRight(int mMarginRight) {
		this.mMarginRight = mMarginRight;
	}

	public int getMarginBottom() {
		return mMarginBottom;
	}

	public void setMarginBottom(int mMarginBottom) {
		this.mMarginBottom = mMarginBottom;
	}

	/**
	 * A null data list becomes an empty list, and getData returns the held list itself, so edits
	 * to it appear after the next refresh.
	 */
	public abstract static class AdaptiveWidthLinearLayoutAdapter {
		protected Context mContext;
		protected List<String> mData;

		public AdaptiveWidthLinearLayoutAdapter(Context context, List<String> data) {
			if (context == null) {
				throw new RuntimeException(TAG + "    context不能为null！");
			}
			if (data == null) {
				data = new ArrayList<>();
			}
			this.mContext = context;
			this.mData = data;
		}

		public int getCount() {
			return mData.size();
		}

		public String getItem(int position) {
			return mData.get(position);
		}

		/**
		 * Ids are just the positions.
		 */
		public int getItemId(int position) {
			return position;
		}

		public List<String> getData() {
			return mData;
		}

		/**
		 * Get a View that displays the data at the specified position in the data set.
		 *
		 * @param position The position of the item within the adapter's data set.
		 * @param convertView The old view to reuse, if possible.
		 * @param parent The parent that this view will eventually be attached to
		 * @return A View corresponding to the data at the specified position.
		 */
		public abstract View getView(int position, View convertView, ViewGroup parent);
	}
}
