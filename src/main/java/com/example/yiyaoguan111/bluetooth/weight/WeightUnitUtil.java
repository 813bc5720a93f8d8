/*
 * Converts raw body-scale values into kilograms and body-composition figures. Parser(highWeight,
 * lowWeight, properties) reads the unit and decimal count from the properties byte, builds the
 * weight from two bytes, and returns a WeightParserReturn in kilograms. The lb2kg, jin2kg and
 * lbst2kg helpers do the unit maths. Parser(age, sex, …) turns a two-byte resistance plus user
 * data into fat, water, muscle, calorie and bone estimates.
 */
package com.example.yiyaoguan111.bluetooth.weight;

import com.example.yiyaoguan111.bluetooth.StringByte;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

public class WeightUnitUtil {
    /**
     * 1磅(lb)=0.4535924公斤(kg)
     *
     * @param pounds
     * @param scale
     * @return weight
     */
    public static float lb2kg(float pounds, int scale) {
        // The product is a double and is rounded half-up at the requested scale, e.g. 150 lb ×
        // 0.45359239 = 68.0389, which becomes 68.0 at scale 1.
        BigDecimal bd = new BigDecimal(pounds * 0.4535923898220062);
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();

    }

    /**
     * 1斤=0.5(KG)
     *
     * @param jin
     * @param scale
     * @return weight
     */
    public static float jin2kg(float jin, int scale) {
        // Float division by 2 before rounding, e.g. 125 jin gives 62.5 kg.
        BigDecimal bd = new BigDecimal(jin / 2);
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();

    }

