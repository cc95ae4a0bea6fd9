/*
 * Robolectric tests of SelectPicManager, launched with extras asking only for a gallery pick.
 * startGalleryPick builds the activity and checks that it immediately starts an ACTION_PICK for
 * result with IMAGE_REQUEST_CODE; each test then feeds a result back. A chosen file must leave the
 * activity finishing with Constants.RESULT_OK and a result intent that echoes the identifying
 * extra and gives a path to a file with the same bytes. A cancelled pick must finish with
 * RESULT_CANCELED.
 */
package com.ys56.lib.manager.camaremanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ys56.lib.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPicManagerTest {

    private Activity mActivity;
    private ShadowActivity mShadow;
    private ShadowActivity.IntentForResult mPick;

    // extras as ActivityManager.selectPicStartForResult(this, false, false, true, "add")
    private void startGalleryPick() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPicManager.class)
                .putExtra(Constants.KEY_STARTZOOM, false)
                .putExtra(Constants.KEY_STARTTAKEPHOTO, false)
                .putExtra(Constants.KEY_STARTPICKPHOTO, true)
                .putExtra(Constants.KEY_IDENTIFYING, "add");
        mActivity = Robolectric.buildActivity(SelectPicManager.class, intent).setup().get();
        mShadow = shadowOf(mActivity);
        // This takes the recorded start; its intent is later passed to receiveResult so the result
        // reaches the request code that was used.
        mPick = mShadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, mPick.intent.getAction());
        assertEquals(Constants.IMAGE_REQUEST_CODE, mPick.requestCode);
    }

    @Test
    public void aPickedImageIsCopiedAndItsPathReturned() throws IOException {
        startGalleryPick();
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        // Writing the bytes gives a concrete file whose contents the returned path can be compared
        // against.
        Files.write(image.toPath(), bytes);
        mShadow.receiveResult(mPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        assertTrue(mActivity.isFinishing());
        assertEquals(Constants.RESULT_OK, mShadow.getResultCode());
        Intent result = mShadow.getResultIntent();
        assertEquals("add", result.getStringExtra(Constants.KEY_IDENTIFYING));
        assertArrayEquals(bytes, Files.readAllBytes(new File(result.getStringExtra(Constants.KEY_PHOTOPATH)).toPath()));
    }

    @Test
    public void aCancelledPickFinishesWithoutAResult() {
        startGalleryPick();
        // A null data intent models the user backing out of the picker.
        mShadow.receiveResult(mPick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(mActivity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, mShadow.getResultCode());
    }
}
