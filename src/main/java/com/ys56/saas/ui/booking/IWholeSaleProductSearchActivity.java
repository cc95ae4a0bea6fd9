/*
 * Search form contract: the presenter sets brand and category text, and complete returns the
 * keyword together with the brand and category ids.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.ui.IBaseActivity;

public interface IWholeSaleProductSearchActivity extends IBaseActivity {

    void setBrandView(String string);

    void setCategoryView(String string);

    void complete(String keyword, int brandId, int categoryId);
}
