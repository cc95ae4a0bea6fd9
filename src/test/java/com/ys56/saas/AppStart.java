/*
 * Runs the app from its launcher under Robolectric with native graphics on a 360x640dp xhdpi
 * screen. It shows two screens, the splash and the login screen it leads to. For each, show
 * collects the visible texts of the decor view tree, prints them under the activity's class name,
 * then draws the decor into a bitmap of its own size and saves it as a PNG. It asserts nothing, so
 * it passes unless a step throws.
 */
package com.ys56.saas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the stand-in
 * backend, and for each screen it reaches prints the activity's name and texts and writes a screenshot
 * to target/screens/. Not one of the tests: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        Activity splash = AppRun.launch();
        show(splash);
        // launchToLoginFrom moves the clock past the splash countdown and builds the activity the
        // splash started last.
        show(AppRun.launchToLoginFrom(splash));
    }

    private static void show(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        System.out.println("== " + activity.getClass().getName() + texts);
        // The bitmap takes the decor's laid-out size. createBitmap throws if the width or height
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false if the folder already exists, and that result is ignored. Each file
        // is named after the activity's simple name, so a later run overwrites it.
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // Any view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty EditText contributes its hint instead, so a blank password field still
            // prints its prompt. Other empty TextViews fall through and are dropped by the length
            // check.
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText) ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append("\n   ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
