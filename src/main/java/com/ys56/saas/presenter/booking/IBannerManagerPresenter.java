/*
 * List presenter contract for the banner manager screen, adding no methods.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface IBannerManagerPresenter extends IBaseListPresenter {
}
