/*
 * Serializable holder for one scale reading, filled by WeightUnitUtil's parsers. It stores
 * body-composition figures as strings, the weight in kilograms as a float, the display unit, and
 * the raw stone:pound text. The setters for weight, unit, scale text and data return this so calls
 * can be chained; the other setters return nothing.
 */
package com.example.yiyaoguan111.bluetooth.weight;

import java.io.Serializable;

public class WeightParserReturn implements Serializable {

    private static final long serialVersionUID = -6692342753589892391L;

    /**
     * 脂肪
     */
    public String Axunge;
    /**
     * 水
     */
    public String Wet;
    /**
     * 骨骼
     */
    public String Bone;
    /**
     * 热量
     */
    public String kcal;
    /**
     * 肌肉
     */
    public String Muscle;

    /**
     * 秤端的体重（st:lb）
     */
    public String scaleWeight;
    /**
     * 体重（kg）
     */
    public float Weight;
    /**
     * 显示单位
     */
    public String displayUnit;

    /**
     * Raw bytes kept with the reading; as a field of a Serializable class it is serialized along
     * with the rest.
     */
    public byte[] data;

    public String getAxunge() {
        return Axunge;
    }

    public void setAxunge(String axunge) {
        Axunge = axunge;
    }

    public String getWet() {
        return Wet;
    }

    public void setWet(String wet) {
        Wet = wet;
    }

    public String getMuscle() {
        return Muscle;
    }

    public void setMuscle(String muscle) {
        Muscle = muscle;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getBone() {
        return Bone;
    }

    public void setBone(String bone) {
        Bone = bone;
    }

    public float getWeight() {
        return Weight;
    }

    public WeightParserReturn setWeight(float weight) {
        Weight = weight;
        return this;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public WeightParserReturn setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
        return this;
    }

    public String getScaleWeight() {
        return scaleWeight;
    }

    public WeightParserReturn setScaleWeight(String scaleWeight) {
        this.scaleWeight = scaleWeight;
        return this;
    }

    public byte[] getData() {
        return data;
    }

    public WeightParserReturn setData(byte[] data) {
        this.data = data;
        return this;
    }
}
