package com.example.yiyaoguan111.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chinese resident ID card numbers (GB 11643): validation with the check digit, birthday, sex,
 * masking, and age from a birthday.
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * The birthday ("yyyy-MM-dd") of a valid 18-digit number, or of a 15-digit number of the old
     * form; null when the number is not valid.
     */
    public static String checkId(String idCard) {
        if (idCard == null) {
            return null;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        String birth;
        if (id.matches("\\d{17}[0-9X]")) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return null;
            }
            birth = id.substring(6, 14);
        } else if (id.matches("\\d{15}")) {
            birth = "19" + id.substring(6, 12);
        } else {
            return null;
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        in.setLenient(false);
        try {
            Date date = in.parse(birth);
            if (date.after(new Date())) {
                return null;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "1" for a man and "2" for a woman, from the sequence digit; "" when the number is too short. */
    public static String getSexFromIdCard(String idCard) {
        if (idCard == null) {
            return "";
        }
        String id = idCard.trim();
        int index = id.length() == 18 ? 16 : id.length() == 15 ? 14 : -1;
        if (index < 0 || !Character.isDigit(id.charAt(index))) {
            return "";
        }
        return (id.charAt(index) - '0') % 2 == 1 ? "1" : "2";
    }

    /** The number with all but the first three and the last four characters replaced by "*". */
    public static String handlerIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 7) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 3));
        for (int i = 3; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** True for a number masked by handlerIdCard. */
    public static boolean checkCode(String idCard) {
        return idCard != null && idCard.contains("*");
    }

    /** Full years from birthday (read with pattern) to today; 0 when it does not parse. */
    public static int birtdayToAge(String birthday, String pattern) {
        if (birthday == null) {
            return 0;
        }
        Date date;
        try {
            date = new SimpleDateFormat(pattern, Locale.ROOT).parse(birthday);
        } catch (ParseException e) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        if (nowMonth < birthMonth || (nowMonth == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
