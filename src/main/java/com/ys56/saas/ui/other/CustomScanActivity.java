package com.ys56.saas.ui.other;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Description: 自定义扫描界面
 */
public class CustomScanActivity extends CaptureActivity {
}
