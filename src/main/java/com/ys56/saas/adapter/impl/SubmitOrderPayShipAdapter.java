/*
 * Lists shipping options for order submission and keeps at most one of them selected. convert
 * records each row's text view in mView by layout position and reapplies its selected state.
 * setCheck is called on item click; it moves the selection between the recorded views and reports
 * the newly chosen option through the abstract onShipChanged.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.PayShipInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单结算物流的列表适配器
 */
public abstract class SubmitOrderPayShipAdapter extends BaseQuickAdapter<PayShipInfo> {
    /**
     * Selected position, or -1 for none; convert reads it when a row is bound, so it decides the
     * state of rows that were not on screen.
     */
    private int mLastSelectPos = -1;
    /**
     * Text view by layout position, null where no bound row currently shows that position.
     */
    private List<View> mView = new ArrayList<>();

    public abstract void onShipChanged(PayShipInfo ship);

    public SubmitOrderPayShipAdapter(List<PayShipInfo> data) {
        super(R.layout.item_submitordership, data);
        setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setCheck(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, PayShipInfo item) {
        TextView shipTV = helper.getView(R.id.tv_item_submitordership);

        int pos = helper.getLayoutPosition();
        // A recycled view is first removed from the slot of the position it showed before, so
        // setCheck never toggles a view that now displays another option.
        int oldPos = mView.indexOf(shipTV);
        if (oldPos >= 0) {
            mView.set(oldPos, null);
        }
        while (mView.size() <= pos) {
            mView.add(null);
        }
        mView.set(pos, shipTV);
        shipTV.setText(item.getName());
        shipTV.setSelected(mLastSelectPos == helper.getLayoutPosition());
    }

    public void setCheck(int pos) {
        // Clicking the selected option again does nothing and sends no callback. Rows that are not
        // bound are skipped here and take their state from convert when bound; a position outside
        // the data, such as -1, clears the selection without a callback.
        if (mLastSelectPos != pos) {
            if (pos >= 0 && pos < mView.size() && mView.get(pos) != null) {
                mView.get(pos).setSelected(true);
            }
            if (mLastSelectPos >= 0 && mLastSelectPos < mView.size() && mView.get(mLastSelectPos) != null) {
                mView.get(mLastSelectPos).setSelected(false);
            }
            mLastSelectPos = pos;
            if (pos >= 0 && pos < mData.size()) {
                onShipChanged(mData.get(pos));
            }
        }
    }


}
