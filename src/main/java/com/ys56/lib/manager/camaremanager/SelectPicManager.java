/*
 * A short-lived Activity that picks an image for its caller. onCreate reads the launch extras and
 * opens the camera, the gallery, or a dialog to choose between them. onActivityResult copies a
 * gallery image into mPhotoFile and may send that file to the crop activity, which writes
 * mCropFile. returnPhoto then hands the final path back. Both files have fixed names in the
 * external cache, so each run overwrites the previous image.
 */
package com.ys56.lib.manager.camaremanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ys56.lib.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图（可裁剪），以 Constants.RESULT_OK 返回图片文件路径（KEY_PHOTOPATH）和 KEY_IDENTIFYING；
 * 取消或失败时不带结果关闭。
 */
public class SelectPicManager extends Activity {
    private File mPhotoFile;
    private File mCropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The paths are set before the restore check so they exist again when the activity is
        // recreated while waiting for a result.
        mPhotoFile = new File(getExternalCacheDir(), Constants.IMAGE_FILE_NAME);
        mCropFile = new File(getExternalCacheDir(), "crop_" + Constants.IMAGE_FILE_NAME);
        // On recreation the earlier camera or gallery request is still pending, so starting
        // another here would open it twice.
        if (savedInstanceState != null) return;
        boolean takePhoto = getIntent().getBooleanExtra(Constants.KEY_STARTTAKEPHOTO, false);
        boolean pickPhoto = getIntent().getBooleanExtra(Constants.KEY_STARTPICKPHOTO, false);
        if (takePhoto && pickPhoto) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) takePhoto();
                            else pickPhoto();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    })
                    .show();
        } else if (takePhoto) {
            takePhoto();
        } else {
            pickPhoto();
        }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image into mPhotoFile, so its result Intent is never read.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        startActivityForResult(intent, Constants.CAMERA_REQUEST_CODE);
    }

    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.IMAGE_REQUEST_CODE);
    }

    /**
     * ratio 为宽高比，zoomwidth、zoomheight 为输出尺寸
     */
    private void startZoom() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop always reads mPhotoFile, which is why gallery picks are copied there first.
        intent.setDataAndType(Uri.fromFile(mPhotoFile), "image/*");
        intent.putExtra("crop", "true");
        // The ratio becomes an integer pair: a ratio of 1.5 gives aspectX 150 to aspectY 100, and
        // with no extra both values are 100.
        intent.putExtra("aspectX", (int) (getIntent().getDoubleExtra(Constants.KEY_RATIO, 1) * 100));
        intent.putExtra("aspectY", 100);
        intent.putExtra("outputX", getIntent().getIntExtra(Constants.KEY_ZOOMWIDTH, 300));
        intent.putExtra("outputY", getIntent().getIntExtra(Constants.KEY_ZOOMHEIGHT, 300));
        // The cropped image is written to mCropFile instead of being returned inside the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        startActivityForResult(intent, Constants.RESULT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the camera, the gallery or the crop ends here with no result set.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        // The crop result is final and is never cropped again.
        if (requestCode == Constants.RESULT_REQUEST_CODE) {
            returnPhoto(mCropFile);
            return;
        }
        if (requestCode == Constants.IMAGE_REQUEST_CODE) {
            // 相册返回的Uri复制成本地文件
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(mPhotoFile)) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            } catch (IOException e) {
                e.printStackTrace();
                finish();
                return;
            }
        }
        // Camera images and copied gallery images both reach this point with the picture in
        // mPhotoFile.
        if (getIntent().getBooleanExtra(Constants.KEY_STARTZOOM, false)) startZoom();
        else returnPhoto(mPhotoFile);
    }

    private void returnPhoto(File photo) {
        Intent intent = new Intent();
        intent.putExtra(Constants.KEY_PHOTOPATH, photo.getAbsolutePath());
        // Passes the caller's KEY_IDENTIFYING extra back unchanged, so a caller with several
        // pickers can tell which request this answers.
        intent.putExtra(Constants.KEY_IDENTIFYING, getIntent().getStringExtra(Constants.KEY_IDENTIFYING));
        setResult(Constants.RESULT_OK, intent);
        finish();
    }
}
