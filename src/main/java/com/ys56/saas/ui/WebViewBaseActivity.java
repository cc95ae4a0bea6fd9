/*
 * Hosts a Tencent smtt WebView that loads the subclass's getUrl() with enterprise and user
 * headers, intercepts every navigation and drives a native title bar from the page URL. initViews
 * builds the views and the WebView only when the network is up and a user is cached. Clients and
 * the JavaScript bridge set through the setters are read once in initWebView, so subclasses must
 * set them before that runs. Each page start refreshes mHtml5Info and posts message 1 to
 * mUpdateViewHandler to restyle the title bar. Links containing "ys56:" or "intent:" are treated
 * as agreements that open native screens, whose results come back through onActivityResult and
 * load H5 pages.
 */
package com.ys56.saas.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ys56.saas.R;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.Html5Info;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.IBasePresenter;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>作用：提供webview的基本配置、与H5通讯的基类、H5跳转协议的基类
 */
public abstract class WebViewBaseActivity<P extends IBasePresenter> extends BaseActivity<P> {

    /**
     * Reset to false when a page finishes or fails to load; subclasses may set it.
     */
    protected boolean isBack = false;
    /**
     * Starts as the info for an empty URL, so the back-key and title-bar code have a non-null
     * object before the first page starts.
     */
    protected Html5Info mHtml5Info = new Html5Info("");

    /**
     * Request code shared by every file-chooser path; onActivityResult uses it to route the picked
     * files to whichever upload callback is pending.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Single-file callback from the openFileChooser overloads; the Uri[] field holds the callback
     * from onShowFileChooser. Each is set to null after it receives a result, so only one chooser
     * is pending at a time.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    protected ImageView mTitleBackIV;
    protected ImageView mTitleCreateIV;
    protected ImageView mTitleSearchIV;
    protected TextView mTitleLeftTextTV;
    protected TextView mTitleNameTV;
    protected TextView mTitleRightTextTV;

    /**
     * Sent with the first load, with back-URL loads, with navigations to the H5 host and with
     * loads made after a native result.
     */
    protected Map<String,String> mHeaders;
    protected UserInfo mUserInfo;

