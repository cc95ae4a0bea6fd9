/*
 * Pins JudgeUtil's string checks with fixed samples: phone numbers, passwords, blank text and
 * equality that accepts null.
 */
package com.ys56.saas.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JudgeUtilTest {

    @Test
    public void phoneNumbersAreElevenDigitsOfAMobileRange() {
        assertTrue(JudgeUtil.isPhoneString("13800000000"));
        // Ten digits, a second digit of 2 and a trailing letter are each rejected, and null gives
        // false rather than an exception.
        assertFalse(JudgeUtil.isPhoneString("1380000000"));
        assertFalse(JudgeUtil.isPhoneString("12800000000"));
        assertFalse(JudgeUtil.isPhoneString("1380000000a"));
        assertFalse(JudgeUtil.isPhoneString(null));
    }

    @Test
    public void passwordsAreEightToSixteenCharactersOfTwoKinds() {
        assertTrue(JudgeUtil.isPasswordString("abc12345"));
        assertTrue(JudgeUtil.isPasswordString("abcdefg!"));
        // Seven and seventeen characters fall outside the length range; digits alone or letters
        // alone are one kind only, while letters with a symbol count as two.
        assertFalse(JudgeUtil.isPasswordString("abc1234"));
        assertFalse(JudgeUtil.isPasswordString("abcdefgh12345678x"));
        assertFalse(JudgeUtil.isPasswordString("12345678"));
        assertFalse(JudgeUtil.isPasswordString("abcdefgh"));
    }

    @Test
    public void blankTextIsEmptyAndNullsCompareEqual() {
        assertTrue(JudgeUtil.isStringEmpty(null));
        // Whitespace-only text counts as empty, not only null or zero length.
        assertTrue(JudgeUtil.isStringEmpty("  "));
        assertFalse(JudgeUtil.isStringEmpty("a"));
        assertTrue(JudgeUtil.isStringEquals(null, null));
        assertFalse(JudgeUtil.isStringEquals("a", null));
        assertTrue(JudgeUtil.isStringEqualsIgnoreCase("App", "app"));
    }
}
