/*
 * Builds one editable row per SKU, with its spec label, a sale price field and a code field, and
 * text watchers write every edit straight back into the SKU entity. The price and code fields and
 * their underline views are kept in lists, so the owner can later lock or unlock every row
 * (priceEdit, codeEdit), put one price into every row (salePriceAllChanged) and show an error on a
 * given row. A sale price of -1 on the entity means "no price": an empty or unparsable field
 * stores -1, and a negative price leaves the field blank when the row is built.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductSkuAdapter extends ListLinearLayout.ListLinearLayoutAdapter<ProductDetailInfo.SkuInfoEntity>
{
    /**
     * getView reads both edit flags when it builds a row, and priceEdit and codeEdit also push
     * them to rows already built, so they may be set before or after the rows exist.
     */
    private boolean mPriceEdit = true;
    private boolean mCodeEdit = true;
    /**
     * These are parallel lists: priceEdit and codeEdit use the same index i in a field list and in
     * its line list.
     */
    private List<EditText> mSalePriceViewList = new ArrayList<EditText>();
    private List<View> mSalePriceLineViewList = new ArrayList<View>();
    private List<EditText> mCodeViewList = new ArrayList<EditText>();
    private List<View> mCodeLineViewList = new ArrayList<View>();

    public ProductSkuAdapter(Context context, List<ProductDetailInfo.SkuInfoEntity> data)
    {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call and convertView is not reused, so each call attaches
        // fresh watchers to fresh fields.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_productsku, parent, false);
        TextView skuTV = (TextView) itemView.findViewById(R.id.tv_productsku_sku);
        RelativeLayout salePriceRootRL = (RelativeLayout) itemView.findViewById(R.id.rl_productsku_saleprice_root);
        final EditText salePriceET = (EditText) itemView.findViewById(R.id.et_productsku_saleprice);
        View salePriceLineView = itemView.findViewById(R.id.view_productsku_saleprice_line);
        RelativeLayout codeRootRL = (RelativeLayout) itemView.findViewById(R.id.rl_productsku_code_root);
        final EditText codeET = (EditText) itemView.findViewById(R.id.et_productsku_code);
        View codeLineView = itemView.findViewById(R.id.view_productsku_code_line);
        final ProductDetailInfo.SkuInfoEntity itemData = mData.get(position);

        if (mSalePriceViewList.size() - 1 > position)
        {
            mSalePriceViewList.add(position, salePriceET);
            mSalePriceLineViewList.add(position, salePriceLineView);
        }
        else
        {
            mSalePriceViewList.add(salePriceET);
            mSalePriceLineViewList.add(salePriceLineView);
        }

        if (mCodeViewList.size() - 1 > position)
        {
            mCodeViewList.add(position, codeET);
            mCodeLineViewList.add(position, codeLineView);
        }
        else
        {
            mCodeViewList.add(codeET);
            mCodeLineViewList.add(codeLineView);
        }

        setSkuView(skuTV, itemData.getSkuItem());

        //销售价格
        salePriceET.setFocusable(mPriceEdit);
        // Together with the focus flag set just above, hiding the underline makes a locked price
        // read as plain text.
        salePriceLineView.setVisibility(mPriceEdit ? View.VISIBLE : View.GONE);
        // A negative price, including the -1 stored for an empty field, leaves the field empty
        // instead of showing a number.
        if (itemData.getSalePrice() >= 0)
        {
            // The text is set before the watcher is attached, so this first fill does not write
            // back into the entity.
            salePriceET.setText(SpecialUtil.getDoubleStr(itemData.getSalePrice(), 2));
        }

        salePriceET.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The whole text is reparsed on every change, so the entity holds whatever the
                // field currently shows.
                salePriceTextChanged(editable.toString(), itemData);
            }
        });

        // A tap anywhere in the price row goes to the field, so the whole row acts as the target
        // for editing.
        salePriceRootRL.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                salePriceET.requestFocus();
                if (salePriceET.length() > 0)
                {
                    // The cursor goes to the end of the text.
                    salePriceET.setSelection(salePriceET.length());
                }
            }
        });

        //智能码
        codeET.setFocusable(mCodeEdit);
        codeLineView.setVisibility(mCodeEdit ? View.VISIBLE : View.GONE);
        // Set before the watcher is attached, like the price, so this first fill does not call
        // codeTextChanged.
        codeET.setText(itemData.getSku());

        codeET.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                codeTextChanged(editable.toString(), itemData);
            }
        });

        // Works like the price row: a tap focuses the field and puts the cursor after the code.
        codeRootRL.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                codeET.requestFocus();
                if (codeET.length() > 0)
                {
                    codeET.setSelection(codeET.length());
                }
            }
        });

        return itemView;
    }

    /**
     * Joins the value strings of the non-null spec items with "/", e.g. items "Red" and "XL" give
     * "Red/XL". Null items are skipped without leaving an empty slot. The label is rewritten on
     * each pass, so the last write holds the full string. An empty list leaves the label
     * unchanged.
     */
    private void setSkuView(TextView skuTV, List<ProductDetailInfo.SkuItemEntity> skuItem)
    {
        if (!JudgeUtil.isCollectionEmpty(skuItem))
        {
            StringBuilder skuSB = new StringBuilder();
            for (ProductDetailInfo.SkuItemEntity skuItemEntity : skuItem)
            {
                if (skuItemEntity == null)
                {
                    continue;
                }

                if (skuSB.length() != 0)
                {
                    skuSB.append("/");
                }

                skuSB.append(skuItemEntity.getValueStr());
                skuTV.setText(skuSB.toString());
            }
        }
    }

    /**
     * Parses the field text into the entity's sale price: "12.5" stores 12.5, while "" or "abc"
     * stores -1, the marker getView treats as no price. A parse failure is printed and caught, so
     * typing never throws out of the watcher.
     */
    private void salePriceTextChanged(String salePriceStr, ProductDetailInfo.SkuInfoEntity itemData)
    {
        if (JudgeUtil.isStringEmpty(salePriceStr))
        {
            itemData.setSalePrice(-1);
        }
        else
        {
            double salePrice;
            try
            {
                salePrice = Double.parseDouble(salePriceStr);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                itemData.setSalePrice(-1);
                return;
            }

            itemData.setSalePrice(salePrice);
        }
    }

    /**
     * An empty field sets the code to null rather than storing an empty string.
     */
    private void codeTextChanged(String codeStr, ProductDetailInfo.SkuInfoEntity itemData)
    {
        if (JudgeUtil.isStringEmpty(codeStr))
        {
            itemData.setSku(null);
        }
        else
        {
            itemData.setSku(codeStr);
        }
    }

    /**
     * Setting the text on each field fires that field's watcher, which reparses the text, so every
     * row's entity also takes the new price.
     */
    public void salePriceAllChanged(double price)
    {
        if (!JudgeUtil.isCollectionEmpty(mSalePriceViewList))
        {
            for (EditText et : mSalePriceViewList)
            {
                et.setText(SpecialUtil.getDoubleStr(price, 2));
            }
        }
    }

    /**
     * Stores the flag for rows built later and applies it now to every row already built: when
     * edit is false, each field loses focusability and its underline is hidden.
     */
    public void codeEdit(boolean edit)
    {
        mCodeEdit = edit;
        if (mCodeViewList != null)
        {
            for (int index = 0; index < mCodeViewList.size(); ++index)
            {
                mCodeViewList.get(index).setFocusable(edit);
                mCodeLineViewList.get(index).setVisibility(edit ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Does for the price fields what codeEdit does for the code fields.
     */
    public void priceEdit(boolean edit)
    {
        mPriceEdit = edit;
        if (mSalePriceViewList != null)
        {
            for (int index = 0; index < mSalePriceViewList.size(); ++index)
            {
                mSalePriceViewList.get(index).setFocusable(edit);
                mSalePriceLineViewList.get(index).setVisibility(edit ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Positions at or beyond the number of stored fields are ignored rather than throwing.
     */
    public void setSalePriceError(int position, String errorMsg)
    {
        if (position < mSalePriceViewList.size())
        {
            SpecialUtil.setError(mSalePriceViewList.get(position), errorMsg);
        }
    }

    public void setCodeError(int position, String errorMsg)
    {
        if (position < mCodeViewList.size())
        {
            SpecialUtil.setError(mCodeViewList.get(position), errorMsg);
        }
    }
}
