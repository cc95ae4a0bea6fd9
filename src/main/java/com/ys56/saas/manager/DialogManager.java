/*
 * Static helpers that build and show Android dialogs: a shared loading dialog and a shared
 * no-network alert kept in static fields and reused, plus dialogs made fresh on each call for
 * editing a quantity or price, asking to log in, announcing an update, showing download progress,
 * reporting a failed order submission, and generic warning and select prompts. Callers pass the
 * listener interfaces declared here, and each button handler calls its listener and then closes
 * the dialog. The two static fields keep their dialog, and so its Context, alive until replaced or
 * cleared.
 */
package com.ys56.saas.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.SubmitOrderErrorAdapter;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.entity.UpdateInfo;
import com.ys56.saas.ui.user.LoginActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dialog管理，复用Dialog，避免重复创建
 */
public class DialogManager {
    /**
     * Holds the one loading dialog; it is replaced when a different Context asks for it and set
     * back to null by closeLoadingDialog.
     */
    private static Dialog mLoadingDialog;
    /**
     * Created on the first showNoNetWorkDialog call with that call's Context and never set back to
     * null, so every later call reuses the same dialog.
     */
    private static AlertDialog mNoNetDialog;

    /**
     * 显示加载dialog，context对象变化时创建新的dialog
     *
     * @param context 上下文对象
     */
    public static void showLoadingDialog(Context context) {
        // Any exception here, such as showing on a window that no longer exists, is only printed
        // and never reaches the caller.
        try {
            // Context is compared by reference, so a second Activity gets its own dialog while
            // repeat calls from the same one reuse the existing dialog.
            if (mLoadingDialog == null || mLoadingDialog.getContext() != context) {
                // Dismisses the previous dialog first, if it is showing, so it does not stay open
                // once the field points at the new one.
                closeLoadingDialog();
                View view = View.inflate(context, R.layout.loading_dialog, null);
                mLoadingDialog = new Dialog(context, R.style.loading_dialog);
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
            // The isShowing check lets repeated calls from one screen leave a single visible
            // dialog.
            if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeLoadingDialog() {
        try {
            // The field is cleared only when the dialog was showing; a dialog that was built but
            // never shown stays cached.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
   * 选择数量dialog，清空数量与原数量相同则预设原数量
   * */
    public static void showSelectNumDialog(Context context, final int num, final SelectNumFinishCallBack selectNumFinishCallBack) {
        // With a null callback nothing is built or shown.
        if (selectNumFinishCallBack != null) {
            View view = View.inflate(context, R.layout.selectnumdialog, null);
            final EditText numET = (EditText) view.findViewById(R.id.et_selectnumdialog);
            numET.setHint(num + "");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so the back key and outside touches do nothing; only the two buttons
            // close it.
            final AlertDialog selectNumDialog = builder.setView(view).setCancelable(false).create();
            view.findViewById(R.id.btn_selectnumdialog_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String numStr = numET.getText().toString();
                    // The input counts as unchanged when its trimmed text equals the old number;
                    // e.g. num=5: " 5 " gives (5,false), "7" gives (7,true), and "" or "abc" fail
                    // to parse and give (5,false); "-3" parses and gives (-3,true).
                    if (numStr.trim().equals(num + "")) {
                        selectNumFinishCallBack.selectFinish(num, false);
                        selectNumDialog.dismiss();
                    } else {
                        try {
                            int newNum = Integer.parseInt(numStr.trim());
                            selectNumFinishCallBack.selectFinish(newNum, true);
                        } catch (Exception e) {
                            selectNumFinishCallBack.selectFinish(num, false);
                        }
                        selectNumDialog.dismiss();
                    }
                }
            });

            // Cancel closes without calling the callback at all.
            view.findViewById(R.id.btn_selectnumdialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectNumDialog.dismiss();
                }
            });

            selectNumDialog.show();
        }
    }

    //设置数量
    public interface SelectNumFinishCallBack {
        void selectFinish(int num, boolean isChanged);
    }

    //    修改价格
    public static void showSelectPriceDialog(Context context, final float price, final SelectPriceFinishCallBack selectPriceFinishCallBack) {
        if (selectPriceFinishCallBack != null) {
            View view = View.inflate(context, R.layout.selectpricedialog, null);
            final EditText priceET = (EditText) view.findViewById(R.id.et_selectpricedialog);
            // The same two-decimal string is used for the hint and for the unchanged test below,
            // so typing exactly what the hint shows reports no change.
            priceET.setHint(SpecialUtil.getFloatStr(price, 2));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final AlertDialog selectPriceDialog = builder.setView(view).setCancelable(false).create();
            view.findViewById(R.id.btn_selectpricedialog_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String priceStr = priceET.getText().toString();
                    if (priceStr.trim().equals(SpecialUtil.getFloatStr(price, 2))) {
                        selectPriceFinishCallBack.selectFinish(price, false);
                        selectPriceDialog.dismiss();
                    } else {
                        try {
                            // Any text Float.parseFloat accepts counts as a new price, including
                            // forms such as "1e2" (100.0); empty or non-numeric text falls to the
                            // catch and reports the old price as unchanged.
                            float newPrice = Float.parseFloat(priceStr.trim());
                            selectPriceFinishCallBack.selectFinish(newPrice, true);
                        } catch (Exception e) {
                            selectPriceFinishCallBack.selectFinish(price, false);
                        }
                        selectPriceDialog.dismiss();
                    }
                }
            });

            view.findViewById(R.id.btn_selectpricedialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPriceDialog.dismiss();
                }
            });

            selectPriceDialog.show();
        }
    }

    //设置价格
    public interface SelectPriceFinishCallBack {
        void selectFinish(float price, boolean isChanged);
    }

    public static void showNoNetWorkDialog(final Context context) {
        if (mNoNetDialog == null) {
            mNoNetDialog = new AlertDialog.Builder(context, R.style.alert_dialog)
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setTitle(SpecialUtil.getString(context, R.string.app_name))
                    .setMessage(SpecialUtil.getString(context, R.string.nonet_text))
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // API levels above 10 open the main settings screen, older ones the
                            // wireless settings; NEW_TASK is added so the start also works from a
                            // Context that is not an Activity.
                            if (Build.VERSION.SDK_INT > 10) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("知道了", null)
                    .create();
            // A system-alert window type lets this alert show outside an Activity window; on
            // Android this needs the overlay permission to be granted.
            if (mNoNetDialog.getWindow() != null)
                mNoNetDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        mNoNetDialog.show();
    }

    public static void closeNoNetWorkDialog() {
        // Only dismisses; the field keeps the dialog so the next showNoNetWorkDialog shows the
        // same instance again.
        if (mNoNetDialog != null) {
            if (mNoNetDialog.isShowing()) {
                mNoNetDialog.dismiss();
            }
        }
    }

    /**
     * A new dialog on every call, cancelable by default; the empty cancel and negative handlers
     * mean those paths only close the dialog.
     */
    public static void showLoginDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.alert_dialog);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        builder.setTitle("需要登录");
        builder.setMessage("您确定要去登录吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Starts LoginActivity without NEW_TASK, so the Context passed in is expected to
                // be an Activity.
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Package-private, like showDownloadDialog and UpdateListener, so only classes in this package
     * drive the update flow.
     */
    static void showUpdateDialog(final Context context, UpdateInfo updateInfo, final UpdateListener updateListener) {
        /** 更新日志 **/
        String tempDes;
        if (updateInfo.getVersionDesc() == null) {
            tempDes = "";
        } else {
            tempDes = updateInfo.getVersionDesc();
        }
        // A null description becomes "", every "|" becomes a line break and "{version}" becomes
        // the installed version name; e.g. "Fixes|Now {version}" with version name v shows "Fixes"
        // on one line and "Now v" below.
        tempDes = tempDes.replace("|", "\n");
        tempDes = tempDes.replace("{version}", SpecialUtil.getAppVersionName(context));

        // The force flag changes only the negative button's label and is passed on to onCancel;
        // the dialog closes on either button regardless, and the listener decides what happens
        // next.
        final boolean isForceUpdate = updateInfo.isEnforce();
        // 如果下载的新版的是强制更新则不是取消而是退出应用
        String s = isForceUpdate ? "退出应用" : "下次再说";

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                })
                .setTitle("应用更新下载")
                .setMessage(tempDes)
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (updateListener != null) updateListener.onConfirm();
                    }
                })
                .setNegativeButton(s, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (updateListener != null) updateListener.onCancel(isForceUpdate);
                    }
                })
                .setCancelable(false);
        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            // Shown as a system-alert window, like the no-network alert, so it can appear outside
            // an Activity window.
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        alertDialog.show();
    }

    /**
     * Returns the shown, non-cancelable horizontal progress dialog so the caller can update its
     * progress and dismiss it.
     */
    static ProgressDialog showDownloadDialog(Context context) {
        ProgressDialog pd = new ProgressDialog(context);
        if (pd.getWindow() != null) {
            pd.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.show();
        return pd;
    }

    interface UpdateListener {
        void onConfirm();

        void onCancel(boolean isForceUpdate);
    }

    /**
     * Builds a dialog listing every SKU the user chose, shows the error text, and offers
     * change-address and go-to-cart buttons, each of which calls its listener and then closes.
     */
    public static void showSubmitErrorDialog(final Context context, String errorMsg, int errorCode, List<ProductInfo> productList, final SubmitErrorListener submitErrorListener) {
        final Dialog dialog = new Dialog(context, R.style.submitErrorDialog);
        View submitErrorView = LayoutInflater.from(context).inflate(R.layout.submiterror_dialog, new LinearLayout(context), false);
        dialog.setContentView(submitErrorView);
        // The dialog is shown before its size is set; the size is 4/5 of the display width and 3/5
        // of its height, e.g. 1080x1920 gives 864x1152.
        dialog.show();

        // The Context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        WindowManager wm = ((Activity) context).getWindowManager();
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = wm.getDefaultDisplay().getWidth() * 4 / 5;
            params.height = wm.getDefaultDisplay().getHeight() * 3 / 5;
            dialog.getWindow().setAttributes(params);
        }

        //显示错误信息
        final TextView errorMsgTV = (TextView) submitErrorView.findViewById(R.id.tv_submiterror_msg);

//        显示商品列表
        final RecyclerView productlistRV = (RecyclerView) submitErrorView.findViewById(R.id.rv_submiterror_productlist);

//        更换地址
        submitErrorView.findViewById(R.id.tv_submiterror_changeaddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitErrorListener != null) submitErrorListener.onChangeAddressClick();
                dialog.dismiss();
            }
        });

