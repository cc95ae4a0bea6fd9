/*
 * Screen contract that also exposes the fragment's argument Bundle.
 */
package com.ys56.saas.ui;

import android.os.Bundle;

public interface IBaseFragment extends IBaseView {

    Bundle getArguments();
}
