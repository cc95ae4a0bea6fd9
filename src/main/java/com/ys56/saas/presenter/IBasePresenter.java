/*
 * Contract a screen calls into as it moves through its lifecycle, receives key, activity-result
 * and new-intent callbacks, and has its title-bar buttons tapped. BasePresenter gives every method
 * a default, so concrete presenters override only what they use.
 */
package com.ys56.saas.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public interface IBasePresenter {
    public void onCreate(Bundle savedInstanceState);

    public void onCreateView();

    public void onStart();

    public void onResume();

    public void onPause();

    public void onSaveInstanceState(Bundle outState);

    public void onStop();

    public void onDestory();

    public void onRestart();

    public void onBackPressed();

    public boolean onKeyDown(int keyCode, KeyEvent event);

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onTitleBackClick();

    public void onTitleCollectClick();

    public void onTitleSearchClick();

    public void onTitleShareClick();

    public void onTitleCreateClick();

    public void onTitleAlertClick();

    public void onTitleSettingClick();

    public void onTitleLeftTextClick();

    public void onTitleRightTextClick();

    public void onNewIntent(Intent intent);

    public void onFinish();
}
