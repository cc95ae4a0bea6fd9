/*
 * Hosts a web page in the smtt WebView SDK view and bridges it with native screens. initViews
 * finds the views, builds login headers from the cached user and loads the subclass's getUrl().
 * The nested page client routes every navigation: ys56: and intent: links become native actions,
 * the login page logs out, and other pages load with or without the headers depending on host.
 * Each page start picks the matching Html5Info and refreshes the title bar through a handler.
 * File-chooser callbacks and selection screens return through onActivityResult, which resolves
 * pending upload callbacks or loads follow-up pages.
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
 * 公共WebViewFragment，用来管理所有与H5相关的特殊事项，如H5界面和Native界面之间相互跳转等
 */
public abstract class WebViewBaseFragment<P extends IBasePresenter> extends BaseFragment<P> {
    /**
     * Starts with an empty-url Html5Info so judgeCurPage and the back checks have an object before
     * the first page starts; onPageStarted replaces it.
     */
    protected Html5Info mHtml5Info = new Html5Info("");//针对不同页面的界面管理类

    private WebView mWebView;
    private ProgressBar mLoadingPB;
    protected TextView mTitleNameTV;
    protected ImageView mTitleBackIV;
    protected ImageView mTitleCreateIV;
    protected ImageView mTitleSearchIV;
    protected TextView mTitleLeftTextTV;
    protected TextView mTitleRightTextTV;

