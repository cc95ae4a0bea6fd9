package com.ys56.saas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ys56.lib.base.YSActivityManager;
import com.ys56.saas.cache.BasicInfoCacheManager;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.HomeViewCacheManager;
import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.cache.OtherCacheManager;
import com.ys56.saas.cache.UpdateCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.SpecialUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import backend.StubBackend;

/**
 * What the job tests share: the stand-in backend, the start from the launcher as Android would do it,
 * and letting the models' threads and the main looper settle.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Runs the models' pool and the main looper until both are quiet. */
    public static void settle() {
        try {
            Field field = ThreadPoolManager.class.getDeclaredField("mExecutor");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(ThreadPoolManager.getInstance());
            for (int quiet = 0; quiet < 3; ) {
                if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                    quiet = 0;
                    Thread.sleep(5);
                } else if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                    quiet = 0;
                    shadowOf(Looper.getMainLooper()).idle();
                } else {
                    quiet++;
                    Thread.sleep(5);
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the given time pass on the app's clock, then settles. */
    public static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /** Builds the activity that the given one started last, as Android would, and settles. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return (T) start(intent);
    }

    /**
     * Builds an activity for the intent as Android would: it must be declared in the manifest, and it
     * gets a copy of the intent's extras. Then settles.
     */
    public static Activity start(Intent intent) {
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            throw new AssertionError(intent.getComponent() + " is not declared in the manifest");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, copy(intent)).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A copy of the intent through a Parcel, as Android hands an intent or a result on. */
    public static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(AppRun.class.getClassLoader());
        return copy;
    }

    /**
     * Starts the stand-in backend and the launcher activity of the manifest, in a fresh process.
     */
    public static Activity launch() {
        StubBackend.start();
        freshProcess();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** From the launcher through the splash countdown to the login screen. */
    public static Activity launchToLogin() {
        return launchToLoginFrom(launch());
    }

    /** Lets the splash countdown run out and returns the login screen it opens. */
    public static Activity launchToLoginFrom(Activity splash) {
        wait(Duration.ofSeconds(splash.getResources().getInteger(R.integer.splash_showtime) + 1));
        return next(splash);
    }

    /** Types into the login form and taps the login button. */
    public static void logIn(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login_login).performClick();
        settle();
    }

    /** Logs the seeded user in from the start and returns the screen the login opens. */
    public static <T extends Activity> T loggedIn() {
        Activity login = launchToLogin();
        logIn(login, StubBackend.PHONE, StubBackend.PASSWORD);
        return next(login);
    }

    /**
     * The statics that outlive a test in this JVM start as in a fresh process: the screens of earlier tests
     * are destroyed (so they hear no later events), the global variables and the cache managers start anew
     * from the caches on disk as SaasApplication builds them, and SpecialUtil's last-click time starts anew
     * with the test's clock.
     */
    public static void freshProcess() {
        try {
            for (Activity old; (old = YSActivityManager.getInstance().getLastActivity()) != null; ) {
                old.finish();
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(old);
                YSActivityManager.getInstance().destory(old);
            }
            for (Class<?> type : new Class<?>[] {GlobalVariable.class, UserCacheManager.class, EnterpriseCacheManager.class,
                    BasicInfoCacheManager.class, HomeViewCacheManager.class, ModulesCacheManager.class,
                    OtherCacheManager.class, UpdateCacheManager.class}) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.getType() == type && field.get(null) != null) {
                            EventBusUtils.unregister(field.get(null));
                        }
                        field.set(null, field.getType() == boolean.class ? (Object) false : null);
                    }
                }
            }
            Method initCache = SaasApplication.class.getDeclaredMethod("initCache");
            initCache.setAccessible(true);
            initCache.invoke(RuntimeEnvironment.getApplication());
            Field lastClick = SpecialUtil.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
