/*
 * Pairs an arbitrary object with an ImageView, with public fields and no behavior.
 */
package com.ys56.saas.view;

import android.widget.ImageView;

public class ItemInfo {
    public Object obj;
    public ImageView dragImgView;
}
