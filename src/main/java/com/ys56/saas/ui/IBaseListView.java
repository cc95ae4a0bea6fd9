/*
 * List screen contract: results are handed over through notifyDataChanged.
 */
package com.ys56.saas.ui;

import java.util.List;

public interface IBaseListView<L> extends IBaseView {

    /**
     * isLoading true marks the list as a further page, false as a full replacement.
     */
    void notifyDataChanged(List<L> list,boolean isLoading);
}
