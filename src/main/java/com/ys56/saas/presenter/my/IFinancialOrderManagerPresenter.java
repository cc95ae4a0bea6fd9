package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 乙方 P
 */
public interface IFinancialOrderManagerPresenter extends IBasePresenter {
}
