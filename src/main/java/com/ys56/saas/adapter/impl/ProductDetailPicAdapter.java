/*
 * Binds product image entries into a list whose rows have three modes. In read-only mode each row
 * loads its picture from the entry's image address. In edit mode an entry named "add" becomes the
 * add-picture tile, and every other entry shows a delete button and the bitmap it holds in memory.
 * convert reads the edit flag on each bind, so setCanEdit must be called before rows are bound;
 * the owner also sets a listener to learn which row's delete button was tapped.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.ImageView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.utils.JudgeUtil;

import java.util.List;

public class ProductDetailPicAdapter extends BaseQuickAdapter<ProductDetailInfo.ImageInfoEntity>
{
    /**
     * Set by setCanEdit and read on every bind, so a change shows only after the rows are rebound.
     */
    private boolean isCanEdit;
    private OnPicDeleteClickListener mOnPicDeleteClickListener;

    public interface OnPicDeleteClickListener
    {
        void onPicDelete(int position);
    }

    public ProductDetailPicAdapter(List<ProductDetailInfo.ImageInfoEntity> data)
    {
        super(R.layout.item_productdetailpic, data);
    }

    public void setCanEdit(boolean canEdit)
    {
        isCanEdit = canEdit;
    }

    public void setOnPicDeleteClickListener(OnPicDeleteClickListener onPicDeleteClickListener)
    {
        mOnPicDeleteClickListener = onPicDeleteClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProductDetailInfo.ImageInfoEntity item)
    {
        // The main-picture badge marks only the first row, and never the "add" tile, so a list
        // that starts with "add" shows no badge.
        helper.setVisible(R.id.iv_productdetailpic_mainpic,
                helper.getLayoutPosition() == 0 && !JudgeUtil.isStringEquals(item.getImageName(), "add"));

        helper.setOnClickListener(R.id.iv_productdetailpic_delete, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mOnPicDeleteClickListener != null)
                {
                    // The position is read when the tap happens, not when the row is bound, so the
                    // listener gets the row's current index even after earlier rows have moved.
                    mOnPicDeleteClickListener.onPicDelete(helper.getLayoutPosition());
                }
            }
        });

        ImageView picIV = helper.getView(R.id.iv_productdetailpic_pic);
        if (!isCanEdit)
        {
            helper.setVisible(R.id.iv_productdetailpic_addpic, false);
            helper.setVisible(R.id.iv_productdetailpic_delete, false);
            helper.setVisible(R.id.iv_productdetailpic_pic, true);

            ImageLoaderUtil.loadImage(item.getImage(), picIV, "115X115", true);
        }
        else if (JudgeUtil.isStringEquals(item.getImageName(), "add"))
        {
            helper.setVisible(R.id.iv_productdetailpic_addpic, true);
            helper.setVisible(R.id.iv_productdetailpic_delete, false);
            helper.setVisible(R.id.iv_productdetailpic_pic, false);
        }
        else
        {
            helper.setVisible(R.id.iv_productdetailpic_addpic, false);
            helper.setVisible(R.id.iv_productdetailpic_delete, true);
            helper.setVisible(R.id.iv_productdetailpic_pic, true);

            // With no bitmap the image view is left as it is.
            if (item.getBitmap() != null)
            {
                picIV.setImageBitmap(item.getBitmap());
            }
        }
    }
}
