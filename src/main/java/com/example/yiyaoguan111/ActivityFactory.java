/*
 * Maps integer codes to new Fragment instances or to Activity classes, so callers can pick a
 * screen from one number. Each getter is a switch over its code. An unmatched code falls through
 * and returns null, so every caller must handle null. The three health getters switch on plain
 * positions (0, 1, 2), while the other getters switch on the final int constants declared here.
 * The fragment getters build a new instance on every call.
 */
package com.example.yiyaoguan111;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.fragment.BaseFragment;
import com.example.yiyaoguan111.fragment.ChoseReceiveAddressFragment;
import com.example.yiyaoguan111.fragment.CommonDisFragmentView;
import com.example.yiyaoguan111.fragment.DiseaseFragmentView;
import com.example.yiyaoguan111.fragment.DoctorRecommendFragmentActivity;
import com.example.yiyaoguan111.fragment.HistoryLocationFragment;
import com.example.yiyaoguan111.fragment.MateDrugFragmentView;
import com.example.yiyaoguan111.fragment.SearchCityFragment;
import com.example.yiyaoguan111.fragment.SelectDiseaseFragmentView;
import com.example.yiyaoguan111.fragment.SelectPartFragmentView;
import com.example.yiyaoguan111.fragment.SelectPartsFragmentView;
import com.example.yiyaoguan111.fragment.SortAllActivities_Fragment;
import com.example.yiyaoguan111.fragment.SortFirActivities_Fragment;
import com.example.yiyaoguan111.fragment.SortFourActivities_Fragment;
import com.example.yiyaoguan111.fragment.SortIrdActivities_Fragment;
import com.example.yiyaoguan111.fragment.SortSecActivities_Fragment;

public class ActivityFactory {
    /**
     * The ID constants are final ints and therefore compile-time constants, which lets the
     * switches below use them as case labels. Each ID has a matching title string beside it, and
     * the title for 1005 is DIS_SELF_TEST_IDS_TITLE, declared further down.
     */
    public static final String DIS_SELF_TEST_TITLE = "疾病自测";
    public static final int DIS_SELF_TEST_ID = 1001;
    public static final String SELF_TEST_RESUIL_TITLE = "自测结果";
    public static final int SELF_TEST_RESUIL_ID = 1002;
    public static final int DIS_SELF_TEST_IDS = 1005;
    public static final String DIS_SELF_TEST_IDSD_TITLE = "疾病选择";
    public static final int DIS_SELF_TEST_IDSD = 1006;
    public static final int DIS_SELF_TEST_IDSDN = 1007;
    public static final String DIS_SELF_TEST_IDSDN_TITLE = "选择症状";
    public static final String DIS_SELF_TEST_IDS_TITLE = "部位选择/选择疾病";
    public static final String ACTIVITY_ID = "activityID";
    /**
     * Codes 1008 to 1018 continue the same numbering. Two cases with the same value in one switch
     * would not compile, so a new code added to a getter must differ from that getter's other
     * cases.
     */
    public static final int SORT_ALLACTIVITIES_FRAGMENT = 1008; //综合排序Fragment
    public static final int SORT_FIRACTIVITIES_FRAGMENT = 1009; //销量排序Fragment
    public static final int SORT_SECACTIVITIES_FRAGMENT = 1010; //最新排序Fragment
    public static final int SORT_IRDACTIVITIES_FRAGMENT = 1011; //价格排序Fragment
    public static final int SORT_FOUACTIVITIES_FRAGMENT = 1012; //排序降序Fragment
    public static final int ACTIVITIESORDER = 1013; //活动订单商品ListActivity
    public static final int GIFTSORDER = 1014; //赠品订单商品ListActivity
    public static final int GOODSGIFTORDER = 1015; //商品清单ListAvtivity
    public static final int SEARCHCITY = 1016; //搜索城市Fragment
    public static final int CHOOSERECEIVEADDRESS = 1017; //选择收货地址
    public static final int HISTORYLOCATION = 1018; //定位历史纪录
    /**
     * Maps position 0, 1 or 2 to a new fragment. For example, getHealthFragment(2) returns a fresh
     * DiseaseFragmentView, while getHealthFragment(3) returns null.
     */
    public static Fragment getHealthFragment(int Type) {
        Fragment fragment = null;
        switch (Type) {
            case 0:
                fragment = new SelectPartsFragmentView();
                break;
            case 1:
                fragment = new CommonDisFragmentView();
                break;
            case 2:
                fragment = new DiseaseFragmentView();
                break;
        }
        return fragment;
    }

