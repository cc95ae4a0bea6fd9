/*
 * Presenter for the stock activity, relying entirely on the base presenter.
 */
package com.ys56.saas.presenter.stock;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.stock.IStockActivity;

public class StockPresenter extends BasePresenter<IStockActivity> implements IStockPresenter {

	public StockPresenter(IStockActivity view) {
		super(view);
	}
}