    /**
     * Stays null when no user is cached, which is why initViews checks it before calling
     * initWebView.
     */
    private WebView mWebView;
    private ProgressBar mLoadingPB;
    private BaseWebViewClient mWebViewClient;
    private BaseWebChromeClient mWebChromeClient;
    private BaseJavascriptInterface mJavascriptInterface;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Without a network connection neither initView nor initWebView runs here, although
        // getWebView can still run initView later, for example from onKeyDown or onDestroy.
        if (!SpecialUtil.isNetworkConnected(this)) {
            showToast("无法连接网络");
        } else {
            initView();
            // 未登录时没有WebView, 不再初始化
            if (mWebView != null)
                initWebView();
        }
    }

    /**
     * 用这个方法来获取WebView
     * @return WebView
     */
    protected WebView getWebView(){
        // Lazy fallback: if initView has not run, it is retried here; the result is still null
        // when no user is cached.
        if (mWebView==null)
            initView();
        return mWebView;
    }

    private void initView(){
        mUserInfo = UserCacheManager.getInstance().getUserInfo();
        // With no cached user an error event is posted on the event bus and every view field is
        // left null.
        if (mUserInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录状态异常，请重新登录！"));
        } else {
            mWebView = (WebView) findViewById(R.id.webview);
            // A layout without the webview id fails at once; the other views are looked up without
            // checks.
            if (mWebView==null)
                throw new Resources.NotFoundException("未找到id为webview的WebView控件！");
            mLoadingPB = (ProgressBar) findViewById(R.id.pb_webviewcommon);
            mTitleNameTV = (TextView) findViewById(R.id.tv_title_name);
            mTitleBackIV = (ImageView) findViewById(R.id.iv_title_back);
            mTitleCreateIV = (ImageView) findViewById(R.id.iv_title_create);
            mTitleSearchIV = (ImageView) findViewById(R.id.iv_title_search);
            mTitleLeftTextTV = (TextView) findViewById(R.id.tv_title_lefttext);
            mTitleRightTextTV = (TextView) findViewById(R.id.tv_title_righttext);
            mHeaders = new HashMap<>();
            mHeaders.put("YSWL_SAAS_EnterpriseID", mUserInfo.getEnterpriseStr());
            mHeaders.put("YSWL_SAAS_UserName", mUserInfo.getUserCode());
        }
    }

    /**
     * 初始化webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Settings are applied before the first load, so they govern the first page too.
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWebView().getSettings().setJavaScriptEnabled(true);//设置使用够执行JS脚本
        getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//设置WebView的绘制优先级为优先
        getWebView().getSettings().setAllowFileAccess(true);                    //设置允许访问文件数据
        getWebView().getSettings().setDomStorageEnabled(true);                    //设置是否允许应用程序使用它的DOM存储功能
        getWebView().getSettings().setDatabaseEnabled(true);
        getWebView().getSettings().setGeolocationEnabled(true);//设置是否启用地理定位
        getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//设置WebView的绘制优先级为优先
        // With LOAD_NO_CACHE every load is requested from the network instead of the WebView
        // cache.
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        // The bridge is exposed to page scripts as window.ys56 only if a subclass set one before
        // this point.
        if (mJavascriptInterface!=null)
            getWebView().addJavascriptInterface(mJavascriptInterface, "ys56");
        // A client set by a subclass is used; otherwise a default instance of the inner class is
        // created.
        getWebView().setWebViewClient(mWebViewClient==null?new BaseWebViewClient():mWebViewClient);//设置WebViewClient，处理跳转事件
        getWebView().setWebChromeClient(mWebChromeClient==null?new BaseWebChromeClient():mWebChromeClient);
        // 设置useragent，保留原样，加上自定义部分
        String userAgentString = getWebView().getSettings().getUserAgentString();
        // Keeps the stock agent and appends the app part, giving "<stock agent>; <H5 user agent>",
        // so H5 pages can tell they run inside the app.
        getWebView().getSettings().setUserAgentString(userAgentString+"; "+GlobalVariable.getH5UserAgent());
        getWebView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        getWebView().loadUrl(getUrl(), mHeaders);
    }

    /**
     * Must be called before initViews runs initWebView, which reads the field only once.
     */
    protected void setWebViewClient(BaseWebViewClient webViewClient){
        mWebViewClient = webViewClient;
    }

    protected void setWebChromeClient(BaseWebChromeClient webChromeClient){
        mWebChromeClient = webChromeClient;
    }

    protected void setJavascriptInterface(BaseJavascriptInterface javascriptInterface){
        mJavascriptInterface = javascriptInterface;
    }

    /**
     * 根据地址匹配当前页面的Html5Info, 完整地址优先于不带参数的地址
     * @param url 跳转地址
     */
    private Html5Info updateHtml5Info(String url) {
        // With no matching entry the page keeps a fresh Html5Info built from the URL. A match on
        // the path without the query overwrites earlier path matches, and an exact full-URL match
        // wins at once. Example: with entries "h/A" and "h/A?x=1", the URL "h/A?x=1" ends on the
        // second entry, while "h/A?x=2" ends on "h/A".
        mHtml5Info = new Html5Info(url);
        // Without a "?" the split yields the whole URL as split[0].
        String[] split = url.split("\\?");
        String s = split[0];
        for (Html5Info html5Info:BeanFactory.getHtml5InfoList()){
            if (JudgeUtil.isStringEqualsIgnoreCase(html5Info.getUrl(), s))
                mHtml5Info = html5Info;
            if (JudgeUtil.isStringEqualsIgnoreCase(html5Info.getUrl(), url)) {
                mHtml5Info = html5Info;
                break;
            }
        }
        return mHtml5Info;
    }

    private boolean isH5Host(String url) {
        // Parses both URLs and compares hosts ignoring case; a URL without a host returns false,
        // so such loads go out without the custom headers.
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(UrlConstant.API_URL_H5).getHost());
    }

    protected boolean judgeCurPage(String url) {
        // Compares the full URL, query included, ignoring case.
        return JudgeUtil.isStringEqualsIgnoreCase(mHtml5Info.getUrl(), url);
    }

    private void executeAgreement(String agreement) {
        // Percent-escapes are decoded first, so "%3D" becomes "=" before the splits below. The
        // checks use contains and are not exclusive, so one string can fire several actions, and
        // executeSpecificAgreement runs after them all.
        agreement = URLDecoder.decode(agreement);
        //通用协议
        if (agreement.contains("//GenOrder")){//生成订单
            String[] split = agreement.split("=");
            if (split.length>1){
                String shopId = split[1];
                ActivityManager.generationShoppingcartStart(this, Integer.parseInt(shopId));
            }
        }
        if (agreement.contains("//SelectCustomer")){//选择客户
            ActivityManager.selectCustomStartForResult(this, GlobalConstant.ACTIVE_ALL);
        }
        if (agreement.contains("//SelectSupplier")) {//选择供应商
            ActivityManager.selectSupplierStartForResult(this);
        }
        if (agreement.contains("//finish")) {//无参数
            // finish() only schedules the close; the checks below still run for the same string.
            finish();
        }
        if (agreement.contains("//ProductDetail")) {
            String[] split = agreement.split("=");
            if (split.length>1){
                String vrrbatchId = split[1];
                ActivityManager.productDetailStartForResult(this, Integer.parseInt(vrrbatchId));
            }
        }
        if (agreement.contains("//ProductAdd")){
            ActivityManager.productAddStartForResult(this);
        }
        //特定协议
        executeSpecificAgreement(agreement);
    }

    /**
     * 由子类处理特定协议
     * @param agreement 协议
     */
    protected void executeSpecificAgreement(String agreement) {
    }

    /**
     * 获取跳转协议的参数值
     *
     * @param agreement 跳转协议
     * @return 参数值列表, 解析失败时为null
     */
    protected List<String> getAgreementParams(String agreement) {

        List<String> params = null;
        String[] split;
        if (agreement == null)
            return params;
        try {
            params = new ArrayList<>();
            split = agreement.split("\\?")[1].split("&");
            for (String item : split)
                params.add(item.split("=")[1]);
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }
        return params;
    }

    @Override
    public void onTitleBackClick(View v) {
        backClick();
    }

    // 覆写返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown;
        // Back is handled here only when there is history and the page's back URL is not "root";
        // then backClick runs and true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && getWebView().canGoBack()) {//点击返回按钮的时候判断有没有上一页
            if (JudgeUtil.isStringEqualsIgnoreCase(mHtml5Info.getBackUrl(),"root")){
                isKeyDown = super.onKeyDown(keyCode, event);
            }else {
                backClick();

                isKeyDown = true;
            }
        } else
            isKeyDown = super.onKeyDown(keyCode, event);
        return isKeyDown;
    }

    private void backClick() {
        // Decision order: no history finishes; a "root" back URL finishes; any other non-empty
        // back URL is loaded as a new navigation with headers; otherwise history is popped.
        if (!getWebView().canGoBack()) {
            finish();
        } else {
            if (JudgeUtil.isStringEqualsIgnoreCase(mHtml5Info.getBackUrl(),"root")){
                finish();
            }
            else if(!JudgeUtil.isStringEmpty(mHtml5Info.getBackUrl())){
                getWebView().loadUrl(mHtml5Info.getBackUrl(), mHeaders);
            }else {
                getWebView().goBack();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 文件上传正常
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Neither upload callback is pending, so no chooser result is expected.
            if (null == mUploadMessage&&null==mUploadCallbackAboveL) return;
            // A cancelled pick or a missing intent gives null, which tells the page nothing was
            // chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The multi-file callback takes precedence when both are set.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }

        if (requestCode == GlobalConstant.REQUEST_SELECTCUSTOM && resultCode == GlobalConstant.RESULT_OK) {
            CustomInfo ci = (CustomInfo) intent.getSerializableExtra("custom");
            if (ci == null)
                return;
            // The customer id and name are appended as they are to the BI/UserOrder URL.
            getWebView().loadUrl(UrlConstant.API_URL_H5 + "BI/UserOrder" + "?" + "userId="+ci.getUserId()+"&userName="+ci.getCustomerName(), mHeaders);

        }
        if (requestCode == GlobalConstant.REQUEST_SELECTSUPPLIER && resultCode == GlobalConstant.RESULT_OK) {
            SupplierInfo supplierInfo = (SupplierInfo) intent.getSerializableExtra("supplierinfo");
            if (supplierInfo == null)
                return;
            // Loads the purchase-order filter page for the chosen supplier, again with the custom
            // headers.
            getWebView().loadUrl(UrlConstant.API_URL_H5 + "PurchaseOrder/Filter?id=" + supplierInfo.getSupplierId() + "&name=" + supplierInfo.getName(), mHeaders);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        // Any result other than RESULT_OK leaves results null, which reports an empty pick.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When both are present, the single data URI replaces the array built from the
                // ClipData.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is invoked once and then cleared, so a second result for the same request
        // is ignored.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // May run initView if the WebView was never built; clearCache(true) also deletes the disk
        // cache.
        WebView webView = getWebView();
        if (webView != null)
            webView.clearCache(true);
    }

    /**
     * 获取url
     *
     * @return 地址
     */
    protected abstract String getUrl();

    protected class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        // 加载进度条
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; every other value shows it and sets its progress.
            if (newProgress == 100) {
                mLoadingPB.setVisibility(View.GONE);
            } else {
                mLoadingPB.setVisibility(View.VISIBLE);
                mLoadingPB.setProgress(newProgress);
            }
        }

        /**
         * The one- and three-argument overloads accept images only, the two-argument one any type;
         * acceptType and capture are not used.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true promises the callback will be answered later, which
            // onActivityResultAboveL does; fileChooserParams is not used.
            mUploadCallbackAboveL = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    public class BaseWebViewClient extends WebViewClient {
        protected BaseWebViewClient(){

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing either marker anywhere, even inside a query, is handed to
            // executeAgreement.
            if (url.contains("ys56:") || url.contains("intent:")) {
                executeAgreement(url);                                            // 判断是否跳转
            } else {
                // Only the part before "?" is compared, so a redirect to the login page with any
                // query logs the user out.
                if (url.split("\\?")[0].equals(UrlConstant.API_URL_H5 + "Account/Login")) {//判断是否跳转到登录界面
                    showToast("登录过期，请重新登录！");
                    logout();
                } else if (isH5Host(url))
                    view.loadUrl(url, mHeaders);
                else
                    view.loadUrl(url);
            }
            // Always true: the WebView never follows a link by itself, and every load happens
            // through the explicit calls above.
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            getWebView().setVisibility(View.VISIBLE);
            // The title-bar update goes through the handler as message 1 and reads mHtml5Info when
            // handled.
            updateHtml5Info(s);
            mUpdateViewHandler.sendEmptyMessage(1);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            isBack = false;
            // Uses the page title once loading finishes.
            mTitleNameTV.setText(webView.getTitle());
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            isBack = false;
            showToast("网络无法连接！");
            // Hiding the WebView is undone by onPageStarted on the next load.
            getWebView().setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            isBack = false;
            showToast("网络无法连接！");
            getWebView().setVisibility(View.GONE);
        }
    }

    /**
     * Its method is callable from page scripts as ys56.gotoAnyWhere(msg) once a subclass registers
     * an instance; the base version does nothing.
     */
    public class BaseJavascriptInterface {
        protected BaseJavascriptInterface() {

        }

        @JavascriptInterface
        public void gotoAnyWhere(String msg) {
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity.
     */
    protected Handler mUpdateViewHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only message 1 is handled; hidden left and right texts are also cleared to "".
            switch (msg.what){
                case 1:
                    mTitleBackIV.setVisibility(mHtml5Info.isHasBack()?View.VISIBLE:View.GONE);
                    mTitleCreateIV.setVisibility(mHtml5Info.isHasCreate()?View.VISIBLE:View.GONE);
                    mTitleSearchIV.setVisibility(mHtml5Info.isHasSearch()?View.VISIBLE:View.GONE);
                    mTitleLeftTextTV.setVisibility(mHtml5Info.isHasLeftText()?View.VISIBLE:View.GONE);
                    mTitleLeftTextTV.setText(mHtml5Info.isHasLeftText()?mHtml5Info.getTitleLeftText():"");
                    mTitleRightTextTV.setVisibility(mHtml5Info.isHasRightText()?View.VISIBLE:View.GONE);
                    mTitleRightTextTV.setText(mHtml5Info.isHasRightText()?mHtml5Info.getTitleRightText():"");
                    break;
            }
        }
    };
}
