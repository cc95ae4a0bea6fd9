/*
 * Runs a caller-supplied background job on an Android AsyncTask and can wrap it in a loading
 * dialog. TaskAsy forwards its pre-execute, background and post-execute callbacks to a
 * HandlerTagert. The handler's default pre and post hooks show and close the dialog only when the
 * starting method set that handler's prompt flag. The dialog uses a context held in one static
 * field, which keeps the context of the latest prompted start.
 */
package com.ys56.saas.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.ys56.saas.manager.DialogManager;

/**
 * 封装异步加载数据工具类
 */
public class AsyTaskUtil {
    /**
     * Set only by startAsyTaskWithPrompt when it is given a non-null context, and read by
     * onPreExecute when it shows the dialog.
     */
    private static Context mContext;

    public static TaskAsy startAsyTask(HandlerTagert handlerTagert, Object... objs) {
        handlerTagert.hasLoadPrompt = false;
        TaskAsy taskAsy = new TaskAsy(handlerTagert);
        taskAsy.execute(objs);
        return taskAsy;
    }

    /**
     * A null context falls back to startAsyTask, so the job still runs but without any dialog.
     */
    public static TaskAsy startAsyTaskWithPrompt(Context context, HandlerTagert handlerTagert, Object... objs) {
        TaskAsy taskAsy;
        if (context == null) {
            taskAsy = AsyTaskUtil.startAsyTask(handlerTagert, objs);
            return taskAsy;
        } else {
            mContext = context;
        }
        // hasLoadPrompt is kept on each handler, so a task reads its own value when its callbacks
        // run.
        handlerTagert.hasLoadPrompt = true;
        taskAsy = new TaskAsy(handlerTagert);
        taskAsy.execute(objs);
        return taskAsy;
    }


    public static abstract class HandlerTagert {
        private boolean hasLoadPrompt;

        public void onPreExecute() {
            if (hasLoadPrompt) {
                DialogManager.showLoadingDialog(mContext);
            }
        }

        /**
         * Subclasses that override onPreExecute or onPostExecute must call super, or the dialog is
         * no longer opened or closed.
         */
        public void onPostExecute(Object result) {
            if (hasLoadPrompt) {
                DialogManager.closeLoadingDialog();
            }
        }

        public abstract Object doInBackground(Object... params);
    }

    /**
     * 用来进行异步请求
     */
    public static class TaskAsy extends AsyncTask<Object, Integer, Object> {
        private HandlerTagert handlerTagert;

        public TaskAsy(HandlerTagert handlerTagert) {
            this.handlerTagert = handlerTagert;
        }

        @Override
        protected Object doInBackground(Object... params) {
            return handlerTagert.doInBackground(params);
        }

        @Override
        protected void onPreExecute() {
            handlerTagert.onPreExecute();
        }

        @Override
        protected void onPostExecute(Object result) {
            handlerTagert.onPostExecute(result);
        }
    }
}