//        去到购物车
        submitErrorView.findViewById(R.id.tv_submiterror_toshoppingcart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitErrorListener != null) submitErrorListener.onShoppingcartClick();
                dialog.dismiss();
            }
        });

        // Flattens products into one row per SKU with a selected count above 0, each a new
        // SkuDataInfo carrying the product's picture and name plus the SKU's own fields;
        // productList must be non-null for the loop.
        List<SkuDataInfo> skuDataInfoList = new ArrayList<>();
        for (ProductInfo productInfo : productList) {
            // Products whose SKU map is empty are skipped.
            if (!JudgeUtil.isMapEmpty(productInfo.getSkuData())) {
                for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
                    if (entry.getValue().getSelectCount() > 0) {
                        SkuDataInfo skuDataInfo = new SkuDataInfo();
                        skuDataInfo.setPic(productInfo.getPic());
                        skuDataInfo.setName(productInfo.getName());
                        skuDataInfo.setCount(entry.getValue().getCount());
                        skuDataInfo.setPrice(entry.getValue().getPrice());
                        skuDataInfo.setSelectCount(entry.getValue().getSelectCount());
                        skuDataInfo.setSku(entry.getValue().getSku());
                        skuDataInfo.setSkus(entry.getValue().getSkus());
                        skuDataInfoList.add(skuDataInfo);
                    }
                }
            }
        }
        productlistRV.setLayoutManager(new LinearLayoutManager(context));
        productlistRV.setAdapter(new SubmitOrderErrorAdapter(skuDataInfoList));

        // For code 1500 the error text is parsed as a JSON array of products, and each one sets
        // the stock count of the first listed SKU whose sku matches; a fixed out-of-stock message
        // then replaces the raw text.
        if (errorCode == 1500) {
            List<ProductInfo> newProductList = JsonParserUtil.parseArray(errorMsg, ProductInfo.class);
            if (newProductList != null) {
                for (ProductInfo newProduct : newProductList) {
                    for (SkuDataInfo skuDataInfo : skuDataInfoList) {
                        if (JudgeUtil.isStringEquals(newProduct.getSku(), skuDataInfo.getSku())) {
                            skuDataInfo.setCount(newProduct.getStockcount());
                            break;
                        }
                    }
                }
            }
            errorMsgTV.setText("商品库存不足，请减少数量，重新提交订单！");
        } else {
            // Any other code shows errorMsg as it is.
            errorMsgTV.setText(errorMsg);
        }
    }

    /**
     * 新的提示框。
     *
     * @param activity    当前活动。
     * @param message     提示信息。
     * @param confirmEvtl 确认点击的各种事件监听。
     * @param cancelEvtl  取消点击的各种事件监听。
     * @return 该提示框。
     */
    @SuppressWarnings("hiding")
    public static Dialog showCommonWarningDialog(Activity activity, String message, final DialogManager.OnConfirmListenter confirmEvtl, final DialogManager.OnCancelListener cancelEvtl) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = View.inflate(activity, R.layout.dialog_warning_common, null);

        TextView messageTV = (TextView) view.findViewById(R.id.tv_warningcommon_message);
        TextView cancelTV = (TextView) view.findViewById(R.id.tv_warningcommon_cancel);
        TextView confirmTV = (TextView) view.findViewById(R.id.tv_warningcommon_confirm);
        messageTV.setText(message);

        final AlertDialog dialog = builder.setView(view).setCancelable(false).create();
        // Shown before its window width is set; the width becomes 3/4 of the window width and the
        // height wraps its content.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = SpecialUtil.getWindowsWidth(activity) * 3 / 4;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener, or one returning true, closes the dialog; returning false keeps
                // it open, e.g. to reject invalid input.
                if (cancelEvtl == null || cancelEvtl.onCancel())
                    dialog.dismiss();
            }
        });

        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmEvtl == null || confirmEvtl.onConfirm())
                    dialog.dismiss();
            }
        });
        // Returned so the caller can close it later, since neither button closes it when its
        // listener returns false.
        return dialog;
    }

    /**
     * 通用选择提示框。
     *
     * @param context     上下文。
     * @param title       标题。
     * @param contentView 内容视图。
     * @param confirmEvtl 单击确定相关事件监听。
     * @param cancelEvtl  单击取消相关事件监听。
     * @return 该提示框。
     */
    public static Dialog showCommonSelectDialog(Context context, String title, View contentView, final OnConfirmListenter confirmEvtl, final OnCancelListener cancelEvtl) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = View.inflate(context, R.layout.dialog_select_common, null);

        TextView titleTV = (TextView) view.findViewById(R.id.tv_selectcommon_title);
        View lineView = view.findViewById(R.id.line_title_below);
        TextView cancelTV = (TextView) view.findViewById(R.id.tv_selectcommon_cancel);
        TextView confirmTV = (TextView) view.findViewById(R.id.tv_selectcommon_confirm);
        FrameLayout contentFL = (FrameLayout) view.findViewById(R.id.fl_selectcommon_content);

        final AlertDialog dialog = builder.setView(view).setCancelable(false).create();

        // The caller's view is added to the content frame, so it must not already have a parent or
        // Android throws IllegalStateException.
        contentFL.addView(contentView);
        // An empty title hides both the title and the divider under it.
        if (JudgeUtil.isStringEmpty(title)) {
            titleTV.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            titleTV.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            titleTV.setText(title);
        }

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelEvtl == null || cancelEvtl.onCancel())
                    dialog.dismiss();
            }
        });

        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmEvtl == null || confirmEvtl.onConfirm())
                    dialog.dismiss();
            }
        });

        // Shown only after the listeners are attached, with the default window size left
        // unchanged.
        dialog.show();
        return dialog;
    }

    /**
     * 取消点击监听器。
     */
    public interface OnCancelListener {
        /**
         * 取消单击时的逻辑。
         *
         * @return 如果要关闭弹窗就返回true，否者返回false。
         */
        boolean onCancel();
    }

    /**
     * 确定点击监听器。
     */
    public interface OnConfirmListenter {
        /**
         * 确定单击时的逻辑。
         *
         * @return 如果要关闭弹窗就就返回true，否则返回false。
         */
        boolean onConfirm();
    }

    /**
     * Each method is called just before the submit-error dialog closes, from its change-address or
     * go-to-cart button.
     */
    public interface SubmitErrorListener {
        void onChangeAddressClick();

        void onShoppingcartClick();
    }
}
