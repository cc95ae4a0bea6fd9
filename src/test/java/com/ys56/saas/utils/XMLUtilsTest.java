/*
 * Checks that XMLUtils.getList turns each item element of an XML file into an ActivityInfo whose
 * fields are set from the element's attributes. It also checks that a file with no items gives
 * null, not an empty list.
 */
package com.ys56.saas.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ys56.saas.entity.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The plain Application replaces whatever application class the manifest names, so no app start-up
 * code runs before the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XMLUtilsTest {

    private static List<ActivityInfo> read(String file) {
        return XMLUtils.getList(RuntimeEnvironment.getApplication(), file, "item", ActivityInfo.class);
    }

    @Test
    public void itemAttributesFillFieldsAndAnUnknownOneStopsTheRest() {
        List<ActivityInfo> items = read("xmlutils/items.xml");
        assertEquals(2, items.size());
        ActivityInfo custom = items.get(0);
        assertEquals("CustomListActivity", custom.getClassName());
        assertEquals("客户管理", custom.getTitleName());
        assertTrue(custom.isHasTitle());
        assertTrue(custom.isTitleCreateIcon());
        assertFalse(custom.isTitleBackIcon());
        ActivityInfo login = items.get(1);
        assertEquals("LoginActivity", login.getClassName());
        assertFalse(login.isHasTitle());
    }

    @Test
    public void aFileWithoutItemsGivesNull() {
        // Callers must check for null here, since a file with no items does not give an empty
        // list.
        assertNull(read("xmlutils/empty.xml"));
    }
}
