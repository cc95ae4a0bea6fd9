/*
 * Backs the grid of one attribute's values. Each cell is either an add button, when its valueId is
 * -1, or a value label with a delete icon shown only in edit mode. Cell clicks are reported
 * through the two package-private abstract methods with the cell's position. The adapter never
 * edits its list itself.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;

import java.util.ArrayList;
import java.util.List;

public  abstract class ProductTypeAttributeValueAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProductTypeInfo.AttributeValueInfo> mData;
    //当前状态是否允许删除，编辑商品分类使用
    private boolean isEdit;

    /**
     * A null list is replaced with an empty one, so getCount returns 0 instead of failing.
     */
    public ProductTypeAttributeValueAdapter(Context context,List<ProductTypeInfo.AttributeValueInfo> data,boolean isEdit){
        this.mContext = context;
        this.mData=data;
        if (this.mData==null){
            this.mData=new ArrayList<>();
        }
        this.isEdit=isEdit;
    }

    /**
     * The list is swapped by reference, and nothing here notifies the grid, so the caller must
     * trigger a refresh for the change to show.
     */
    public void setData(List<ProductTypeInfo.AttributeValueInfo> data){
        this.mData=data;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so no visibility or
        // listener state carries over between cells.
        View view = View.inflate(mContext, R.layout.item_producttypeattributevalue, null);
        FrameLayout valueFL = view.findViewById(R.id.fl_producttypeattributevalue_value);
        ImageView spreadIV = view.findViewById(R.id.iv_producttypeattribute_spread);
        TextView valueTV = view.findViewById(R.id.tv_producttypeattributevalue_value);
        ImageView deleteIV = view.findViewById(R.id.iv_producttypeattributevalue_delete);
        // -1 is the marker ProductTypeAttributeAdapter appends in edit mode. Such a cell hides the
        // value frame and delete icon and shows only the add button.
        if(mData.get(position).getValueId()==-1){
            deleteIV.setVisibility(View.GONE);
            valueFL.setVisibility(View.GONE);
            spreadIV.setVisibility(View.VISIBLE);
            spreadIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time and passed to the owner, which in turn
                    // reports the row position.
                    addAttributeValue(view,position);
                }
            });
        }else{
            valueFL.setVisibility(View.VISIBLE);
            spreadIV.setVisibility(View.GONE);
            // The delete listener is set in both modes, but it can only be tapped while the icon
            // is visible in edit mode.
            deleteIV.setVisibility(isEdit?View.VISIBLE:View.GONE);
            valueTV.setText(mData.get(position).getValueStr());
            deleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    valueDelete(view,position);
                }
            });
        }
        return view;
    }

    /**
     * 增加属性值
     *
     * @param view 当前View
     * @param position item
     */
    abstract void addAttributeValue(View view, int position);

    /**
     * 删除属性值
     *
     * @param view 当前View
     * @param position item
     */
    abstract void valueDelete(View view, int position);
}