    protected UserInfo mUserInfo;//当前用户信息
    /**
     * Login headers sent only to the app's own hosts. Null until initView finds a cached user.
     */
    protected Map<String, String> mHeaders;
    /**
     * The client, chrome client and script interface fields are read once in initWebView, so
     * subclasses must call the setters before initViews runs; a null client or chrome client falls
     * back to the base class here.
     */
    private BaseWebViewClient mWebViewClient;
    private BaseWebChromeClient mWebChromeClient;
    private BaseJavascriptInterface mJavascriptInterface;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Without a network nothing is looked up or loaded, so the WebView and title views stay
        // unset.
        if (SpecialUtil.isNetworkConnected(mActivity)) {
            initView();
            initWebView();
        } else {
            showToast("无法连接网络");
        }
    }

    protected WebView getWebView() {
        // Lazy lookup; if no user is cached, initView posts an error event and this still returns
        // null.
        if (mWebView == null) {
            initView();
        }
        return mWebView;
    }

    /**
     * 初始化子控件
     */
    private void initView() {
        // Headers are built from this user, so a missing user stops the view setup entirely
        // instead of loading without credentials.
        mUserInfo = UserCacheManager.getInstance().getUserInfo();
        if (mUserInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录状态异常，请重新登录！"));
        } else {
            mWebView = (WebView) mActivity.findViewById(R.id.webview);
            if (mWebView == null) {
                // Fails fast because every later step calls methods on this view.
                throw new Resources.NotFoundException("未找到id为webview的WebView控件！");
            }
            mLoadingPB = (ProgressBar) mActivity.findViewById(R.id.pb_webviewcommon);
            mTitleNameTV = (TextView) mActivity.findViewById(R.id.tv_title_name);
            mTitleBackIV = (ImageView) mActivity.findViewById(R.id.iv_title_back);
            mTitleCreateIV = (ImageView) mActivity.findViewById(R.id.iv_title_create);
            mTitleSearchIV = (ImageView) mActivity.findViewById(R.id.iv_title_search);
            mTitleLeftTextTV = (TextView) mActivity.findViewById(R.id.tv_title_lefttext);
            mTitleRightTextTV = (TextView) mActivity.findViewById(R.id.tv_title_righttext);
            mHeaders = new HashMap<>();
            mHeaders.put("YSWL_SAAS_EnterpriseID", mUserInfo.getEnterpriseStr());
            mHeaders.put("YSWL_SAAS_UserName", mUserInfo.getUserCode());
        }
    }

    /**
     * 初始化WebView控件属性
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // 设定Window格式
        mActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Settings run against the same view fetched by getWebView; the script interface, when
        // set, is exposed to pages under the name ys56.
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getWebView().getSettings().setAllowFileAccess(true);//打开文件访问
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().getSettings().setDatabaseEnabled(true);
        getWebView().getSettings().setGeolocationEnabled(true);
        getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        if (mJavascriptInterface != null) {
            getWebView().addJavascriptInterface(mJavascriptInterface, "ys56");
        }
        getWebView().setWebViewClient(mWebViewClient == null ? new BaseWebViewClient() : mWebViewClient);
        getWebView().setWebChromeClient(mWebChromeClient == null ? new BaseWebChromeClient() : mWebChromeClient);
        String userAgentString = getWebView().getSettings().getUserAgentString();// 设置UserAgent
        // Appends the app's H5 marker after "; " so pages can tell they run inside the app while
        // keeping the stock agent text.
        getWebView().getSettings().setUserAgentString(userAgentString + "; " + GlobalVariable.getH5UserAgent());
        getWebView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 设置滚动条
        getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER); // 禁止越界滚动
        // First load carries the login headers; later navigations go through
        // shouldOverrideUrlLoading.
        getWebView().loadUrl(getUrl(), mHeaders);
    }

    /**
     * 设置WebView处理客户端
     */
    protected void setWebViewClient(BaseWebViewClient webViewClient) {
        mWebViewClient = webViewClient;
    }

    /**
     * 设置WebView特殊浏览器插件 如JS警告窗
     */
    protected void setWebChromeClient(BaseWebChromeClient webChromeClient) {
        mWebChromeClient = webChromeClient;
    }

    /**
     * 设置JavaScript接口对象
     */
    protected void setJavascriptInterface(BaseJavascriptInterface javascriptInterface) {
        mJavascriptInterface = javascriptInterface;
    }

    /**
     * 根据url更新H5菜单信息
     */
    private Html5Info updateHtml5Info(String url) {
        // The fallback is a bare Html5Info for the url. A query-less match is kept but the loop
        // continues, while an exact match stops it. Example: with entries "a/b" and "a/b?x=1", url
        // "a/b?x=1" first takes "a/b", then breaks on the exact entry; if only query-less matches
        // exist, the last one in the list wins.
        mHtml5Info = new Html5Info(url);
        String noParamsUrl = url.split("\\?")[0];
        for (Html5Info html5Info : BeanFactory.getHtml5InfoList()) {
            if (JudgeUtil.isStringEqualsIgnoreCase(html5Info.getUrl(), noParamsUrl)) {
                mHtml5Info = html5Info;
            }
            if (JudgeUtil.isStringEqualsIgnoreCase(html5Info.getUrl(), url)) {
                mHtml5Info = html5Info;
                break;
            }
        }
        return mHtml5Info;
    }

    /**
     * 判断是否为当前页面
     */
    protected boolean judgeCurPage(String url) {
        return JudgeUtil.isStringEqualsIgnoreCase(mHtml5Info.getUrl(), url);
    }

    /**
     * 触发H5跳转协议，执行不同操作
     * @param url url
     */
    private void executeAgreement(String url) {
        // The one-argument decode uses the platform default charset. The checks below are
        // independent ifs, so a url containing several markers triggers each matching action
        // before the subclass hook.
        String newUrl = URLDecoder.decode(url);
        if (newUrl.contains("//GenOrder")) {// 生成订单
            String[] split = newUrl.split("=");
            if (split.length > 1) {
                ActivityManager.generationShoppingcartStart(mActivity, Integer.parseInt(split[1]));
            }
        }
        if (newUrl.contains("//CustomerList")) {// 看客户
            getWebView().loadUrl(UrlConstant.API_URL_H5 + "crm/Index", mHeaders);
        }
        if (newUrl.contains("//SelectCusotmer")) {// 选客户
            ActivityManager.selectCustomStartForResult(mActivity, GlobalConstant.ACTIVE_ALL);
        }
        if (newUrl.contains("//SelectSupplier")) {// 选供应商
            ActivityManager.selectSupplierStartForResult(mActivity);
        }
        if (newUrl.contains("//ProductDetail")) {// 打开产品详情
            String[] split = newUrl.split("=");
            if (split.length > 1) {
                ActivityManager.productDetailStartForResult(mActivity, Integer.parseInt(split[1]));
            }
        }
        if (newUrl.contains("//ProductAdd")) {// 添加产品
            ActivityManager.productAddStartForResult(mActivity);
        }
        // Runs for every agreement url, including ones already handled above, so subclasses can
        // add actions.
        executeSpecificAgreement(newUrl);
    }

    /**
     * 执行个性化跳转协议操作
     */
    protected void executeSpecificAgreement(String newUrl) {
    }

    /**
     * 获取跳转协议参数
     */
    protected List<String> getAgreementParams(String url){
        if (url == null) {
            return null;
        } else {
            try {
                List<String> paramList = new ArrayList<>();
                String[] urlSplit = url.split("\\?");//拆分问号
                String[] paramSplit = urlSplit[1].split("&");//拆分参数
                for (String param : paramSplit) {
                    paramList.add(param.split("=")[1]);//拆分等号
                }
                return paramList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 判断url是否属于应用自身的H5服务地址
     */
    private boolean isAppHost(String url) {
        Uri target = Uri.parse(url);
        String host = target.getHost();
        if (host == null) {
            return false;
        }
        // Either the shared H5 base or this page's own url counts as an app host; null bases are
        // skipped.
        for (String base : new String[]{UrlConstant.API_URL_H5, getUrl()}) {
            if (base == null) {
                continue;
            }
            Uri baseUri = Uri.parse(base);
            if (host.equalsIgnoreCase(baseUri.getHost()) && target.getPort() == baseUri.getPort()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理WebView客户端常用方法
     */
    protected class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the WebView never follows a link by itself and every load
            // goes through one of these branches.
            if (url.contains("ys56:") || url.contains("intent:")) {
                executeAgreement(url);
            } else if (url.split("\\?")[0].equals(UrlConstant.API_URL_H5 + "Account/Login")) {
                showToast("登录过期，请重新登录！");
                logout();
            } else if (isAppHost(url)) {
                view.loadUrl(url, mHeaders);
            } else {
                // Foreign hosts load without the enterprise and user-name headers.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            getWebView().setVisibility(View.VISIBLE);
            // The page's Html5Info must be set before message 1 is handled, because the handler
            // reads mHtml5Info to decide which title-bar controls to show.
            updateHtml5Info(url);
            mUpdateViewHandler.sendEmptyMessage(1);
        }

        @Override
        public void onPageFinished(WebView view, String url) {//网页加载结束后更新标题名称
            mTitleNameTV.setText(view.getTitle());
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            showToast("网络无法连接！");
            // Both error overloads hide the page and show the same toast; the second covers older
            // WebView callbacks.
            getWebView().setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showToast("网络无法连接！");
            getWebView().setVisibility(View.GONE);
        }
    }

    /**
     * 处理WebView特殊浏览器插件
     */
    protected class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hides the bar only at exactly 100; any other value shows it and sets its progress.
            if (newProgress == 100) {
                mLoadingPB.setVisibility(View.GONE);
            } else {
                mLoadingPB.setVisibility(View.VISIBLE);
                mLoadingPB.setProgress(newProgress);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The one- and three-argument forms limit the picker to images, while the two-argument
            // form and onShowFileChooser allow any type; all share request code 1 and store the
            // callback until onActivityResult delivers a value.
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            WebViewBaseFragment.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            WebViewBaseFragment.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            WebViewBaseFragment.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mUploadCallbackAboveL = filePathCallback;
            WebViewBaseFragment.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            // Returning true tells the WebView this fragment owns the callback and will answer it.
            return true;
        }

    }

    /**
     * 将Native相关方法暴露给JS交互
     */
    protected class BaseJavascriptInterface {
        @JavascriptInterface
        public void gotoAnyWhere(String url) {
        }
    }

    @Override
    public void onTitleBackClick(View v) {
        backClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when there is history and the page's back url is not "root";
        // otherwise the host handles it, letting a root page exit.
        if (keyCode == KeyEvent.KEYCODE_BACK && getWebView().canGoBack()
                && !JudgeUtil.isStringEqualsIgnoreCase(mHtml5Info.getBackUrl(), "root")) {
            backClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backClick() {
        if (getWebView().canGoBack() && !JudgeUtil.isStringEqualsIgnoreCase(mHtml5Info.getBackUrl(), "root")) {
            // A configured back url is loaded with headers instead of stepping through history.
            if (!JudgeUtil.isStringEmpty(mHtml5Info.getBackUrl())) {
                getWebView().loadUrl(mHtml5Info.getBackUrl(), mHeaders);
            } else {
                getWebView().goBack();
            }
        }
    }

    /**
     * Request code 1 shared by every file-chooser path and checked in onActivityResult.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Returns from the file-chooser branch when no upload is pending, so a repeat result
            // does not reach a callback already answered.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // A cancelled pick or missing intent hands null to the old-style callback, so the page
            // learns the choice ended.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                // Cleared after delivery because each callback is answered once.
                mUploadMessage = null;
            }
        }
        if (requestCode == GlobalConstant.REQUEST_SELECTCUSTOM) {//选择客户
            if (resultCode == GlobalConstant.RESULT_OK) {
                // The chosen customer's id and name become query parameters of the order page,
                // loaded with headers.
                CustomInfo customerInfo = (CustomInfo) data.getSerializableExtra("custom");
                getWebView().loadUrl(UrlConstant.API_URL_H5 + "BI/UserOrder?userId=" + customerInfo.getUserId() + "&userName=" + customerInfo.getCustomerName(), mHeaders);
            }
        }
        if (requestCode == GlobalConstant.REQUEST_SELECTSUPPLIER) {//选择供应商
            if (resultCode == GlobalConstant.RESULT_OK) {
                SupplierInfo supplierInfo = (SupplierInfo) data.getSerializableExtra("supplierinfo");
                getWebView().loadUrl(UrlConstant.API_URL_H5 + "PurchaseOrder/Filter?id=" + supplierInfo.getSupplierId() + "&name=" + supplierInfo.getName(), mHeaders);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results pass null to the callback, releasing the page's chooser.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // One slot per clip item. Example: three picked files give an array of three
                    // Uris.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces the clip results with a single-element array, so
                // with both present only that one Uri is delivered.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        // Cleared so the next chooser request starts fresh.
        mUploadCallbackAboveL = null;
    }

    /**
     * Created with no explicit looper, so it uses the looper of the thread that creates the
     * fragment; message 1 is sent from onPageStarted.
     */
    private Handler mUpdateViewHandler = new Handler() {//更新界面布局的Handler
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://更新界面初始化
                    mTitleBackIV.setVisibility(mHtml5Info.isHasBack() ? View.VISIBLE : View.GONE);
                    mTitleCreateIV.setVisibility(mHtml5Info.isHasCreate() ? View.VISIBLE : View.GONE);
                    mTitleSearchIV.setVisibility(mHtml5Info.isHasSearch() ? View.VISIBLE : View.GONE);
                    mTitleLeftTextTV.setVisibility(mHtml5Info.isHasLeftText() ? View.VISIBLE : View.GONE);
                    // Texts are cleared when hidden so a previous page's label does not remain.
                    mTitleLeftTextTV.setText(mHtml5Info.isHasLeftText() ? mHtml5Info.getTitleLeftText() : "");
                    mTitleRightTextTV.setVisibility(mHtml5Info.isHasRightText() ? View.VISIBLE : View.GONE);
                    mTitleRightTextTV.setText(mHtml5Info.isHasRightText() ? mHtml5Info.getTitleRightText() : "");
                    break;
            }
        }
    };

    /**
     * 获取URL地址
     * @return url
     */
    protected abstract String getUrl();
}
