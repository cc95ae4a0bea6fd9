/*
 * Runs the app update flow as an unbound service. A plain start asks the model for update info,
 * and the answer arrives as a GetUpdateInfoEvent on the main thread. A start with the checkversion
 * extra uses the cached UpdateInfo instead. When the server version is higher than the installed
 * version name, an update dialog is shown; confirming downloads the apk on a background task into
 * app storage. If the download's package name and signatures match the running app, it is handed
 * to the system installer and cached data is cleared.
 */
package com.ys56.saas.manager;

import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.ys56.lib.base.YSActivityManager;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.HomeViewCacheManager;
import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.cache.UpdateCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UpdateInfo;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.utils.AsyTaskUtil;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.utils.ToastUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Arrays;

/**
 * 版本自动更新服务
 *
 */
public class VersionUpdatingService extends Service {
	private String mCurVersion; // 本地版本
	private File apkFile; // 更新文件
	private ProgressDialog pd;
	private IOtherModel mOtherModel = BeanFactory.getModel(IOtherModel.class);
	/**
	 * Set when a request is sent and left set after a usable response, so later plain starts send
	 * nothing; only an error or empty response clears it.
	 */
	private boolean isCheck = false;// 是否检测
	/**
	 * Read by the dialog, the download URL and the forced-update check; it is replaced by each
	 * event and each checkversion start.
	 */
	private UpdateInfo mUpdateInfo;// 服务器版本更新信息

