/*
 * Lists payment methods for order submission with single selection. It works like the shipping
 * list but marks the whole row view selected rather than its text. convert records each row view
 * in mView by layout position and reapplies the selected state. setCheck, wired to item clicks,
 * moves the selected state between recorded rows, stores the new position and passes the chosen
 * entry to the abstract onPaymentChanged.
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
 * 提交订单结算方式的列表适配器
 */
public abstract class SubmitOrderPaymentAdapter extends BaseQuickAdapter<PayShipInfo> {
    /**
     * Selected position, or -1 for none; convert compares each bound position against it, so rows
     * scrolled back into view show the right state.
     */
    private int mLastSelectPos = -1;
    /**
     * Row view by layout position, null where no bound row currently shows that position.
     */
    private List<View> mView = new ArrayList<>();

    public abstract void onPaymentChanged(PayShipInfo payment);

    public SubmitOrderPaymentAdapter(List<PayShipInfo> data) {
        super(R.layout.item_submitorderpayment, data);
        setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setCheck(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, PayShipInfo item) {
        View row = helper.getConvertView();
        int pos = helper.getLayoutPosition();
        // The recycled row is cleared from its former slot before being stored at its new
        // position, so a later setCheck cannot select a row that now shows another payment method.
        int oldPos = mView.indexOf(row);
        if (oldPos >= 0) {
            mView.set(oldPos, null);
        }
        while (mView.size() <= pos) {
            mView.add(null);
        }
        mView.set(pos, row);
        helper.getConvertView().setSelected(mLastSelectPos == helper.getLayoutPosition());
        TextView paymentTV = helper.getView(R.id.tv_item_submitorderpayment);

        paymentTV.setText(item.getName());
    }

    public void setCheck(int pos) {
        // A repeated click on the selected position is ignored. Unbound rows are skipped and get
        // their state from convert, and an out-of-range position, such as -1, clears the selection
        // without calling onPaymentChanged.
        if (mLastSelectPos != pos) {
            if (pos >= 0 && pos < mView.size() && mView.get(pos) != null) {
                mView.get(pos).setSelected(true);
            }
            if (mLastSelectPos >= 0 && mLastSelectPos < mView.size() && mView.get(mLastSelectPos) != null) {
                mView.get(mLastSelectPos).setSelected(false);
            }
            mLastSelectPos = pos;
            if (pos >= 0 && pos < mData.size()) {
                onPaymentChanged(mData.get(pos));
            }
        }
    }

}