    //选择疾病部位
    public static Fragment getHealthSelect(int Type) {
        // Only 0 and 1 are handled here. Any other value leaves fragment null.
        Fragment fragment = null;
        switch (Type) {
            case 0:
                fragment = new SelectPartFragmentView();
                break;
            case 1:
                fragment = new SelectDiseaseFragmentView();
                break;
        }
        return fragment;
    }

    public static Fragment getSelfTestResult(int Type) {
        // 0 yields MateDrugFragmentView and 1 yields DoctorRecommendFragmentActivity, which this
        // assignment shows is a Fragment subclass despite its name. Other values return null.
        Fragment fragment = null;
        switch (Type) {
            case 0:
                fragment = new MateDrugFragmentView();
                break;
            case 1:
                fragment = new DoctorRecommendFragmentActivity();
                break;
        }
        return fragment;
    }

    /**
     * Returns a raw Class rather than an instance, for use as an Intent target. For example, 1006
     * maps to DIS_Select_Activity, while 1003 or any unlisted ID returns null.
     */
    public static Class getSecondClass(int viewID) {
        Class toclass = null;
        switch (viewID) {
            case DIS_SELF_TEST_ID:
                toclass = Self_Rated_Health_Activity.class;
                break;
            case SELF_TEST_RESUIL_ID:
                toclass = SelfTestResuitActivity.class;
                break;
            case DIS_SELF_TEST_IDS:
                toclass = Self_Rated_Health_Activity_v1.class;
                break;
            case DIS_SELF_TEST_IDSD:
                toclass = DIS_Select_Activity.class;
                break;
            case DIS_SELF_TEST_IDSDN:
                toclass = DIS_SelectDIS_Activity.class;
                break;
        }
        return toclass;
    }

    public static Fragment getVariousPriceFragment(int viewID) {
        // The local variable is typed BaseFragment, so every class returned here must extend
        // BaseFragment. For example, 1010 yields a new SortSecActivities_Fragment.
        BaseFragment baseFragment = null;
        switch (viewID) {
            case SORT_ALLACTIVITIES_FRAGMENT:
                baseFragment = new SortAllActivities_Fragment();
                break;
            case SORT_FIRACTIVITIES_FRAGMENT:
                baseFragment = new SortFirActivities_Fragment();
                break;
            case SORT_SECACTIVITIES_FRAGMENT:
                baseFragment = new SortSecActivities_Fragment();
                break;
            case SORT_IRDACTIVITIES_FRAGMENT:
                baseFragment = new SortIrdActivities_Fragment();
                break;
            case SORT_FOUACTIVITIES_FRAGMENT:
                baseFragment = new SortFourActivities_Fragment();
                break;
        }
        return baseFragment;
    }


    /**
     * Maps the three order-list codes to activity classes. 1015 leads to ActivityGoodMapList, and
     * any other code returns null.
     */
    public static Class getGoodsInfoActity(int viewID){
        Class toclass = null;
        switch (viewID) {
            case ACTIVITIESORDER:
                toclass =ActivitiesOrderActivity.class;
                break;
            case GIFTSORDER:
                toclass = GiftsOrderActivity.class;
                break;
            case GOODSGIFTORDER:
                toclass = ActivityGoodMapList.class;
                break;
        }
        return toclass;
    }

    //商品配送地址定位
    public static Fragment getCurrentLocationFragment(int viewID) {
        // Like the sorting getter, this requires BaseFragment subclasses. Codes 1016 to 1018 map
        // to the city search, address choice and history fragments in that order.
        BaseFragment baseFragment = null;
        switch (viewID) {
            case SEARCHCITY:
                baseFragment = new SearchCityFragment();
                break;
            case CHOOSERECEIVEADDRESS:
                baseFragment = new ChoseReceiveAddressFragment();
                break;
            case HISTORYLOCATION:
                baseFragment = new HistoryLocationFragment();
                break;
        }
        return baseFragment;
    }

}
