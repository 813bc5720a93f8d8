/*
 * Requests a member's health record and turns the coded answers in its healthRecord object into
 * readable labels before Gson maps the response. handlerResult hands the raw JSON to parseJson,
 * which decodes single-choice fields through handleSingleValue, comma-separated multi-choice
 * fields through handleMultiValue, and the ID card through IdCardUtil. Each result is written
 * beside its source key under the same name plus "Str". All changes are made in place on the
 * incoming JSON, so the entity is built from the enriched object.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.GetHealthRecordEntity;
import com.example.yiyaoguan111.util.IdCardUtil;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取会员健康档案
 *
 */
public class GetHealthRecordServiceAPI extends BaseAPI {
    public GetHealthRecordServiceAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getMemberHealthRecord");
    }
    /**
     * Each entry is "code-label": lookups split on "-" and take the part before it as the code and
     * the part after it as the label, so a label must not itself contain "-".
     */
    private String[] eatHabits = { "1-荤素搭配", "2-荤食为主", "3-嗜盐", "4-嗜糖","6-嗜油" };
    private String[] sportsFrequencys = { "4-不锻炼", "1-每天", "2-每周1次",
            "3-偶尔" };
    private String[] smokeStates = { "1-从不吸烟", "2-已戒烟", "3-吸烟" };
    private String[] drinkStates = { "1-从不", "2-偶尔", "3-经常" };
    private String[] healthCares = { "3-不购买", "1-经常购买", "2-偶尔购买" };

    /**
     * Tables read by handleMultiValue, where one stored value may hold several codes joined by
     * commas.
     */
    private String[] allergys = { "0-无", "1-青霉素", "2-磺胺素", "3-链霉素",
            "20-其他" };
    /**
     * Shared by previousHistory and familyHistory, so both fields decode against the same codes.
     */
    private String[] previousHistorys = { "3-高血压", "93-高血脂", "238-冠心病",
            "53-中风", "305-心衰", "86-糖尿病", "338-肺纤维化", "12-肺结核", "415-尿毒症",
            "49-帕金森", "69-痛风", "603-慢阻肺", "77-类风湿性关节炎", "255-肝炎",
            "227-精神分裂症", "42-抑郁症", "605-狂躁症", "304-阿尔茨海默症", "182-慢性咽炎",
            "252-偏头痛", "606-慢性支气管炎", "101-哮喘", "180-过敏性鼻炎", "607-消化性溃疡",
            "348-反流性胃炎", "247-慢性肠炎", "608-慢性胆囊炎", "262-前列腺增生",
            "609-慢性泌尿系炎症", "87-甲状腺功能亢进", "610-甲状腺功能低下症", "60-贫血",
            "611-睡眠障碍", "44-颈椎病", "273-肩周炎", "20-其他" };
    private String[] bloodTypes = { "0-不详", "1-A型", "2-B型", "3-AB型", "4-O型" };
    private String[] familyMembers = { "1-独居", "2-2个人", "3-3个人",
            "4-4个人以上" };
    private String[] industrys = { "0-其他", "1-企事业单位人员", "2-专业技术人员",
            "3-商业、服务业人员", "4-军人" };
    private String[] childAges = { "0-无", "1-3岁以下", "2-4~6岁", "3-7~12岁" };
    private String[] hereditaryHistorys = { "0-无", "1-有" };
    private String[] nations = { "1-汉族", "2-其他少数民族" };
    private String[] sexs = { "1-男", "2-女" };

    /**
     * parseJson mutates the passed json before Gson reads it. A JSONException inside parseJson is
     * only logged, so the entity still gets every Str key added before the failure.
     */
    @Override
    public GetHealthRecordEntity handlerResult(JSONObject json)
            throws JSONException {
        return new Gson().fromJson(parseJson(json).toString(),
                GetHealthRecordEntity.class);

    }


    /**
     * 解析json 数据
     *
     * @param initJson 初始JsonObject
     * @return 处理后的JsonObject
     */
    private JSONObject parseJson(JSONObject initJson) {
        try {
            if (initJson.has("healthRecord")){
                // getJSONObject returns the nested instance held by initJson, so every put below
                // shows up in the returned initJson.
                JSONObject jsonObject = initJson.getJSONObject("healthRecord");
                // Each key is checked first because the helpers call getString, which throws for a
                // missing key and would skip all later lookups.
                if (jsonObject.has("eatHabit")) {
                    handleSingleValue(jsonObject, eatHabits, "eatHabit", "eatHabitStr");
                }
                if (jsonObject.has("sportsFrequency")) {
                    handleSingleValue(jsonObject, sportsFrequencys, "sportsFrequency", "sportsFrequencyStr");
                }
                if (jsonObject.has("smokeState")) {
                    handleSingleValue(jsonObject, smokeStates, "smokeState", "smokeStateStr");
                }
                if (jsonObject.has("drinkState")) {
                    handleSingleValue(jsonObject, drinkStates, "drinkState", "drinkStateStr");
                }
                if (jsonObject.has("healthCare")) {
                    handleSingleValue(jsonObject, healthCares, "healthCare", "healthCareStr");
                }
                if (jsonObject.has("bloodType")) {
                    handleSingleValue(jsonObject, bloodTypes, "bloodType", "bloodTypeStr");
                }
                if (jsonObject.has("familyMember")) {
                    handleSingleValue(jsonObject, familyMembers, "familyMember", "familyMemberStr");
                }
                if (jsonObject.has("profession")) {
                    handleSingleValue(jsonObject, industrys, "profession", "professionStr");
                }
                if (jsonObject.has("childAge")) {
                    handleSingleValue(jsonObject, childAges, "childAge", "childAgeStr");
                }
                if (jsonObject.has("hereditaryHistory")) {
                    handleSingleValue(jsonObject, hereditaryHistorys, "hereditaryHistory", "hereditaryHistoryStr");
                }
                if (jsonObject.has("nation")) {
                    handleSingleValue(jsonObject, nations, "nation", "nationStr");
                }
                if (jsonObject.has("sex")) {
                    handleSingleValue(jsonObject, sexs, "sex", "sexStr");
                }



                if (jsonObject.has("allergy")) {
                    handleMultiValue(jsonObject, allergys, "allergy", "allergyStr");
                }
                if (jsonObject.has("previousHistory")) {
                    handleMultiValue(jsonObject, previousHistorys, "previousHistory", "previousHistoryStr");
                }
                if (jsonObject.has("familyHistory")) {
                    handleMultiValue(jsonObject, previousHistorys, "familyHistory", "familyHistoryStr");
                }

                // idCardStr gets IdCardUtil.handlerIdCard's result only for a non-empty number
                // that checkId does not reject with null; otherwise the raw value, empty included,
                // is copied.
                if (jsonObject.has("idCard")) {
                    String idCard = jsonObject.getString("idCard");
                    if(!TextUtils.isEmpty(idCard)&&IdCardUtil.checkId(idCard)!=null){
                        jsonObject.put("idCardStr",IdCardUtil.handlerIdCard(idCard));
                    }else {
                        jsonObject.put("idCardStr",idCard);
                    }
                }

            }

        } catch (JSONException e) {
            // A failure stops the remaining lookups, but initJson is still returned.
            e.printStackTrace();
        }
        return initJson;
    }

    /**
     * Writes to attr2 the label of the first entry, in array order, whose code part contains the
     * attr1 string, then stops. Example: smokeState "2" skips "1-从不吸烟", matches "2-已戒烟" and stores
     * 已戒烟 under smokeStateStr. An empty value or no match leaves attr2 unset.
     */
    private void handleSingleValue(JSONObject jsonObject, String[] values, String attr1, String attr2) throws JSONException {
        String val = jsonObject.getString(attr1);
        if (!TextUtils.isEmpty(val)) {
            for (String value : values) {
                String[] temp = value.split("-");
                if (temp[0].contains(val)) {
                    jsonObject.put(attr2, temp[1]);
                    break;
                }
            }
        }
    }

    /**
     * Maps each comma-separated code to its label and joins the labels with commas. Example:
     * allergy "1,3" builds "青霉素,链霉素," and stores 青霉素,链霉素 under allergyStr. Codes without an entry
     * are skipped; if none match, attr2 becomes an empty string, while an empty attr1 leaves attr2
     * unset.
     */
    private void handleMultiValue(JSONObject jsonObject, String[] values, String attr1, String attr2) throws JSONException {
        String val = jsonObject.getString(attr1);
        StringBuilder str = new StringBuilder();
        if (!TextUtils.isEmpty(val)) {
            String[] temp = val.split(",");
            for (String s : temp) {
                for (String value : values) {
                    // 按编码前缀匹配，避免 "60" 命中 "603-..."
                    if (value.startsWith(s + "-")) {
                        str.append(value.split("-")[1]).append(",");
                        break;
                    }
                }
            }
            String string = str.toString();
            // Drops the trailing comma left by the loop; with no match there is no comma and the
            // empty string is kept.
            int lastComma = string.lastIndexOf(",");
            jsonObject.put(attr2, lastComma != -1 ? string.substring(0, lastComma) : string);
        }
    }
}
