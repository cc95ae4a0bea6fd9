/*
 * Screen contract that also lets a presenter finish it and read its Intent.
 */
package com.ys56.saas.ui;

import android.content.Intent;

public interface IBaseActivity extends IBaseView{

    void finish();

    Intent getIntent();
}
