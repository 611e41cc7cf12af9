package com.talrator.mysdk.core.antiaddiction.rid;

import java.util.Calendar;

/**
 * Helpers for the data held in an identity card number.
 */
public class RidUtils {

    private RidUtils() {
    }

    /**
     * Full years between a birthday written as yyyyMMdd (the birthday part of an
     * IdentityCardNumber) and the given date.
     *
     * @throws IllegalArgumentException the birthday is no date of the calendar, or lies after now
     */
    public static int calculateAge(String birthday, Calendar now) throws IllegalArgumentException {
        if (!birthday.matches("\\d{8}")) {
            throw new IllegalArgumentException("Birthday is not yyyyMMdd: " + birthday);
        }
        int year = Integer.parseInt(birthday.substring(0, 4));
        int month = Integer.parseInt(birthday.substring(4, 6));
        int day = Integer.parseInt(birthday.substring(6, 8));

        Calendar birthDate = (Calendar) now.clone();
        birthDate.clear();
        birthDate.set(year, 0, 1);
        if (month < 1 || month > 12 || day < 1 || day > dayCount(birthDate, month)) {
            throw new IllegalArgumentException("No such birthday: " + birthday);
        }

        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int age = now.get(Calendar.YEAR) - year;
        // One year less while this year's birthday is still to come
        if (nowMonth < month || (nowMonth == month && nowDay < day)) {
            age--;
        }
        if (age < 0) {
            throw new IllegalArgumentException("Birthday in the future: " + birthday);
        }
        return age;
    }

    private static int dayCount(Calendar yearStart, int month) {
        Calendar calendar = (Calendar) yearStart.clone();
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
