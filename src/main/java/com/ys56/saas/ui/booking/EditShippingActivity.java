/*
 * Screen for adding or viewing one shipping method: it shows a ShippingInfo supplied by the
 * presenter, lets the user pick a logistics company on a separate screen, and hands the raw field
 * texts to the presenter on save. initShippingView chooses the title by whether info is null and
 * fills the fields, initLogisticsCompanyView writes back the chosen company name, and complete
 * returns RESULT_OK to the caller and closes. All values go to the presenter as unparsed strings,
 * so any number checking is left to it.
 */
package com.ys56.saas.ui.booking;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IEditShippingPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

public class EditShippingActivity extends BaseActivity<IEditShippingPresenter> implements IEditShippingActivity {

    @BindView(R.id.tv_title_name)
    protected TextView       mTitleNameTV;
    @BindView(R.id.et_editshipping_shipway)
    protected EditText       mShipwayET;
    @BindView(R.id.tv_editshipping_logisticscompany)
    protected TextView       mLogisticsCompanyTV;
    @BindView(R.id.et_editshipping_startweight)
    protected EditText       mStartWeightET;
    @BindView(R.id.et_editshipping_addweight)
    protected EditText       mAddWeightET;
    @BindView(R.id.et_editshipping_startprice)
    protected EditText       mStartPriceET;
    @BindView(R.id.et_editshipping_addprice)
    protected EditText       mAddPriceET;
    @BindView(R.id.et_editshipping_describ)
    protected EditText       mDescribET;

    @OnClick(R.id.ll_editshipping_logisticscompany)
    public void logisticsCompanyClick() {
        // isFastClick drops a second quick tap, so the selection screen is not opened twice.
        if (SpecialUtil.isFastClick()) {
            return;
        }

        ActivityManager.selectLogisticsCompanyStartForResult(this);
    }

    @OnClick(R.id.btn_editshipping_save)
    public void saveClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }

        // Every value is read as text, weights and prices included, so an empty field reaches the
        // presenter as an empty string.
        String shipway = mShipwayET.getText().toString();
        String logisticsCompany = mLogisticsCompanyTV.getText().toString();
        String startWeight = mStartWeightET.getText().toString();
        String addWeight = mAddWeightET.getText().toString();
        String startPrice = mStartPriceET.getText().toString();
        String addPrice = mAddPriceET.getText().toString();
        String describ = mDescribET.getText().toString();
        mPresenter.save(shipway, logisticsCompany, startWeight, addWeight, startPrice, addPrice, describ);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editshipping;
    }

    @Override
    public void initShippingView(ShippingInfo info) {
        // A null info means a new shipping method: only the title is set and the input fields keep
        // whatever they already hold.
        if(info == null){
            mTitleNameTV.setText("新增配送方式");
        } else {
            mTitleNameTV.setText("查看配送方式");
            mShipwayET.setText(info.getName());
            mLogisticsCompanyTV.setText(info.getExpressCompanyName());
            // Weights are shown through String.valueOf without formatting, while the two prices
            // are passed to getFloatStr with 2 as its precision argument.
            mStartWeightET.setText(String.valueOf(info.getWeight()));
            mAddWeightET.setText(String.valueOf(info.getAddWeight()));
            mStartPriceET.setText(SpecialUtil.getFloatStr(Float.valueOf(info.getPrice()), 2));
            mAddPriceET.setText(SpecialUtil.getFloatStr(Float.valueOf(info.getAddPrice()), 2));
            mDescribET.setText(info.getDescription());
        }
    }

    @Override
    public void initLogisticsCompanyView(LogisticsCompanyInfo info) {
        // A null company leaves the current company text unchanged instead of clearing it.
        if(info == null){
            return;
        }
        mLogisticsCompanyTV.setText(info.getComName());
    }

    @Override
    public void complete() {
        // RESULT_OK tells the activity that started this screen for a result that the save
        // finished.
        setResult(GlobalConstant.RESULT_OK);
        finish();
    }
}
