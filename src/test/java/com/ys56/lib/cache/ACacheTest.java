/*
 * Checks that values written through one ACache.get instance are read back by a later get with the
 * same name, including a Boolean read via getAsObject. It also checks that a different name does
 * not see them, and that remove clears a key for later instances.
 */
package com.ys56.lib.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {

    @Test
    public void valuesOutliveTheInstanceUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        ACache.get(context, "config_usercache").put("userinfo", "{\"userName\":\"张三\"}");
        ACache.get(context, "config_basiccache").put("isAuthentication", Boolean.TRUE);

        ACache users = ACache.get(context, "config_usercache");
        assertEquals("{\"userName\":\"张三\"}", users.getAsString("userinfo"));
        assertEquals(Boolean.TRUE, ACache.get(context, "config_basiccache").getAsObject("isAuthentication"));
        // A cache name that was never written to returns null for the key.
        assertNull(ACache.get(context, "config_othercache").getAsString("userinfo"));

        users.remove("userinfo");
        assertNull(ACache.get(context, "config_usercache").getAsString("userinfo"));
    }
}
