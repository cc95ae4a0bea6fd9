/*
 * Binds each product-type attribute row: its name, a delete icon that shows only in edit mode, and
 * a nested grid of the attribute's values fed by a new ProductTypeAttributeValueAdapter. In edit
 * mode a placeholder value with id -1 is appended to the value list so the grid can draw an add
 * button. Each bind first strips a trailing placeholder left by the previous bind, so at most one
 * is ever present. Clicks from the row and from the nested grid are forwarded to the three
 * abstract callbacks with the row's layout position, and subclasses change the data. setEdit only
 * stores the flag, and rows pick it up on their next bind.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.utils.JudgeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductTypeAttributeAdapter extends BaseQuickAdapter<ProductTypeInfo.AttributeInfo> {

    //是否处于编辑状态
    private boolean isEdit;

    /**
     * Rows use the item_producttypeattribute layout. The initial edit state decides whether delete
     * icons and add buttons appear on the first bind.
     */
    protected ProductTypeAttributeAdapter(List<ProductTypeInfo.AttributeInfo> data,boolean isEdit) {
        super(R.layout.item_producttypeattribute, data);
        this.isEdit=isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProductTypeInfo.AttributeInfo item) {
        helper.setText(R.id.tv_producttypeattribute_attributename,item.getAttributeName())
                .setVisible(R.id.iv_producttypeattribute_delete,isEdit)
                .setOnClickListener(R.id.iv_producttypeattribute_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is read when the click happens, not when the row is
                        // bound, so it follows the row if items above it were removed.
                        attributeDelete(v,helper.getLayoutPosition());
                    }
                });
        GridView attributeValueGV=helper.getView(R.id.gv_producttypeattribute_attributevalue);
        TextView attributeValueEmptyTV=helper.getView(R.id.tv_producttypeattribute_attributevalue_empty);
        // This removes the placeholder added by an earlier bind in edit mode. Without it, each
        // rebind would append one more add button. For example, [A, B, -1] becomes [A, B] before
        // the visibility check below.
        if(!JudgeUtil.isCollectionEmpty(item.getAttributeValues())
                &&item.getAttributeValues().get(item.getAttributeValues().size()-1).getValueId()==-1){
            item.getAttributeValues().remove(item.getAttributeValues().size()-1);
        }
        // Only view mode with no values shows the empty label. In edit mode the grid is always
        // shown, because it holds at least the add button.
        if(!isEdit&&JudgeUtil.isCollectionEmpty(item.getAttributeValues())){
            attributeValueGV.setVisibility(View.GONE);
            attributeValueEmptyTV.setVisibility(View.VISIBLE);
        }else{
            attributeValueGV.setVisibility(View.VISIBLE);
            attributeValueEmptyTV.setVisibility(View.GONE);
            // In edit mode a placeholder with valueId -1 is appended to the item's own list (or to a
            // fresh list when the item has none), and the value grid draws it as the add button.
            List<ProductTypeInfo.AttributeValueInfo> attributeValues=item.getAttributeValues()!=null
                    ?item.getAttributeValues():new ArrayList<ProductTypeInfo.AttributeValueInfo>();
            if(isEdit){
                ProductTypeInfo.AttributeValueInfo spreadAttributeValueInfo=new ProductTypeInfo.AttributeValueInfo();
                spreadAttributeValueInfo.setValueId(-1);
                attributeValues.add(spreadAttributeValueInfo);
            }
            // A new nested adapter is built on every bind. Its callbacks tie value clicks back to
            // this row's current position.
            ProductTypeAttributeValueAdapter productTypeAttributeValueAdapter= new ProductTypeAttributeValueAdapter(mContext, attributeValues, isEdit) {
                @Override
                void addAttributeValue(View view, int valuePosition) {
                    // The value position is dropped here, because adding a value needs only the
                    // row.
                    ProductTypeAttributeAdapter.this.addAttributeValue(view,helper.getLayoutPosition());
                }

                @Override
                void valueDelete(View view, int valuePosition) {
                    ProductTypeAttributeAdapter.this.valueDelete(view,helper.getLayoutPosition(),valuePosition);
                }
            };
            attributeValueGV.setAdapter(productTypeAttributeValueAdapter);
        }
    }

    /**
     * 删除属性
     *
     * @param view       当前View
     * @param groupPosition 基于adapter的item位置
     */
    public abstract void attributeDelete(View view, int groupPosition);

    /**
     * 增加属性值
     *
     * @param view       当前View
     * @param groupPosition 基于adapter的item位置
     */
    public abstract void addAttributeValue(View view, int groupPosition);

    /**
     * 删除属性值
     *
     * @param view       当前View
     * @param groupPosition 基于adapter的item位置
     */
    public abstract void valueDelete(View view, int groupPosition, int valuePosition);


    /**
     * 改变编辑状态
     *
     * @param isEdit
     */
    public void setEdit(boolean isEdit) {
        // Only the flag changes. Rows that are already bound keep their icons and placeholder
        // until convert runs for them again.
        this.isEdit=isEdit;
    }

}
