/*
 * Search form that gathers a typed product name plus a category and a brand chosen in other
 * screens, then returns all three to the screen that opened it. Tapping the category or brand row
 * opens a picker for a result, and the presenter writes the chosen names back through
 * setCategoryView and setBrandView. Tapping search sends the typed name to the presenter. complete
 * puts the name and the two ids into the result intent, sets RESULT_OK and closes the screen.
 */
package com.ys56.saas.ui.booking;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleProductSearchPresenter;
import com.ys56.saas.ui.BaseActivity;

public class WholeSaleProductSearchActivity extends BaseActivity<IWholeSaleProductSearchPresenter>
        implements IWholeSaleProductSearchActivity{

    @BindView(R.id.et_wholesaleproductsearch_name)
    protected EditText mNameET;
    @BindView(R.id.tv_wholesaleproductsearch_category)
    protected TextView mCategoryTV;
    @BindView(R.id.tv_wholesaleproductsearch_brand)
    protected TextView mBrandTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaleproductsearch;
    }

    @OnClick(R.id.ll_wholesaleproductsearch_category)
    public void onCategoryClick(){
        ActivityManager.selectCategoryStartForResult(this);
    }

    @OnClick(R.id.ll_wholesaleproductsearch_brand)
    public void onBrandClick(){
        ActivityManager.selectBrandStartForResult(this);
    }

    @OnClick(R.id.btn_wholesaleproductsearch_search)
    public void onSearchClick(){
        String nameStr = mNameET.getText().toString();
        // The text is passed exactly as typed, untrimmed; an empty field gives an empty string,
        // not null.
        mPresenter.onSearchClick(nameStr);
    }

    @Override
    public void setCategoryView(String categoryName){
        mCategoryTV.setText(categoryName);
    }
    @Override
    public void setBrandView(String brandName){
        mBrandTV.setText(brandName);
    }

    @Override
    public void complete(String nameStr, int categoryId, int brandId){
        Intent intent = new Intent();
        // These three extra keys are the contract with whoever reads this result, so renaming one
        // means the receiver no longer finds that value.
        intent.putExtra("productname",nameStr);
        intent.putExtra("categoryid",categoryId);
        intent.putExtra("brandid",brandId);
        setResult(GlobalConstant.RESULT_OK,intent);
        finish();
    }
}
