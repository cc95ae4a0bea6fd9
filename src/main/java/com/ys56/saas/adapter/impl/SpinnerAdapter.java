/*
 * Feeds a spinner from a fixed array of strings, with one simple_spinner_item text view per entry
 * wrapped in a LinearLayout. The item at each position is the string itself, and its id is the
 * position.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys56.saas.R;
import com.ys56.saas.utils.DensityUtil;

import java.util.Arrays;
import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private List<String> mData;
    private Context mContext;

    public SpinnerAdapter(Context context, String[] datas) {
        this.mContext = context;
        // Arrays.asList returns a fixed-size list backed by the array, so later writes to that
        // array's elements show up in the spinner.
        this.mData = Arrays.asList(datas);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new wrapper and text view are built on every call; convertView is not reused, so each
        // entry is inflated again whenever it is shown.
        LinearLayout addressView = new LinearLayout(mContext);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置控件的外边距
        params.setMargins(DensityUtil.dp2px(mContext, 0), DensityUtil.dp2px(mContext, 2),
                DensityUtil.dp2px(mContext, 2), DensityUtil.dp2px(mContext, 2));
        TextView name = (TextView) View.inflate(mContext, R.layout.simple_spinner_item, null);
        name.setText(mData.get(position));
        // The text view is added with margins of 0 dp on the left and 2 dp on the other three
        // sides, converted to pixels by DensityUtil.
        addressView.addView(name, params);
        return addressView;
    }
}
