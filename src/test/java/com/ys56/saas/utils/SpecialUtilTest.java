/*
 * Drives SpecialUtil's timing helpers under Robolectric, where idleFor advances the main looper's
 * clock and runs the tasks that fall due, so delays are exact. The countdown tests share start,
 * which records each tick's count in mTicks, and JUnit makes a new instance per test, so the list
 * starts empty each time. A further test checks that number-to-text helpers ignore the default
 * locale.
 */
package com.ys56.saas.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ys56.saas.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpecialUtilTest {

    private final List<Integer> mTicks = new ArrayList<>();

    private void start(int times) {
        SpecialUtil.startDelayedOper(1000, times, new SpecialUtil.DelayedOperListener() {
            @Override
            public void delayFinish(int count) {
                mTicks.add(count);
            }
        });
    }

    @Test
    public void theCountdownTicksOncePerDelayUntilItsCount() {
        start(3);
        // At 999 ms the 1000 ms delay has not yet passed, so no tick may have run; the next 10 s
        // leave room for all three ticks and no more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(mTicks.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, mTicks.size());
        assertEquals(3, (int) mTicks.get(2));
    }

    @Test
    public void stoppingTheCountdownEndsIt() {
        start(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Stopping right after the first tick must cancel the four still pending.
        SpecialUtil.stopDelayedOper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, mTicks.size());
    }

    @Test
    public void aSecondTapWithinHalfASecondIsDropped() {
        AppRun.freshProcess();
        assertFalse(SpecialUtil.isFastClick());
        assertTrue(SpecialUtil.isFastClick());
        // 600 ms passes the half-second window, so the next tap is accepted again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(SpecialUtil.isFastClick());
    }

    @Test
    public void pricesSplitAtTheirPointWhateverTheDeviceLocale() {
        Locale locale = Locale.getDefault();
        // German formatting writes a comma as the decimal separator, so the expected results show
        // the helpers are not tied to the default locale; finally restores the JVM-wide default
        // for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("129", SpecialUtil.getFloatToIntStr(129f));
            assertEquals("50", SpecialUtil.getDoubleDecimal(2.5, 2));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
