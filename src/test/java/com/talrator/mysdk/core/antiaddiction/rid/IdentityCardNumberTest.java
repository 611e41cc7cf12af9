/*
 * Checks two parts of the real-name rules separately. The IdentityCardNumber constructor splits an
 * 18-character number into its parts and throws IllegalArgumentException on a bad length, bad
 * characters or a bad checksum. RidUtils.calculateAge counts whole years from a yyyyMMdd string to
 * a given Calendar and throws the same exception for dates that cannot exist or lie ahead.
 */
package com.talrator.mysdk.core.antiaddiction.rid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** The ID number rules behind the real-name check: format, checksum, and the birth date. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCardNumberTest {

    @Test
    public void formatAndChecksumDecideWhichNumbersPass() {
        IdentityCardNumber adult = new IdentityCardNumber("110105199003070017");
        // The accessors show the split: six characters of address code, eight of birth date and
        // three of order code, leaving the last one as the check character.
        assertEquals("110105", adult.getAddressCode());
        assertEquals("19900307", adult.getBirthday());
        assertEquals("001", adult.getOrderCode());
        // Remainder 2 gives the checksum X, written either way.
        assertEquals("11010519491231002x", new IdentityCardNumber("11010519491231002x").toString());
        // Built only to show that the uppercase form is also accepted; getting no exception is the
        // pass.
        new IdentityCardNumber("11010519491231002X");

        for (String refused : new String[]{
                "11010519900307001",    // 17 characters
                "1101051990030700170",  // 19 characters
                "11010519900307001A",   // a letter other than X
                "1101051990O307001X",   // a letter among the digits
                "110105199003070018",   // wrong checksum
                "11010519491231002Y"}) {
            // fail throws AssertionError, which this catch does not take, so any number that gets
            // through ends the test.
            try {
                new IdentityCardNumber(refused);
                fail(refused + " passed");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void ageCountsFullYearsAndRefusesImpossibleBirthDates() {
        // A cleared Calendar in a fixed +08:00 zone, so leftover seconds and the host's zone
        // cannot shift the day ages are counted on.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        now.clear();
        now.set(2025, Calendar.JUNE, 13, 21, 30);
        assertEquals(13, RidUtils.calculateAge("20120101", now));
        // A birthday one day after the reference day has not come yet this year, so the count is
        // one less than the 13 for the same day.
        assertEquals(12, RidUtils.calculateAge("20120614", now));
        assertEquals(13, RidUtils.calculateAge("20120613", now));
        assertEquals(0, RidUtils.calculateAge("20250613", now));
        assertEquals(5, RidUtils.calculateAge("20200229", now));

        // Refused in turn: month 13, a thirtieth of February, a leap day in a year without one,
        // and a day after the reference moment.
        for (String refused : new String[]{"19991340", "20030230", "20250229", "20250614"}) {
            try {
                RidUtils.calculateAge(refused, now);
                fail(refused + " passed");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