    /**
     * Weight in kg divided by the square of the height in metres (the height is given in cm),
     * rounded to one decimal; 70 and 175 give 70 / 3.0625 = 22.857, so 22.9. Non-numeric text
     * throws NumberFormatException; a zero height yields Infinity, which BigDecimal rejects with
     * NumberFormatException.
     */
    public static float kg2bmi(String weight, String height) {
        BigDecimal bd = new BigDecimal(Float.parseFloat(weight)
                / Math.pow(Float.parseFloat(height) / 100, 2));
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * stlb cal.
     *
     * @param weightStr
     * @param scale
     * @return float
     */
    public static float lbst2kg(String weightStr, int scale) {
        // Expects "stones:pounds"; text without a colon throws ArrayIndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        String[] weights = weightStr.split(":");
        float lb2kg = 0.4535924f;
        float st2kg = 6.350293f;
        // With one stone counted as 14 lb, "11:4.5" gives 69.8532 + 2.0412 = 71.8944, which
        // becomes 71.9 at scale 1.
        double relWeightF = Float.parseFloat(weights[0]) * st2kg
                + Float.parseFloat(weights[1]) * lb2kg;
        BigDecimal bd = new BigDecimal(relWeightF);
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * 秤端发送过来的数据除以10
     *
     * @param highResis
     * @param lowResis
     */
    public static WeightParserReturn Parser(int age, String sex, float height, float weight, byte highResis, byte lowResis) {
        WeightParserReturn wpr = new WeightParserReturn();
        // The high byte comes first in the array passed to StringByte.bytesToInt, and the result
        // is divided by 10 to give the resistance used below.
        byte[] resisByte = new byte[2];
        resisByte[0] = highResis;
        resisByte[1] = lowResis;
        //电阻除以10后的值
        float resisValue = StringByte.bytesToInt(resisByte) / 10f;
        // Only "0" or "女" select the female formulas; any other value, including an empty string,
        // takes the male branch, and a null sex throws NullPointerException.
        if (sex.equals("0") || sex.equals("女")) {
            //女性
            //脂肪
            double Axunge = 0.0443D * age + 43.1912D - 0.5008D * height + 0.7042D * weight + 0.0449D * resisValue;
            //水分
            double Wet = 80.0D - Axunge;
            //肌肉
            double Muscle = 58.4907D - 0.1919D * age + 0.2278D * height - 0.402D * weight - 0.0514D * resisValue;
            //卡路里
            double kcal = -180.3347D - 2.4414D * age + 6.7997D * height + 12.5974D * weight - 0.6073D * resisValue;
            //骨骼
            double bone = 1.3991D - 0.00213D * age + 0.0105D * height + 0.0205D * weight - 0.0026D * resisValue;

            // Stored as unrounded double text via string concatenation; callers must format it
            // themselves.
            wpr.setAxunge(Axunge + "");
            wpr.setWet(Wet + "");
            wpr.setMuscle(Muscle + "");
            wpr.setKcal(kcal + "");
            wpr.setBone(bone + "");

        } else {
            //男性
            double Axunge = 0.0463D * age + 24.1911D - 0.460888D * height + 0.6341581D * weight + 0.0566524D * resisValue;
            // Unlike the female branch, male water is 80 minus fat and then scaled by 0.96.
            double Wet_ = 80 - Axunge;
            double Wet = 0.96D * Wet_;

            double Muscle = 66.4907D - 0.1919D * age + 0.2279D * height - 0.402D * weight - 0.0514D * resisValue;
            double kcal = 382.3347D - 2.441487D * age + 4.5998D * height + 14.5974D * weight - 1.097371D * resisValue;
            double bone = 2.1191D - 0.00213D * age + 0.0059D * height + 0.010501D * weight - 0.001599D * resisValue;
            wpr.setAxunge(Axunge + "");
            wpr.setWet(Wet + "");
            wpr.setMuscle(Muscle + "");
            wpr.setKcal(kcal + "");
            wpr.setBone(bone + "");
        }

        return wpr;
    }

    public static WeightParserReturn Parser(byte highWeight, byte lowWeight, byte properties) {
        // Unit and decimal count both come from the same properties byte.
        Weight_Unit unit = getUnit(properties);
        Weight_Digit digit = getDigit(properties);
        WeightParserReturn wpr = new WeightParserReturn();
        byte[] w = new byte[2];
        w[0] = highWeight;
        w[1] = lowWeight;
        int int_weight = 0;
        int decimal = 0;
        float weight = 0f;

        // The same two-byte integer is divided by 10, 100 or 1000 to match the decimal count; for
        // example, 725 with ONE gives 72.5.
        if (digit == Weight_Digit.ONE) {
            decimal = 1;
            int_weight = StringByte.bytesToInt(w);
            weight = int_weight / 10.0f;
        } else {

            if (digit == Weight_Digit.TWO) {
                decimal = 2;
                int_weight = StringByte.bytesToInt(w);
                weight = int_weight / 100.0f;
            } else {

                if (digit == Weight_Digit.TRHEE) {
                    decimal = 3;
                    int_weight = StringByte.bytesToInt(w);
                    weight = int_weight / 1000.0f;
                } else {
                    //没有小数的整形数字
                    decimal = 0;
                    // getDigit returns ZERO both for "10" and for any pattern it does not
                    // recognise, so those readings are treated as whole numbers.
                    weight = int_weight = StringByte.bytesToInt(w);
                }
            }
        }
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        // Rounding the float to the decimal count removes float noise; 72.3f, stored as
        // 72.30000305, comes back as 72.3.
        BigDecimal bd = new BigDecimal(weight);
        bd = bd.setScale(decimal, BigDecimal.ROUND_HALF_UP);// 显示数据的小数点为n
        weight = bd.floatValue();
        if (unit == Weight_Unit.stlb) {
            // The stone:pound text is built straight from the unsigned raw bytes, not from the
            // scaled weight; high 11 and low 45 give "11:4.5".
            wpr.scaleWeight = (highWeight & 0xff) + ":" + (lowWeight & 0xff) / 10f;
        }
        // getUnit can only return these three units, so Weight is always set, and displayUnit is
        // always "kg".
        if (unit == Weight_Unit.kg) {
            wpr.Weight = weight;
            wpr.displayUnit = "kg";
        } else if (unit == Weight_Unit.lb) {
            wpr.Weight = lb2kg(weight, decimal);
            wpr.displayUnit = "kg";
        } else if (unit == Weight_Unit.stlb) {
            // Converted from the text built above and fixed to one decimal, whatever the decimal
            // count says.
            wpr.Weight = lbst2kg(wpr.scaleWeight, 1);
            wpr.displayUnit = "kg";
        }
        return wpr;
    }

    /**
     * 判断秤端单位（kg/lb/st+lb）
     *
     * @param stateWord
     * @return
     */
    public static Weight_Unit getUnit(byte stateWord) {
        String tempDigit = StringByte.byteToBit(stateWord);
        // Reads characters 3 and 4 of the bit string from StringByte.byteToBit; "01" is not
        // matched and falls back to kg.
        String BinaryUnit = tempDigit.substring(3, 5).toLowerCase();
        if (BinaryUnit.equals("00")) {
            //发送数据的单位为kg
            return Weight_Unit.kg;
        } else if (BinaryUnit.equals("10")) {
            //发送数据的单位为lb
            return Weight_Unit.lb;
        } else if (BinaryUnit.equals("11")) {
            //发送数据的单位为st+lb
            return Weight_Unit.stlb;
        } else {
            //默认返回单位为kg
            return Weight_Unit.kg;
        }
    }

    /**
     * 判断秤端小数点（ZERO:无小数点，ONE一位小数，TWO两位小数，THREE三位小数）
     *
     * @param stateWord
     * @return
     */
    public static Weight_Digit getDigit(byte stateWord) {
        String tempDigit = StringByte.byteToBit(stateWord);
        // Reads characters 4 and 5, so character 4 is shared with the unit bits read by getUnit.
        if (tempDigit.substring(4, 6).equalsIgnoreCase("10")) {
            //无小数点
            return Weight_Digit.ZERO;
        } else if (tempDigit.substring(4, 6).equalsIgnoreCase("01")) {
            //一位小数
            return Weight_Digit.ONE;
        } else if (tempDigit.substring(4, 6).equalsIgnoreCase("00")) {
            //两位小数
            return Weight_Digit.TWO;
        } else {
            // No bit pattern maps to TRHEE here; getDigit only ever returns ZERO, ONE or TWO.
            return Weight_Digit.ZERO;
        }
    }

    public enum Weight_Unit {
        lb, kg, stlb

    }

    public enum Weight_Digit {
        ZERO, ONE, TWO, TRHEE
    }
}
