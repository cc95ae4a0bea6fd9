/*
 * Collects order search filters and returns them to the caller. Each of the two date pickers
 * checks the chosen day against today and against the other date. The other date is read back from
 * its text view by fixed character positions. The search button packs all five inputs into a
 * result Intent and finishes the activity. The two date text views are both the display and the
 * only stored state for the date range.
 */
package com.ys56.saas.ui.orders;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.manager.DateSelectManager;
import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.presenter.orders.IOrderSearchPresenter;
import com.ys56.saas.ui.BaseActivity;

/**
 * Description: 订单搜索界面
 */

public class OrderSearchActivity extends BaseActivity<IOrderSearchPresenter> implements IOrderSearchActivity {
    @BindView(R.id.et_ordersearch_customname)
    protected EditText mCustomNameET;
    @BindView(R.id.tv_ordersearch_startdate)
    protected TextView mStartDateTV;
    @BindView(R.id.tv_ordersearch_enddate)
    protected TextView mEndDateTV;
    @BindView(R.id.et_ordersearch_consigneename)
    protected EditText mConsigneeNameET;
    @BindView(R.id.et_ordersearch_consigneephone)
    protected EditText mConsigneePhoneET;

    /**
     * The picker is seeded with the current start text. No reference to the manager is kept, and
     * its onNewTime callback does the validation.
     */
    @OnClick(R.id.ll_ordersearch_startdate)
    public void selectStartTimeClick() {
        String timeStr = mStartDateTV.getText().toString();
        new DateSelectManager(this, timeStr) {
            @Override
            public boolean onNewTime(String newTime, int curYear, int curMonth, int curDay, int selectYear, int selectMouth, int selectDay) {
                boolean tage = false;
                // Future days are rejected by comparing year, then month, then day. For example,
                // the same year and month with day 12, when today is day 10, fails the third
                // clause.
                if (selectYear > curYear || (selectYear == curYear && selectMouth > curMonth) || (selectYear == curYear && selectMouth == curMonth && selectDay > curDay)) {
                    OrderSearchActivity.this.showToast("日期不能大于当前日期！");
                } else {
                    try {
                        String endTimeStr = mEndDateTV.getText().toString();
                        // The end text is parsed with the year at characters 0 to 3, the month at
                        // 5 to 6 and the day at 8 to 9. An empty end text makes substring throw,
                        // and the catch swallows it.
                        int endYear = Integer.parseInt(endTimeStr.substring(0, 4));
                        int endMouth = Integer.parseInt(endTimeStr.substring(5, 7));
                        int endDay = Integer.parseInt(endTimeStr.substring(8, 10));
                        // A start after the end is refused. Equal dates pass, because only
                        // strictly greater comparisons fail.
                        if (selectYear > endYear || (selectYear == endYear && selectMouth > endMouth) || (selectYear == endYear && selectMouth == endMouth && selectDay > endDay)) {
                            OrderSearchActivity.this.showToast("开始日期不能大于结束日期！");
                            return tage;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 结束日期为空或无法解析时也接受所选日期
                    mStartDateTV.setText(newTime);
                    tage = true;
                }
                return tage;
            }
        };
    }

    @OnClick(R.id.ll_ordersearch_enddate)
    public void selectEndTimeClick() {
        // The picker is seeded with the current end text. The callback mirrors the start picker's
        // checks.
        String timeStr = mEndDateTV.getText().toString();
        new DateSelectManager(this, timeStr) {
            @Override
            public boolean onNewTime(String newTime, int curYear, int curMonth, int curDay, int selectYear, int selectMouth, int selectDay) {
                boolean tage = false;
                if (selectYear > curYear || (selectYear == curYear && selectMouth > curMonth) || (selectYear == curYear && selectMouth == curMonth && selectDay > curDay)) {
                    OrderSearchActivity.this.showToast("日期不能大于当前日期！");
                } else {
                    try {
                        String startTimeStr = mStartDateTV.getText().toString();
                        // The start text is parsed by the same fixed character positions as in the
                        // start picker.
                        int startYear = Integer.parseInt(startTimeStr.substring(0, 4));
                        int startMouth = Integer.parseInt(startTimeStr.substring(5, 7));
                        int startDay = Integer.parseInt(startTimeStr.substring(8, 10));
                        // An end strictly before the start is refused; an end equal to the start
                        // is allowed.
                        if (selectYear < startYear || (selectYear == startYear && selectMouth < startMouth) || (selectYear == startYear && selectMouth == startMouth && selectDay < startDay)) {
                            OrderSearchActivity.this.showToast("结束日期不能小于开始日期！");
                            return tage;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 开始日期为空或无法解析时也接受所选日期
                    mEndDateTV.setText(newTime);
                    tage = true;
                }
                return tage;
            }
        };
    }

    @OnClick(R.id.btn_ordersearch_search)
    public void selectSearchClick() {
        complete();
    }

    /**
     * All five inputs are read as strings, empty ones included, so the result always carries every
     * key.
     */
    private void complete() {
        String customNameStr = mCustomNameET.getText().toString();
        String startDateStr = mStartDateTV.getText().toString();
        String endDateStr = mEndDateTV.getText().toString();
        String consigneeNameStr = mConsigneeNameET.getText().toString();
        String consigneePhoneStr = mConsigneePhoneET.getText().toString();

        Intent intent = new Intent();
        // These extra keys are the contract with the screen that reads this result and must stay
        // in step with it.
        intent.putExtra("customname", customNameStr);
        intent.putExtra("startdate", startDateStr);
        intent.putExtra("enddate", endDateStr);
        intent.putExtra("consigneename", consigneeNameStr);
        intent.putExtra("consigneephone", consigneePhoneStr);
        // The result code comes from GlobalConstant rather than Activity.RESULT_OK, so the
        // receiver must compare against the same constant.
        setResult(GlobalConstant.RESULT_OK,intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_ordersearch;
    }

}