	@Override
	public void onCreate() {
		super.onCreate();
		EventBusUtils.register(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		boolean checkversion = false;
		try {
			// A null intent throws here; the catch leaves checkversion false, so the start is
			// handled as a plain check.
			checkversion = intent.getBooleanExtra("checkversion", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (checkversion) {
			// A manual check works only from cached info and sends no request, showing "暂无新版本"
			// when nothing is cached or the cached version is not newer.
			mUpdateInfo = UpdateCacheManager.getInstance().getUpdateInfo();
			if (mUpdateInfo != null && isNeedUpdate()) {
				checkUpdate();
			} else {
				ToastUtil.showShort(SaasApplication.sContext, "暂无新版本");
			}
		}else if (isCheck) {
		    //已在检测中,避免重复请求
		} else {// 服务启动时间执行
			// The flag is set before the request, so a second start arriving before the response
			// does not send a duplicate.
			isCheck = true;
			mOtherModel.getUpdateInfo();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusUtils.unregister(this);
	}

	@Override
	@Nullable
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Subscribe(threadMode = ThreadMode.MainThread)
	public void getUpdateInfo(EventInfo.GetUpdateInfoEvent getUpdateInfoEvent) {
		mUpdateInfo = getUpdateInfoEvent.updateInfo;
		// An error event or missing info clears isCheck so the next plain start retries; otherwise
		// checkUpdate decides whether to prompt.
		if (getUpdateInfoEvent.errorEvent == null && mUpdateInfo != null) {
			checkUpdate();
		} else {
			isCheck = false;
		}
	}

	/**
	 * 检测更新,需要更新时弹出更新框
	 */
	private void checkUpdate() {
		// When the version is not newer, isCheck is set as well, which stops later plain starts
		// from asking again.
		if (!isNeedUpdate())
			isCheck = true;
		else {// 更新弹框
            DialogManager.showUpdateDialog(this, mUpdateInfo,new DialogManager.UpdateListener() {
				@Override
				public void onConfirm() {
					ToastUtil.showShort(VersionUpdatingService.this, "开始下载apk");
					startDownloadApk();
				}

				@Override
				public void onCancel(boolean isForceUpdate) {
					// Cancelling an update the dialog reports as forced exits the app; a normal
					// cancel does nothing here.
					if (isForceUpdate)
						YSActivityManager.getInstance().AppExit();
				}
			});
		}
	}

	/**
	 * 当前版本是否需要更新
	 */
	private boolean isNeedUpdate() {
		// A null server version never triggers an update; mUpdateInfo itself must be non-null
		// before this is called.
		if (mUpdateInfo.getVersionNum()!=null) {
			mCurVersion = SpecialUtil.getAppVersionName(this);
			// Segments are compared numerically from left to right, and the first one that differs
			// decides. A missing or non-numeric segment counts as 0 on either side.
			// Example: server "1.3.0" against local "1.2.5" gives 3 > 2, so update. Server "1.2.1"
			// against local "1.2" gives 1 > 0, so update.
			String[] newSubVersions = mUpdateInfo.getVersionNum().split("\\.");
			String[] curSubVersions = mCurVersion.split("\\.");
			// If no segment differs the loop ends and false is returned, so "1.2" against "1.2.0"
			// means no update.
			for (int pos = 0; pos < Math.max(newSubVersions.length, curSubVersions.length); pos++) {
				int new_version = 0;
				try {
					new_version = Integer.parseInt(newSubVersions[pos]);
				} catch (Exception e) {
				}
				int cur_version = 0;
				try {
					cur_version = Integer.parseInt(curSubVersions[pos]);
				} catch (Exception e) {
				}
				if (new_version > cur_version)
					return true;
				else if (new_version < cur_version)
					return false;
			}
		}
		return false;
	}

	/**
	 * 开始下载升级文件
	 */
	private void startDownloadApk() {
		// The file is prepared before the progress dialog and the background download that writes
		// into it.
		createApkFile();
		pd = DialogManager.showDownloadDialog(this);
		String apkUrl = mUpdateInfo.getVersionUrl();
		// A URL without "http:" or "https:" is treated as a path and prefixed with API_URL_SAAS.
		if (apkUrl != null && !apkUrl.contains("http:") && !apkUrl.contains("https:"))
			apkUrl = UrlConstant.API_URL_SAAS + apkUrl;
		downloadApk(apkUrl, apkFile, pd);
	}

	/**
	 * 创建apk文件
	 */
	private void createApkFile() {
		File filesDirectory;
		// App-specific external storage is used when mounted, otherwise the internal files
		// directory; the fixed file name means each download replaces the previous one.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			filesDirectory = getExternalFilesDir(null);
		else
			filesDirectory = getFilesDir();
		apkFile = new File(filesDirectory, "YS56SAAS_Update.apk");
		// An old file is deleted rather than truncated; the FileOutputStream in the download
		// creates the file again, so either branch leaves the path ready to be written.
		if (apkFile.exists()) {
			boolean isDelete = apkFile.delete();
			if (!isDelete)
				Logger.e("版本更新删除文件夹失败！");
		} else {
			try {
				boolean isCreate = apkFile.createNewFile();
				if (!isCreate)
					Logger.e("创建空文件失败！");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 下载apk文件
	 */
	public void downloadApk(final String apkUrl, final File apkFile, final ProgressDialog pd) {
		AsyTaskUtil.startAsyTask(new AsyTaskUtil.HandlerTagert() {
			@Override
			public Object doInBackground(Object... params) {
				Logger.i("开始下载apk");
				Logger.i("apkUrl == " + apkUrl);
				Logger.i("apkFile == " + apkFile);
				try {
					URL url = new URL(apkUrl);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					// Waits up to 5 s to connect and 50 s per read; exceeding either throws
					// SocketTimeoutException and gives the "timeout" result.
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(50000);
					conn.setDoInput(true);
					conn.connect();
					// Only HTTP 200 writes the file; any other status falls through to null, which
					// is reported as a failed download.
					if (conn.getResponseCode() == 200) {
						// The bar's maximum is the Content-Length in bytes and each read adds its
						// byte count, so a 4,096,000-byte file fills the bar after 2000 full
						// 2048-byte reads.
						pd.setMax(conn.getContentLength());
						try (FileOutputStream fos = new FileOutputStream(apkFile);
								InputStream is = conn.getInputStream()) {
							byte buffer[] = new byte[2048];
							int len = 0;
							while ((len = is.read(buffer)) > 0) {
								fos.write(buffer, 0, len);
								pd.incrementProgressBy(len);
							}
						} finally {
							conn.disconnect();
						}
						return "true";
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					return "timeout";
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			public void onPostExecute(Object result) {
				super.onPostExecute(result);
				// The progress dialog is dismissed first in every outcome. A failure or timeout
				// calls checkUpdate, which shows the update dialog again so the user can retry.
				pd.dismiss();
				if (result == null) {
					ToastUtil.showShort(VersionUpdatingService.this, "下载apk失败！");
					checkUpdate();
				} else if (result.equals("true")) {
					installApk();
					// For a forced update the app exits once installApk returns, whether or not
					// the installer was started.
					if (mUpdateInfo.isEnforce())// 强制更新
						YSActivityManager.getInstance().AppExit();
				} else {
					if (result.equals("timeout"))
						ToastUtil.showShort(VersionUpdatingService.this, "网络连接超时！");
					checkUpdate();
				}
			}
		});
	}

	/**
	 * 安装文件
	 */
	private void installApk() {
		// The downloaded package must pass the package-name and signature check before any install
		// intent is built.
		if (!isSignedAsInstalledApp(apkFile)) {
			ToastUtil.showShort(VersionUpdatingService.this, "无法安装apk");
			return;
		}
		Intent intent = new Intent();
		// NEW_TASK is required because the activity is started from a Service context rather than
		// an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// The resolveActivity check covers the case where no installer can handle the intent, in
		// which startActivity would throw.
		if (intent.resolveActivity(getPackageManager()) != null) {
			// Caches are cleared only after the installer is launched; a rejected or unresolvable
			// install leaves them intact.
			startActivity(intent);
			//清除缓存
			clearCaches();
		} else
			ToastUtil.showShort(VersionUpdatingService.this, "无法安装apk");
	}

	/**
	 * 校验apk的包名与签名是否与当前应用一致
	 */
	private boolean isSignedAsInstalledApp(File file) {
		if (file == null || !file.exists())
			return false;
		PackageManager pm = getPackageManager();
		// A null result means the file is not a readable package, and a different package name is
		// rejected before any signatures are compared.
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName))
			return false;
		try {
			PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			// Arrays.equals needs the same signatures in the same order; an archive with no
			// signatures is rejected outright.
			return archiveInfo.signatures != null && archiveInfo.signatures.length > 0
					&& installedInfo.signatures != null
					&& Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			// If the running app's own package cannot be found, the check fails.
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 清除缓存
	 */
	private void clearCaches(){
		// Empties the image loader's disk and memory caches, the entries held by the cache
		// managers and the GlobalVariable lists, and resets isGetBannerList to false along with
		// the banner data.
		ImageLoaderUtil.clearDiskCache();
		ImageLoaderUtil.clearMemoryCache();
		HomeViewCacheManager.getInstance().removeBannerList();
		ModulesCacheManager.getInstance().removeCommonModules();
		ModulesCacheManager.getInstance().removeMyApplicationModules();
		ModulesCacheManager.getInstance().removeBasisModules();
		ModulesCacheManager.getInstance().removeBookingManagerModules();
		ModulesCacheManager.getInstance().removePurchaseSellStockModules();
		ModulesCacheManager.getInstance().removeCustomManagerModules();
		UpdateCacheManager.getInstance().removeUpdateInfo();
		UserCacheManager.getInstance().removeUserInfo();
		EnterpriseCacheManager.getInstance().removeEnterpriseInfo();
		GlobalVariable.addressList=null;
		GlobalVariable.depotInfoList=null;
		GlobalVariable.shipList=null;
		GlobalVariable.paymentList=null;
		GlobalVariable.customList=null;
		GlobalVariable.bannerDetailInfoList=null;
		GlobalVariable.isGetBannerList = false;
	}
}
