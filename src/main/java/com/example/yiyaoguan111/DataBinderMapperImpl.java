/*
 * Maps each of 203 layouts to a data binding class, and maps tag strings back to layouts.
 * getDataBinder first turns the incoming layoutId into a dense internal id from 1 to 203 using
 * INTERNAL_LAYOUT_ID_LOOKUP. It then sends that id, by (internalId - 1) / 50, to one of five
 * internalGetViewDataBinding methods. Each method compares the root view's tag with the one exact
 * string expected for that layout, and either constructs the matching BindingImpl or throws.
 * getLayoutId goes the other way, from a tag string to the R.layout value, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names for ids 0 to 31 from InnerBrLookup. All
 * tables are static, filled once in static initialisers and shared by every instance.
 */
package com.example.yiyaoguan111;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.databinding.ActivityAddressSelectMapBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityAnchorListBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityBaseUserHealthDataDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityBloodPressBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityChangeCardDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityChangeCardListBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityClockinBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityCommentInfoBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityCreateEditRecorderBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityDeviceBindBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityEasysleepBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityEntryAustinListBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityGumiduResultBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthTopAudioBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthTopNewsBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthTopVideoBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthoneBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthoneHadcouponBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthoneSearchBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHealthoneVideoBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHerbCartBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHerbOrderResultBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHerbRequestListBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityHotplanBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityLoginBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityLullSleepBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityMultiAvchatBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityReturnOrderDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityReviceWaveBindingImpl;
import com.example.yiyaoguan111.databinding.ActivitySelectRecordBindingImpl;
import com.example.yiyaoguan111.databinding.ActivitySendGiftBindingImpl;
import com.example.yiyaoguan111.databinding.ActivitySizhenyiResultBindingImpl;
import com.example.yiyaoguan111.databinding.ActivitySleepmusicCategoryBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityTemperatureResultBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityUserGumiduDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityUserYandiDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ActivityYandiResultBindingImpl;
import com.example.yiyaoguan111.databinding.AddDrugItemBindingImpl;
import com.example.yiyaoguan111.databinding.AudioListItemBindingImpl;
import com.example.yiyaoguan111.databinding.ClockinTimePopBindingImpl;
import com.example.yiyaoguan111.databinding.CommentListDialogLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.CommentReportDialogLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.CommonTitleBindingImpl;
import com.example.yiyaoguan111.databinding.CustomGoodMessageLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.DialogAudioListBindingImpl;
import com.example.yiyaoguan111.databinding.DialogAudioPlayBindingImpl;
import com.example.yiyaoguan111.databinding.DialogAudioVideoBindingImpl;
import com.example.yiyaoguan111.databinding.DialogClockAdddrugBindingImpl;
import com.example.yiyaoguan111.databinding.DialogClockSearchdrugBindingImpl;
import com.example.yiyaoguan111.databinding.DialogClockTimeDownBindingImpl;
import com.example.yiyaoguan111.databinding.DialogNewerGiftBindingImpl;
import com.example.yiyaoguan111.databinding.DialogPlatformItemBindingImpl;
import com.example.yiyaoguan111.databinding.DialogRxGoodsBindingImpl;
import com.example.yiyaoguan111.databinding.DialogSelectRecorderBindingImpl;
import com.example.yiyaoguan111.databinding.DialogShareLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.DialogVipBindingImpl;
import com.example.yiyaoguan111.databinding.DialogWyMsgBindingImpl;
import com.example.yiyaoguan111.databinding.EmptyBindingImpl;
import com.example.yiyaoguan111.databinding.EmptyChangeCardListBindingImpl;
import com.example.yiyaoguan111.databinding.EmptyContinueSugarBindingImpl;
import com.example.yiyaoguan111.databinding.EmptyMeasureBindingImpl;
import com.example.yiyaoguan111.databinding.EmptyMeasureSugarBindingImpl;
import com.example.yiyaoguan111.databinding.EmptyOneceSugarBindingImpl;
import com.example.yiyaoguan111.databinding.FloatAudioLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.FloatVideoLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentAlinkLoginBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentAlinkWxbindBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentClockinBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentCreateRecordBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthTopAudioBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneCouponBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneCouponListBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeAllBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeArticleBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeVideoBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeWeekBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneMallBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneMineBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneShareBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneStarBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentHealthoneWeekInnerBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentLandscapeVideoBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentLullSleepBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentMessageBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentMobileLoginBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentNewHomeBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentNewInquryBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentOffenBuyBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentOnlineStoreBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentPatientListBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentPortraitVideoBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentSleepCategoryBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentSleepmusicHomeBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentWeightResultBindingImpl;
import com.example.yiyaoguan111.databinding.FragmentWxLoginBindingImpl;
import com.example.yiyaoguan111.databinding.GoodsdetailVideoBindingImpl;
import com.example.yiyaoguan111.databinding.HeadHotplanBindingImpl;
import com.example.yiyaoguan111.databinding.HeadNewHomeBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserBloodPressureBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserGumiduBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserSizhenyiBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserSugarBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserTemperatureBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserWeightBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserXindianBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserXuehongdanbaiBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserXueniaoBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserXuetongBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserXueyangBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserXuezhiBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserYandiBindingImpl;
import com.example.yiyaoguan111.databinding.HeadUserYaoweiBindingImpl;
import com.example.yiyaoguan111.databinding.HeaderFragmentSleepmusicBindingImpl;
import com.example.yiyaoguan111.databinding.HealthoneCommentItemBindingImpl;
import com.example.yiyaoguan111.databinding.HomeInquryServiceLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.HomeRegisstBindingImpl;
import com.example.yiyaoguan111.databinding.InnerSleepmusicItemBindingImpl;
import com.example.yiyaoguan111.databinding.InputtextDialogLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.ItemAddCartStatusBindingImpl;
import com.example.yiyaoguan111.databinding.ItemAnchorListBindingImpl;
import com.example.yiyaoguan111.databinding.ItemAudienceGoodBindingImpl;
import com.example.yiyaoguan111.databinding.ItemAudioDeviceBindingImpl;
import com.example.yiyaoguan111.databinding.ItemAudioTextBindingImpl;
import com.example.yiyaoguan111.databinding.ItemBloodPressureDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemChangeCardBindingImpl;
import com.example.yiyaoguan111.databinding.ItemChangeCardPayBindingImpl;
import com.example.yiyaoguan111.databinding.ItemCouponHealthoneBindingImpl;
import com.example.yiyaoguan111.databinding.ItemCouponHistoryHealthoneBindingImpl;
import com.example.yiyaoguan111.databinding.ItemEntryaustinBindingImpl;
import com.example.yiyaoguan111.databinding.ItemFamousdoctorBindingImpl;
import com.example.yiyaoguan111.databinding.ItemFamousdoctorDoubleBindingImpl;
import com.example.yiyaoguan111.databinding.ItemFamousdoctorSingleBindingImpl;
import com.example.yiyaoguan111.databinding.ItemFeatureBindingImpl;
import com.example.yiyaoguan111.databinding.ItemFragmentPatientFootBindingImpl;
import com.example.yiyaoguan111.databinding.ItemFragmentPatientListBindingImpl;
import com.example.yiyaoguan111.databinding.ItemGoodChineseMedicineBindingImpl;
import com.example.yiyaoguan111.databinding.ItemGumiduBindingImpl;
import com.example.yiyaoguan111.databinding.ItemHealthoneArticleBindingImpl;
import com.example.yiyaoguan111.databinding.ItemHealthoneStarBindingImpl;
import com.example.yiyaoguan111.databinding.ItemHealthoneVideoBindingImpl;
import com.example.yiyaoguan111.databinding.ItemHomeAdBindingImpl;
import com.example.yiyaoguan111.databinding.ItemImMessageBindingImpl;
import com.example.yiyaoguan111.databinding.ItemLiveGoodBindingImpl;
import com.example.yiyaoguan111.databinding.ItemMultiCurrentInquryBindingImpl;
import com.example.yiyaoguan111.databinding.ItemMultiCurrentOrderBindingImpl;
import com.example.yiyaoguan111.databinding.ItemNearbyStoreBindingImpl;
import com.example.yiyaoguan111.databinding.ItemNearbyStoreDefaultBindingImpl;
import com.example.yiyaoguan111.databinding.ItemNearbyStoreSingleBindingImpl;
import com.example.yiyaoguan111.databinding.ItemNewhomeListBindingImpl;
import com.example.yiyaoguan111.databinding.ItemPlanCategoryBindingImpl;
import com.example.yiyaoguan111.databinding.ItemPortraitVideoBindingImpl;
import com.example.yiyaoguan111.databinding.ItemRecordListBindingImpl;
import com.example.yiyaoguan111.databinding.ItemReturnGoodBindingImpl;
import com.example.yiyaoguan111.databinding.ItemSelectRecordListBindingImpl;
import com.example.yiyaoguan111.databinding.ItemSingleCurrentInquryBindingImpl;
import com.example.yiyaoguan111.databinding.ItemSingleCurrentOrderBindingImpl;
import com.example.yiyaoguan111.databinding.ItemSizhenyiBindingImpl;
import com.example.yiyaoguan111.databinding.ItemStoreGoodBindingImpl;
import com.example.yiyaoguan111.databinding.ItemStoreGoodSingleBindingImpl;
import com.example.yiyaoguan111.databinding.ItemSugarCgmDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemSugarDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemTemperatureDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemTopNewsBindingImpl;
import com.example.yiyaoguan111.databinding.ItemTwoCurrentInquryBindingImpl;
import com.example.yiyaoguan111.databinding.ItemTwoCurrentOrderBindingImpl;
import com.example.yiyaoguan111.databinding.ItemValuechangeCardExpandBindingImpl;
import com.example.yiyaoguan111.databinding.ItemValuechangeCardListBindingImpl;
import com.example.yiyaoguan111.databinding.ItemWeekVideoBindingImpl;
import com.example.yiyaoguan111.databinding.ItemWeightDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemXindianDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemXuehongdanbaiDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemXueniaoDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemXuetongDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemXueyangDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemXuezhiDetailBindingImpl;
import com.example.yiyaoguan111.databinding.ItemYandiBindingImpl;
import com.example.yiyaoguan111.databinding.ItemYaoweiDetailBindingImpl;
import com.example.yiyaoguan111.databinding.LandscapeVideoDialogShareLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.LayoutBannerBindingImpl;
import com.example.yiyaoguan111.databinding.LayoutCartHeadBindingImpl;
import com.example.yiyaoguan111.databinding.LayoutClockMusicBottomControllBindingImpl;
import com.example.yiyaoguan111.databinding.LayoutNoContentBindingImpl;
import com.example.yiyaoguan111.databinding.LayoutPatientDiseaseDialogBindingImpl;
import com.example.yiyaoguan111.databinding.LayoutSleepMusicBottomControllBindingImpl;
import com.example.yiyaoguan111.databinding.LiveAnchorBaseLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.PinglunItemBindingImpl;
import com.example.yiyaoguan111.databinding.PopAudioDeviceBindingImpl;
import com.example.yiyaoguan111.databinding.RegistDialogBindingImpl;
import com.example.yiyaoguan111.databinding.ReportCommentItemBindingImpl;
import com.example.yiyaoguan111.databinding.SearchDrugItemBindingImpl;
import com.example.yiyaoguan111.databinding.SelfCenterSettingIdealBindingImpl;
import com.example.yiyaoguan111.databinding.SimpleTitleBindingImpl;
import com.example.yiyaoguan111.databinding.SleepmusicCategoryItemBindingImpl;
import com.example.yiyaoguan111.databinding.SleepmusicItemBindingImpl;
import com.example.yiyaoguan111.databinding.TeamAvchatActivityBindingImpl;
import com.example.yiyaoguan111.databinding.TeamAvchatAudioLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.TeamAvchatVideoLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.TextCouponLayoutBindingImpl;
import com.example.yiyaoguan111.databinding.TitleBindingImpl;
import com.example.yiyaoguan111.databinding.ViewAudienceRoomTopBindingImpl;
import com.example.yiyaoguan111.databinding.ViewIncludeRoomTopBindingImpl;
import com.example.yiyaoguan111.databinding.ViewItemAudienceLiveRoomInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override below reads only the static tables and its arguments, and the class has no
 * instance fields, so separate instances answer every query identically. Changes must keep four
 * places in step. A new layout needs a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the internalGetViewDataBinding method for its band of 50, and a tag entry in
 * InnerLayoutIdLookup. Missing any one of these leaves the layout unbound or makes its lookup
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unmapped layout. A layout numbered 0 would therefore be skipped
   * and return null. Id 1 routes to band (1 - 1) / 50 = 0, which is internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDRESSSELECTMAP = 1;

  /**
   * Ids rise by exactly one from constant to constant, 1 through 203, with no gaps and no repeats.
   * That is what lets getDataBinder split them into bands of 50 by plain integer division instead
   * of a search.
   */
  private static final int LAYOUT_ACTIVITYANCHORLIST = 2;

  private static final int LAYOUT_ACTIVITYBASEUSERHEALTHDATADETAIL = 3;

  private static final int LAYOUT_ACTIVITYBLOODPRESS = 4;

  private static final int LAYOUT_ACTIVITYCHANGECARDDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHANGECARDLIST = 6;

  /**
   * Value 7 lies in band (7 - 1) / 50 = 0. The band a constant falls in fixes which lookup method
   * must hold its case, so renumbering a constant across a band edge means moving its case to the
   * neighbouring method as well.
   */
  private static final int LAYOUT_ACTIVITYCLOCKIN = 7;

  private static final int LAYOUT_ACTIVITYCOMMENTINFO = 8;

  private static final int LAYOUT_ACTIVITYCREATEEDITRECORDER = 9;

  private static final int LAYOUT_ACTIVITYDEVICEBIND = 10;

  private static final int LAYOUT_ACTIVITYEASYSLEEP = 11;

  private static final int LAYOUT_ACTIVITYENTRYAUSTINLIST = 12;

  private static final int LAYOUT_ACTIVITYGUMIDURESULT = 13;

  private static final int LAYOUT_ACTIVITYHEALTHTOPAUDIO = 14;

  private static final int LAYOUT_ACTIVITYHEALTHTOPNEWS = 15;

  private static final int LAYOUT_ACTIVITYHEALTHTOPVIDEO = 16;

  private static final int LAYOUT_ACTIVITYHEALTHONE = 17;

  private static final int LAYOUT_ACTIVITYHEALTHONEHADCOUPON = 18;

  private static final int LAYOUT_ACTIVITYHEALTHONESEARCH = 19;

  private static final int LAYOUT_ACTIVITYHEALTHONEVIDEO = 20;

  private static final int LAYOUT_ACTIVITYHERBCART = 21;

  private static final int LAYOUT_ACTIVITYHERBORDERRESULT = 22;

  private static final int LAYOUT_ACTIVITYHERBREQUESTLIST = 23;

  private static final int LAYOUT_ACTIVITYHOTPLAN = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLULLSLEEP = 26;

  private static final int LAYOUT_ACTIVITYMULTIAVCHAT = 27;

  private static final int LAYOUT_ACTIVITYRETURNORDERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYREVICEWAVE = 29;

  private static final int LAYOUT_ACTIVITYSELECTRECORD = 30;

  private static final int LAYOUT_ACTIVITYSENDGIFT = 31;

  private static final int LAYOUT_ACTIVITYSIZHENYIRESULT = 32;

  private static final int LAYOUT_ACTIVITYSLEEPMUSICCATEGORY = 33;

  private static final int LAYOUT_ACTIVITYTEMPERATURERESULT = 34;

  private static final int LAYOUT_ACTIVITYUSERGUMIDUDETAIL = 35;

  private static final int LAYOUT_ACTIVITYUSERYANDIDETAIL = 36;

  private static final int LAYOUT_ACTIVITYYANDIRESULT = 37;

  private static final int LAYOUT_ADDDRUGITEM = 38;

  private static final int LAYOUT_AUDIOLISTITEM = 39;

  private static final int LAYOUT_CLOCKINTIMEPOP = 40;

  private static final int LAYOUT_COMMENTLISTDIALOGLAYOUT = 41;

  private static final int LAYOUT_COMMENTREPORTDIALOGLAYOUT = 42;

  private static final int LAYOUT_COMMONTITLE = 43;

  private static final int LAYOUT_CUSTOMGOODMESSAGELAYOUT = 44;

  private static final int LAYOUT_DIALOGAUDIOLIST = 45;

  private static final int LAYOUT_DIALOGAUDIOPLAY = 46;

  private static final int LAYOUT_DIALOGAUDIOVIDEO = 47;

  private static final int LAYOUT_DIALOGCLOCKADDDRUG = 48;

  private static final int LAYOUT_DIALOGCLOCKSEARCHDRUG = 49;

  /**
   * 50 is the last id of band 0, because (50 - 1) / 50 = 49 / 50 = 0 with integer division.
   * LAYOUT_DIALOGCLOCKTIMEDOWN is therefore the final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGCLOCKTIMEDOWN = 50;

  /**
   * 51 opens band 1, because (51 - 1) / 50 = 1 exactly. This is the first id served by
   * internalGetViewDataBinding1 rather than the method before it.
   */
  private static final int LAYOUT_DIALOGNEWERGIFT = 51;

  private static final int LAYOUT_DIALOGPLATFORMITEM = 52;

  private static final int LAYOUT_DIALOGRXGOODS = 53;

  private static final int LAYOUT_DIALOGSELECTRECORDER = 54;

  private static final int LAYOUT_DIALOGSHARELAYOUT = 55;

  private static final int LAYOUT_DIALOGVIP = 56;

  private static final int LAYOUT_DIALOGWYMSG = 57;

  /**
   * Id 58 belongs to the layout named empty. It still goes through the same tag check as every
   * other layout, expecting exactly layout/empty_0, so a view from that layout needs that tag like
   * any other.
   */
  private static final int LAYOUT_EMPTY = 58;

  private static final int LAYOUT_EMPTYCHANGECARDLIST = 59;

  private static final int LAYOUT_EMPTYCONTINUESUGAR = 60;

  private static final int LAYOUT_EMPTYMEASURE = 61;

  private static final int LAYOUT_EMPTYMEASURESUGAR = 62;

  private static final int LAYOUT_EMPTYONECESUGAR = 63;

  private static final int LAYOUT_FLOATAUDIOLAYOUT = 64;

  private static final int LAYOUT_FLOATVIDEOLAYOUT = 65;

  private static final int LAYOUT_FRAGMENTALINKLOGIN = 66;

  private static final int LAYOUT_FRAGMENTALINKWXBIND = 67;

  private static final int LAYOUT_FRAGMENTCLOCKIN = 68;

  private static final int LAYOUT_FRAGMENTCREATERECORD = 69;

  private static final int LAYOUT_FRAGMENTHEALTHTOPAUDIO = 70;

  private static final int LAYOUT_FRAGMENTHEALTHONECOUPON = 71;

  private static final int LAYOUT_FRAGMENTHEALTHONECOUPONLIST = 72;

  private static final int LAYOUT_FRAGMENTHEALTHONEHOME = 73;

  private static final int LAYOUT_FRAGMENTHEALTHONEHOMEALL = 74;

  private static final int LAYOUT_FRAGMENTHEALTHONEHOMEARTICLE = 75;

  private static final int LAYOUT_FRAGMENTHEALTHONEHOMEVIDEO = 76;

  private static final int LAYOUT_FRAGMENTHEALTHONEHOMEWEEK = 77;

  private static final int LAYOUT_FRAGMENTHEALTHONEMALL = 78;

  private static final int LAYOUT_FRAGMENTHEALTHONEMINE = 79;

  private static final int LAYOUT_FRAGMENTHEALTHONESHARE = 80;

  private static final int LAYOUT_FRAGMENTHEALTHONESTAR = 81;

  private static final int LAYOUT_FRAGMENTHEALTHONEWEEKINNER = 82;

  private static final int LAYOUT_FRAGMENTLANDSCAPEVIDEO = 83;

  private static final int LAYOUT_FRAGMENTLULLSLEEP = 84;

  private static final int LAYOUT_FRAGMENTMESSAGE = 85;

  private static final int LAYOUT_FRAGMENTMOBILELOGIN = 86;

  private static final int LAYOUT_FRAGMENTNEWHOME = 87;

  private static final int LAYOUT_FRAGMENTNEWINQURY = 88;

  private static final int LAYOUT_FRAGMENTOFFENBUY = 89;

  private static final int LAYOUT_FRAGMENTONLINESTORE = 90;

  private static final int LAYOUT_FRAGMENTPATIENTLIST = 91;

  private static final int LAYOUT_FRAGMENTPORTRAITVIDEO = 92;

  private static final int LAYOUT_FRAGMENTSLEEPCATEGORY = 93;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICHOME = 94;

  private static final int LAYOUT_FRAGMENTWEIGHTRESULT = 95;

  private static final int LAYOUT_FRAGMENTWXLOGIN = 96;

  private static final int LAYOUT_GOODSDETAILVIDEO = 97;

  private static final int LAYOUT_HEADHOTPLAN = 98;

  private static final int LAYOUT_HEADNEWHOME = 99;

  /**
   * 100 closes band 1, since 99 / 50 = 1. The head_user_blood_pressure case is therefore the last
   * one in internalGetViewDataBinding1, and the next head_user layout starts
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HEADUSERBLOODPRESSURE = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2, the first id of internalGetViewDataBinding2. Related layouts are
   * split between methods by number alone, not by name prefix: the head_user family straddles
   * bands 1 and 2.
   */
  private static final int LAYOUT_HEADUSERGUMIDU = 101;

  private static final int LAYOUT_HEADUSERSIZHENYI = 102;

  private static final int LAYOUT_HEADUSERSUGAR = 103;

  private static final int LAYOUT_HEADUSERTEMPERATURE = 104;

  private static final int LAYOUT_HEADUSERWEIGHT = 105;

  private static final int LAYOUT_HEADUSERXINDIAN = 106;

  private static final int LAYOUT_HEADUSERXUEHONGDANBAI = 107;

  private static final int LAYOUT_HEADUSERXUENIAO = 108;

  private static final int LAYOUT_HEADUSERXUETONG = 109;

  private static final int LAYOUT_HEADUSERXUEYANG = 110;

  private static final int LAYOUT_HEADUSERXUEZHI = 111;

  private static final int LAYOUT_HEADUSERYANDI = 112;

  private static final int LAYOUT_HEADUSERYAOWEI = 113;

  private static final int LAYOUT_HEADERFRAGMENTSLEEPMUSIC = 114;

  private static final int LAYOUT_HEALTHONECOMMENTITEM = 115;

  private static final int LAYOUT_HOMEINQURYSERVICELAYOUT = 116;

  private static final int LAYOUT_HOMEREGISST = 117;

  private static final int LAYOUT_INNERSLEEPMUSICITEM = 118;

  private static final int LAYOUT_INPUTTEXTDIALOGLAYOUT = 119;

  private static final int LAYOUT_ITEMADDCARTSTATUS = 120;

  private static final int LAYOUT_ITEMANCHORLIST = 121;

  private static final int LAYOUT_ITEMAUDIENCEGOOD = 122;

  private static final int LAYOUT_ITEMAUDIODEVICE = 123;

  private static final int LAYOUT_ITEMAUDIOTEXT = 124;

  private static final int LAYOUT_ITEMBLOODPRESSUREDETAIL = 125;

  private static final int LAYOUT_ITEMCHANGECARD = 126;

  private static final int LAYOUT_ITEMCHANGECARDPAY = 127;

  private static final int LAYOUT_ITEMCOUPONHEALTHONE = 128;

  private static final int LAYOUT_ITEMCOUPONHISTORYHEALTHONE = 129;

  private static final int LAYOUT_ITEMENTRYAUSTIN = 130;

  private static final int LAYOUT_ITEMFAMOUSDOCTOR = 131;

  private static final int LAYOUT_ITEMFAMOUSDOCTORDOUBLE = 132;

  private static final int LAYOUT_ITEMFAMOUSDOCTORSINGLE = 133;

  private static final int LAYOUT_ITEMFEATURE = 134;

  private static final int LAYOUT_ITEMFRAGMENTPATIENTFOOT = 135;

  private static final int LAYOUT_ITEMFRAGMENTPATIENTLIST = 136;

  private static final int LAYOUT_ITEMGOODCHINESEMEDICINE = 137;

  private static final int LAYOUT_ITEMGUMIDU = 138;

  private static final int LAYOUT_ITEMHEALTHONEARTICLE = 139;

  private static final int LAYOUT_ITEMHEALTHONESTAR = 140;

  private static final int LAYOUT_ITEMHEALTHONEVIDEO = 141;

  private static final int LAYOUT_ITEMHOMEAD = 142;

  private static final int LAYOUT_ITEMIMMESSAGE = 143;

  private static final int LAYOUT_ITEMLIVEGOOD = 144;

  private static final int LAYOUT_ITEMMULTICURRENTINQURY = 145;

  private static final int LAYOUT_ITEMMULTICURRENTORDER = 146;

  private static final int LAYOUT_ITEMNEARBYSTORE = 147;

  private static final int LAYOUT_ITEMNEARBYSTOREDEFAULT = 148;

  private static final int LAYOUT_ITEMNEARBYSTORESINGLE = 149;

  /**
   * 150 is the top of band 2, since 149 / 50 = 2. The next constant, 151, starts band 3, so the
   * item_newhome_list and item_plan_category cases sit in different methods although their
   * constants are neighbours.
   */
  private static final int LAYOUT_ITEMNEWHOMELIST = 150;

  private static final int LAYOUT_ITEMPLANCATEGORY = 151;

  private static final int LAYOUT_ITEMPORTRAITVIDEO = 152;

  private static final int LAYOUT_ITEMRECORDLIST = 153;

  private static final int LAYOUT_ITEMRETURNGOOD = 154;

  private static final int LAYOUT_ITEMSELECTRECORDLIST = 155;

  private static final int LAYOUT_ITEMSINGLECURRENTINQURY = 156;

  private static final int LAYOUT_ITEMSINGLECURRENTORDER = 157;

  private static final int LAYOUT_ITEMSIZHENYI = 158;

  private static final int LAYOUT_ITEMSTOREGOOD = 159;

  private static final int LAYOUT_ITEMSTOREGOODSINGLE = 160;

  private static final int LAYOUT_ITEMSUGARCGMDETAIL = 161;

  private static final int LAYOUT_ITEMSUGARDETAIL = 162;

  private static final int LAYOUT_ITEMTEMPERATUREDETAIL = 163;

  private static final int LAYOUT_ITEMTOPNEWS = 164;

  private static final int LAYOUT_ITEMTWOCURRENTINQURY = 165;

  private static final int LAYOUT_ITEMTWOCURRENTORDER = 166;

  private static final int LAYOUT_ITEMVALUECHANGECARDEXPAND = 167;

  private static final int LAYOUT_ITEMVALUECHANGECARDLIST = 168;

  private static final int LAYOUT_ITEMWEEKVIDEO = 169;

  private static final int LAYOUT_ITEMWEIGHTDETAIL = 170;

  private static final int LAYOUT_ITEMXINDIANDETAIL = 171;

  private static final int LAYOUT_ITEMXUEHONGDANBAIDETAIL = 172;

  private static final int LAYOUT_ITEMXUENIAODETAIL = 173;

  private static final int LAYOUT_ITEMXUETONGDETAIL = 174;

  private static final int LAYOUT_ITEMXUEYANGDETAIL = 175;

  private static final int LAYOUT_ITEMXUEZHIDETAIL = 176;

  private static final int LAYOUT_ITEMYANDI = 177;

  private static final int LAYOUT_ITEMYAOWEIDETAIL = 178;

  private static final int LAYOUT_LANDSCAPEVIDEODIALOGSHARELAYOUT = 179;

  private static final int LAYOUT_LAYOUTBANNER = 180;

  private static final int LAYOUT_LAYOUTCARTHEAD = 181;

  private static final int LAYOUT_LAYOUTCLOCKMUSICBOTTOMCONTROLL = 182;

  private static final int LAYOUT_LAYOUTNOCONTENT = 183;

  private static final int LAYOUT_LAYOUTPATIENTDISEASEDIALOG = 184;

  /**
   * Lookups match on the value 185, so the constant's name has no effect at run time. The put and
   * the case that use this id pair it with the layout_evteria_bottom_controll layout and tag, and
   * with LayoutSleepMusicBottomControllBindingImpl.
   */
  private static final int LAYOUT_LAYOUTSLEEPMUSICBOTTOMCONTROLL = 185;

  private static final int LAYOUT_LIVEANCHORBASELAYOUT = 186;

  private static final int LAYOUT_PINGLUNITEM = 187;

  private static final int LAYOUT_POPAUDIODEVICE = 188;

  private static final int LAYOUT_REGISTDIALOG = 189;

  private static final int LAYOUT_REPORTCOMMENTITEM = 190;

  private static final int LAYOUT_SEARCHDRUGITEM = 191;

  private static final int LAYOUT_SELFCENTERSETTINGIDEAL = 192;

  private static final int LAYOUT_SIMPLETITLE = 193;

  private static final int LAYOUT_SLEEPMUSICCATEGORYITEM = 194;

  private static final int LAYOUT_SLEEPMUSICITEM = 195;

  private static final int LAYOUT_TEAMAVCHATACTIVITY = 196;

  private static final int LAYOUT_TEAMAVCHATAUDIOLAYOUT = 197;

  private static final int LAYOUT_TEAMAVCHATVIDEOLAYOUT = 198;

  private static final int LAYOUT_TEXTCOUPONLAYOUT = 199;

  /**
   * 200 is the last id of band 3, since 199 / 50 = 3. That makes the title case the final one in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TITLE = 200;

  /**
   * 201 starts band 4, since (201 - 1) / 50 = 4. Its binding class is built from a View array even
   * in the single-view path, and it is one of only two ids that the View[] overload of
   * getDataBinder accepts.
   */
  private static final int LAYOUT_VIEWAUDIENCEROOMTOP = 201;

  /**
   * 202 shares band 4 and the View-array handling with 201. Both ids appear in the switch of each
   * getDataBinder overload.
   */
  private static final int LAYOUT_VIEWINCLUDEROOMTOP = 202;

  /**
   * 203 is the highest id and the only band-4 id built from a single View. The View[] overload has
   * no case for it, so calling that overload with this layout returns null.
   */
  private static final int LAYOUT_VIEWITEMAUDIENCELIVEROOMINFO = 203;

  /**
   * Keyed by the R.layout value passed to getDataBinder, with the internal ids above as values.
   * Initial capacity 203 matches the 203 puts in the static block. A key never put returns 0 from
   * get, which the lookups treat as not mapped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(203);

  static {
    // Static initialisation fills the table once, before any method of the class can run, so
    // getDataBinder never sees it partly built. Each of the 203 internal ids is used as a value
    // exactly once, so no two layouts share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_select_map, LAYOUT_ACTIVITYADDRESSSELECTMAP);
    // Pairs an R.layout value with the id that its switch case is labelled with. A put with the
    // wrong constant would send the view to a case expecting another layout's tag, ending in
    // IllegalArgumentException rather than a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_list, LAYOUT_ACTIVITYANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_user_health_data_detail, LAYOUT_ACTIVITYBASEUSERHEALTHDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_press, LAYOUT_ACTIVITYBLOODPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_card_detail, LAYOUT_ACTIVITYCHANGECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_card_list, LAYOUT_ACTIVITYCHANGECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clockin, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_info, LAYOUT_ACTIVITYCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_edit_recorder, LAYOUT_ACTIVITYCREATEEDITRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind, LAYOUT_ACTIVITYDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easysleep, LAYOUT_ACTIVITYEASYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry_austin_list, LAYOUT_ACTIVITYENTRYAUSTINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gumidu_result, LAYOUT_ACTIVITYGUMIDURESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_top_audio, LAYOUT_ACTIVITYHEALTHTOPAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_top_news, LAYOUT_ACTIVITYHEALTHTOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_top_video, LAYOUT_ACTIVITYHEALTHTOPVIDEO);
    // activity_healthone maps to 17, which (17 - 1) / 50 = 0 routes to
    // internalGetViewDataBinding0. Its neighbours at 18 to 20 share the name stem but are distinct
    // keys with distinct ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthone, LAYOUT_ACTIVITYHEALTHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthone_hadcoupon, LAYOUT_ACTIVITYHEALTHONEHADCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthone_search, LAYOUT_ACTIVITYHEALTHONESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthone_video, LAYOUT_ACTIVITYHEALTHONEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_herb_cart, LAYOUT_ACTIVITYHERBCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_herb_order_result, LAYOUT_ACTIVITYHERBORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_herb_request_list, LAYOUT_ACTIVITYHERBREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotplan, LAYOUT_ACTIVITYHOTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lull_sleep, LAYOUT_ACTIVITYLULLSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_avchat, LAYOUT_ACTIVITYMULTIAVCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_detail, LAYOUT_ACTIVITYRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revice_wave, LAYOUT_ACTIVITYREVICEWAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_record, LAYOUT_ACTIVITYSELECTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gift, LAYOUT_ACTIVITYSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sizhenyi_result, LAYOUT_ACTIVITYSIZHENYIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleepmusic_category, LAYOUT_ACTIVITYSLEEPMUSICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_result, LAYOUT_ACTIVITYTEMPERATURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_gumidu_detail, LAYOUT_ACTIVITYUSERGUMIDUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_yandi_detail, LAYOUT_ACTIVITYUSERYANDIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yandi_result, LAYOUT_ACTIVITYYANDIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_drug_item, LAYOUT_ADDDRUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_list_item, LAYOUT_AUDIOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clockin_time_pop, LAYOUT_CLOCKINTIMEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_dialog_layout, LAYOUT_COMMENTLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_report_dialog_layout, LAYOUT_COMMENTREPORTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_good_message_layout, LAYOUT_CUSTOMGOODMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_list, LAYOUT_DIALOGAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_play, LAYOUT_DIALOGAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_video, LAYOUT_DIALOGAUDIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_adddrug, LAYOUT_DIALOGCLOCKADDDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_searchdrug, LAYOUT_DIALOGCLOCKSEARCHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_time_down, LAYOUT_DIALOGCLOCKTIMEDOWN);
    // First entry of band 1: dialog_newer_gift maps to 51, so getDataBinder computes (51 - 1) / 50
    // = 1 and calls internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newer_gift, LAYOUT_DIALOGNEWERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_platform_item, LAYOUT_DIALOGPLATFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rx_goods, LAYOUT_DIALOGRXGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_recorder, LAYOUT_DIALOGSELECTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_layout, LAYOUT_DIALOGSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wy_msg, LAYOUT_DIALOGWYMSG);
    // The layout named empty maps to 58. Its tag check in internalGetViewDataBinding1 expects
    // layout/empty_0, and InnerLayoutIdLookup holds the same string for the reverse direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_change_card_list, LAYOUT_EMPTYCHANGECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_continue_sugar, LAYOUT_EMPTYCONTINUESUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_measure, LAYOUT_EMPTYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_measure_sugar, LAYOUT_EMPTYMEASURESUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_onece_sugar, LAYOUT_EMPTYONECESUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_audio_layout, LAYOUT_FLOATAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_video_layout, LAYOUT_FLOATVIDEOLAYOUT);
    // fragment_alink_login maps to 66, in band (66 - 1) / 50 = 1. The put order here follows the
    // constant order but has no effect on lookups, since each put is independent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alink_login, LAYOUT_FRAGMENTALINKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alink_wxbind, LAYOUT_FRAGMENTALINKWXBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clockin, LAYOUT_FRAGMENTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_record, LAYOUT_FRAGMENTCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_top_audio, LAYOUT_FRAGMENTHEALTHTOPAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_coupon, LAYOUT_FRAGMENTHEALTHONECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_coupon_list, LAYOUT_FRAGMENTHEALTHONECOUPONLIST);
    // fragment_healthone_home (73) and fragment_healthone_home_all (74) share a prefix. They stay
    // distinct because their keys are separate R.layout values and the later tag check compares
    // whole strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_home, LAYOUT_FRAGMENTHEALTHONEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_home_all, LAYOUT_FRAGMENTHEALTHONEHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_home_article, LAYOUT_FRAGMENTHEALTHONEHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_home_video, LAYOUT_FRAGMENTHEALTHONEHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_home_week, LAYOUT_FRAGMENTHEALTHONEHOMEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_mall, LAYOUT_FRAGMENTHEALTHONEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_mine, LAYOUT_FRAGMENTHEALTHONEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_share, LAYOUT_FRAGMENTHEALTHONESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_star, LAYOUT_FRAGMENTHEALTHONESTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healthone_week_inner, LAYOUT_FRAGMENTHEALTHONEWEEKINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landscape_video, LAYOUT_FRAGMENTLANDSCAPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lull_sleep, LAYOUT_FRAGMENTLULLSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_login, LAYOUT_FRAGMENTMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_inqury, LAYOUT_FRAGMENTNEWINQURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offen_buy, LAYOUT_FRAGMENTOFFENBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_store, LAYOUT_FRAGMENTONLINESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_list, LAYOUT_FRAGMENTPATIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portrait_video, LAYOUT_FRAGMENTPORTRAITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_category, LAYOUT_FRAGMENTSLEEPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleepmusic_home, LAYOUT_FRAGMENTSLEEPMUSICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_result, LAYOUT_FRAGMENTWEIGHTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_login, LAYOUT_FRAGMENTWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodsdetail_video, LAYOUT_GOODSDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_hotplan, LAYOUT_HEADHOTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_new_home, LAYOUT_HEADNEWHOME);
    // head_user_blood_pressure maps to 100, the last id handled by internalGetViewDataBinding1.
    // The next put, for head_user_gumidu, already lands in band 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_blood_pressure, LAYOUT_HEADUSERBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_gumidu, LAYOUT_HEADUSERGUMIDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_sizhenyi, LAYOUT_HEADUSERSIZHENYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_sugar, LAYOUT_HEADUSERSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_temperature, LAYOUT_HEADUSERTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_weight, LAYOUT_HEADUSERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_xindian, LAYOUT_HEADUSERXINDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_xuehongdanbai, LAYOUT_HEADUSERXUEHONGDANBAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_xueniao, LAYOUT_HEADUSERXUENIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_xuetong, LAYOUT_HEADUSERXUETONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_xueyang, LAYOUT_HEADUSERXUEYANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_xuezhi, LAYOUT_HEADUSERXUEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_yandi, LAYOUT_HEADUSERYANDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_yaowei, LAYOUT_HEADUSERYAOWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fragment_sleepmusic, LAYOUT_HEADERFRAGMENTSLEEPMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthone_comment_item, LAYOUT_HEALTHONECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_inqury_service_layout, LAYOUT_HOMEINQURYSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_regisst, LAYOUT_HOMEREGISST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_sleepmusic_item, LAYOUT_INNERSLEEPMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inputtext_dialog_layout, LAYOUT_INPUTTEXTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_cart_status, LAYOUT_ITEMADDCARTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_list, LAYOUT_ITEMANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audience_good, LAYOUT_ITEMAUDIENCEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_device, LAYOUT_ITEMAUDIODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_text, LAYOUT_ITEMAUDIOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure_detail, LAYOUT_ITEMBLOODPRESSUREDETAIL);
    // item_change_card maps to 126, band (126 - 1) / 50 = 2. item_change_card_pay, put next, is
    // its own key with id 127 in the same band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_card, LAYOUT_ITEMCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_card_pay, LAYOUT_ITEMCHANGECARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_healthone, LAYOUT_ITEMCOUPONHEALTHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_history_healthone, LAYOUT_ITEMCOUPONHISTORYHEALTHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entryaustin, LAYOUT_ITEMENTRYAUSTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_famousdoctor, LAYOUT_ITEMFAMOUSDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_famousdoctor_double, LAYOUT_ITEMFAMOUSDOCTORDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_famousdoctor_single, LAYOUT_ITEMFAMOUSDOCTORSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_patient_foot, LAYOUT_ITEMFRAGMENTPATIENTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_patient_list, LAYOUT_ITEMFRAGMENTPATIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_chinese_medicine, LAYOUT_ITEMGOODCHINESEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gumidu, LAYOUT_ITEMGUMIDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_healthone_article, LAYOUT_ITEMHEALTHONEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_healthone_star, LAYOUT_ITEMHEALTHONESTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_healthone_video, LAYOUT_ITEMHEALTHONEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad, LAYOUT_ITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_message, LAYOUT_ITEMIMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_good, LAYOUT_ITEMLIVEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_current_inqury, LAYOUT_ITEMMULTICURRENTINQURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_current_order, LAYOUT_ITEMMULTICURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_store, LAYOUT_ITEMNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_store_default, LAYOUT_ITEMNEARBYSTOREDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_store_single, LAYOUT_ITEMNEARBYSTORESINGLE);
    // item_newhome_list gets 150, which 149 / 50 = 2 routes to internalGetViewDataBinding2.
    // item_plan_category, put next, gets 151 and goes to band 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newhome_list, LAYOUT_ITEMNEWHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_category, LAYOUT_ITEMPLANCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portrait_video, LAYOUT_ITEMPORTRAITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_list, LAYOUT_ITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_good, LAYOUT_ITEMRETURNGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_record_list, LAYOUT_ITEMSELECTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_current_inqury, LAYOUT_ITEMSINGLECURRENTINQURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_current_order, LAYOUT_ITEMSINGLECURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sizhenyi, LAYOUT_ITEMSIZHENYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_good, LAYOUT_ITEMSTOREGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_good_single, LAYOUT_ITEMSTOREGOODSINGLE);
    // item_sugar_cgm_detail maps to 161, band (161 - 1) / 50 = 3. It is handled in
    // internalGetViewDataBinding3 next to item_sugar_detail at 162.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sugar_cgm_detail, LAYOUT_ITEMSUGARCGMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sugar_detail, LAYOUT_ITEMSUGARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temperature_detail, LAYOUT_ITEMTEMPERATUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_news, LAYOUT_ITEMTOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_two_current_inqury, LAYOUT_ITEMTWOCURRENTINQURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_two_current_order, LAYOUT_ITEMTWOCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valuechange_card_expand, LAYOUT_ITEMVALUECHANGECARDEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valuechange_card_list, LAYOUT_ITEMVALUECHANGECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_video, LAYOUT_ITEMWEEKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_detail, LAYOUT_ITEMWEIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xindian_detail, LAYOUT_ITEMXINDIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuehongdanbai_detail, LAYOUT_ITEMXUEHONGDANBAIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xueniao_detail, LAYOUT_ITEMXUENIAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuetong_detail, LAYOUT_ITEMXUETONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xueyang_detail, LAYOUT_ITEMXUEYANGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuezhi_detail, LAYOUT_ITEMXUEZHIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yandi, LAYOUT_ITEMYANDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yaowei_detail, LAYOUT_ITEMYAOWEIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landscape_video_dialog_share_layout, LAYOUT_LANDSCAPEVIDEODIALOGSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_head, LAYOUT_LAYOUTCARTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clock_music_bottom_controll, LAYOUT_LAYOUTCLOCKMUSICBOTTOMCONTROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_content, LAYOUT_LAYOUTNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_disease_dialog, LAYOUT_LAYOUTPATIENTDISEASEDIALOG);
    // This key and LAYOUT_LAYOUTSLEEPMUSICBOTTOMCONTROLL (185) belong together, because
    // internalGetViewDataBinding3 checks the layout/layout_evteria_bottom_controll_0 tag under
    // that id. Changing either side alone would make the lookup throw or skip the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_evteria_bottom_controll, LAYOUT_LAYOUTSLEEPMUSICBOTTOMCONTROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_anchor_base_layout, LAYOUT_LIVEANCHORBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinglun_item, LAYOUT_PINGLUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_audio_device, LAYOUT_POPAUDIODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regist_dialog, LAYOUT_REGISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_comment_item, LAYOUT_REPORTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_drug_item, LAYOUT_SEARCHDRUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_center_setting_ideal, LAYOUT_SELFCENTERSETTINGIDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_title, LAYOUT_SIMPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleepmusic_category_item, LAYOUT_SLEEPMUSICCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleepmusic_item, LAYOUT_SLEEPMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_avchat_activity, LAYOUT_TEAMAVCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_avchat_audio_layout, LAYOUT_TEAMAVCHATAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_avchat_video_layout, LAYOUT_TEAMAVCHATVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_coupon_layout, LAYOUT_TEXTCOUPONLAYOUT);
    // title maps to 200, the last id of band 3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
    // view_audience_room_top maps to 201, in band 4. Views of this layout can also be bound
    // through the View[] overload, which checks only the tag of the first array element.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audience_room_top, LAYOUT_VIEWAUDIENCEROOMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_room_top, LAYOUT_VIEWINCLUDEROOMTOP);
    // Last of the 203 puts. view_item_audience_live_room_info maps to 203, which (203 - 1) / 50 =
    // 4 sends to internalGetViewDataBinding4, and which only the single-View overload handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_audience_live_room_info, LAYOUT_VIEWITEMAUDIENCELIVEROOMINFO);
  }

  /**
   * Handles internal ids 1 to 50. For each id it accepts only the single tag string recorded for
   * that layout. A match builds the binding over the one root view, and any other tag throws
   * IllegalArgumentException naming the layout and the tag received. The caller has already
   * rejected a null tag; a tag that is not a String never equals the literal and also throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases cover ids 1 to 50, one each, and every case ends in return or throw, so control never
    // falls from one case into the next.
    switch(internalId) {
      // Trace: getDataBinder with R.layout.activity_address_select_map finds internal id 1,
      // computes (1 - 1) / 50 = 0, calls this method, and this case runs.
      case  LAYOUT_ACTIVITYADDRESSSELECTMAP: {
        // The literal is the receiver of equals, so the comparison cannot throw on any tag. Only a
        // String with exactly these characters matches, and getLayoutId maps the same string back
        // to R.layout.activity_address_select_map.
        if ("layout/activity_address_select_map_0".equals(tag)) {
          // The binding is built over the single root view that was passed in, and component is
          // handed on unchanged. The same pattern holds for every case in this method.
          return new ActivityAddressSelectMapBindingImpl(component, view);
        }
        // Reached when the view carries any other tag, such as one belonging to a different
        // layout. The message names the expected layout and appends the received tag through
        // string concatenation, which uses the tag's toString.
        throw new IllegalArgumentException("The tag for activity_address_select_map is invalid. Received: " + tag);
      }
      // Id 2 also routes here, since (2 - 1) / 50 = 0. Every id from 1 to 50 passes through this
      // one switch, so adding a layout to this band means adding its case under its own constant
      // here.
      case  LAYOUT_ACTIVITYANCHORLIST: {
        if ("layout/activity_anchor_list_0".equals(tag)) {
          return new ActivityAnchorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEUSERHEALTHDATADETAIL: {
        if ("layout/activity_base_user_health_data_detail_0".equals(tag)) {
          return new ActivityBaseUserHealthDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_user_health_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOODPRESS: {
        if ("layout/activity_blood_press_0".equals(tag)) {
          return new ActivityBloodPressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_press is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECARDDETAIL: {
        if ("layout/activity_change_card_detail_0".equals(tag)) {
          return new ActivityChangeCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECARDLIST: {
        if ("layout/activity_change_card_list_0".equals(tag)) {
          return new ActivityChangeCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKIN: {
        if ("layout/activity_clockin_0".equals(tag)) {
          return new ActivityClockinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clockin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTINFO: {
        if ("layout/activity_comment_info_0".equals(tag)) {
          return new ActivityCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_info is invalid. Received: " + tag);
      }
      // Id 9. A view tagged layout/activity_create_edit_recorder_0 yields an
      // ActivityCreateEditRecorderBindingImpl. A view tagged layout/activity_comment_info_0 would
      // throw here even though case 8 would accept it, because the layoutId argument, not the tag,
      // picks the case.
      case  LAYOUT_ACTIVITYCREATEEDITRECORDER: {
        if ("layout/activity_create_edit_recorder_0".equals(tag)) {
          return new ActivityCreateEditRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_edit_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEBIND: {
        if ("layout/activity_device_bind_0".equals(tag)) {
          return new ActivityDeviceBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEASYSLEEP: {
        if ("layout/activity_easysleep_0".equals(tag)) {
          return new ActivityEasysleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_easysleep is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTRYAUSTINLIST: {
        if ("layout/activity_entry_austin_list_0".equals(tag)) {
          return new ActivityEntryAustinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry_austin_list is invalid. Received: " + tag);
      }
      // Id 13, activity_gumidu_result. A view inflated from activity_user_gumidu_detail (id 35)
      // but looked up with this layout's value fails the tag check here, because the case is
      // chosen from layoutId and the tag only confirms it.
      case  LAYOUT_ACTIVITYGUMIDURESULT: {
        if ("layout/activity_gumidu_result_0".equals(tag)) {
          return new ActivityGumiduResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gumidu_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHTOPAUDIO: {
        if ("layout/activity_health_top_audio_0".equals(tag)) {
          return new ActivityHealthTopAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_top_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHTOPNEWS: {
        if ("layout/activity_health_top_news_0".equals(tag)) {
          return new ActivityHealthTopNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_top_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHTOPVIDEO: {
        if ("layout/activity_health_top_video_0".equals(tag)) {
          return new ActivityHealthTopVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_top_video is invalid. Received: " + tag);
      }
      // Id 17. activity_healthone and activity_healthone_search share a stem, but equals compares
      // whole strings, so the id-18 and id-19 tags never satisfy this id-17 case.
      case  LAYOUT_ACTIVITYHEALTHONE: {
        if ("layout/activity_healthone_0".equals(tag)) {
          return new ActivityHealthoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHONEHADCOUPON: {
        if ("layout/activity_healthone_hadcoupon_0".equals(tag)) {
          return new ActivityHealthoneHadcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthone_hadcoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHONESEARCH: {
        if ("layout/activity_healthone_search_0".equals(tag)) {
          return new ActivityHealthoneSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthone_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHONEVIDEO: {
        if ("layout/activity_healthone_video_0".equals(tag)) {
          return new ActivityHealthoneVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthone_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHERBCART: {
        if ("layout/activity_herb_cart_0".equals(tag)) {
          return new ActivityHerbCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_herb_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHERBORDERRESULT: {
        if ("layout/activity_herb_order_result_0".equals(tag)) {
          return new ActivityHerbOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_herb_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHERBREQUESTLIST: {
        if ("layout/activity_herb_request_list_0".equals(tag)) {
          return new ActivityHerbRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_herb_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTPLAN: {
        if ("layout/activity_hotplan_0".equals(tag)) {
          return new ActivityHotplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotplan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLULLSLEEP: {
        if ("layout/activity_lull_sleep_0".equals(tag)) {
          return new ActivityLullSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lull_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIAVCHAT: {
        if ("layout/activity_multi_avchat_0".equals(tag)) {
          return new ActivityMultiAvchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_avchat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNORDERDETAIL: {
        if ("layout/activity_return_order_detail_0".equals(tag)) {
          return new ActivityReturnOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVICEWAVE: {
        if ("layout/activity_revice_wave_0".equals(tag)) {
          return new ActivityReviceWaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revice_wave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRECORD: {
        if ("layout/activity_select_record_0".equals(tag)) {
          return new ActivitySelectRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDGIFT: {
        if ("layout/activity_send_gift_0".equals(tag)) {
          return new ActivitySendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIZHENYIRESULT: {
        if ("layout/activity_sizhenyi_result_0".equals(tag)) {
          return new ActivitySizhenyiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sizhenyi_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLEEPMUSICCATEGORY: {
        if ("layout/activity_sleepmusic_category_0".equals(tag)) {
          return new ActivitySleepmusicCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleepmusic_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPERATURERESULT: {
        if ("layout/activity_temperature_result_0".equals(tag)) {
          return new ActivityTemperatureResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGUMIDUDETAIL: {
        if ("layout/activity_user_gumidu_detail_0".equals(tag)) {
          return new ActivityUserGumiduDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gumidu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERYANDIDETAIL: {
        if ("layout/activity_user_yandi_detail_0".equals(tag)) {
          return new ActivityUserYandiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_yandi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYANDIRESULT: {
        if ("layout/activity_yandi_result_0".equals(tag)) {
          return new ActivityYandiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yandi_result is invalid. Received: " + tag);
      }
      // Id 38 is the first case here whose layout name does not begin with activity_. The tag
      // format is the same for all layouts: layout/, then the layout name, then _0.
      case  LAYOUT_ADDDRUGITEM: {
        if ("layout/add_drug_item_0".equals(tag)) {
          return new AddDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_drug_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOLISTITEM: {
        if ("layout/audio_list_item_0".equals(tag)) {
          return new AudioListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOCKINTIMEPOP: {
        if ("layout/clockin_time_pop_0".equals(tag)) {
          return new ClockinTimePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clockin_time_pop is invalid. Received: " + tag);
      }
      // Ids 41 and 42 both end in _dialog_layout. The tag comparison uses the full name, so
      // comment_report_dialog_layout's tag never passes the comment_list_dialog_layout case.
      case  LAYOUT_COMMENTLISTDIALOGLAYOUT: {
        if ("layout/comment_list_dialog_layout_0".equals(tag)) {
          return new CommentListDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTREPORTDIALOGLAYOUT: {
        if ("layout/comment_report_dialog_layout_0".equals(tag)) {
          return new CommentReportDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_report_dialog_layout is invalid. Received: " + tag);
      }
      // Id 43, common_title. A view with no tag never reaches this case, because getDataBinder
      // throws RuntimeException first. The IllegalArgumentException below therefore reports only
      // non-null wrong tags.
      case  LAYOUT_COMMONTITLE: {
        if ("layout/common_title_0".equals(tag)) {
          return new CommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMGOODMESSAGELAYOUT: {
        if ("layout/custom_good_message_layout_0".equals(tag)) {
          return new CustomGoodMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_good_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOLIST: {
        if ("layout/dialog_audio_list_0".equals(tag)) {
          return new DialogAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOPLAY: {
        if ("layout/dialog_audio_play_0".equals(tag)) {
          return new DialogAudioPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_play is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOVIDEO: {
        if ("layout/dialog_audio_video_0".equals(tag)) {
          return new DialogAudioVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKADDDRUG: {
        if ("layout/dialog_clock_adddrug_0".equals(tag)) {
          return new DialogClockAdddrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_adddrug is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKSEARCHDRUG: {
        if ("layout/dialog_clock_searchdrug_0".equals(tag)) {
          return new DialogClockSearchdrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_searchdrug is invalid. Received: " + tag);
      }
      // Id 50, the last case here, since (50 - 1) / 50 = 0. Any id from 51 upward is sent to a
      // later method by getDataBinder and would match no case in this switch.
      case  LAYOUT_DIALOGCLOCKTIMEDOWN: {
        if ("layout/dialog_clock_time_down_0".equals(tag)) {
          return new DialogClockTimeDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_time_down is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the 50 cases, since every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same contract as internalGetViewDataBinding0: one case
   * per id, an exact tag comparison, a binding over the single root view on a match, and
   * IllegalArgumentException otherwise. Spreading the 203 ids over five methods keeps each switch
   * to at most 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 51: getDataBinder computes (51 - 1) / 50 = 1 and lands here. A
      // dialog_newer_gift view tagged layout/dialog_newer_gift_0 returns a
      // DialogNewerGiftBindingImpl.
      case  LAYOUT_DIALOGNEWERGIFT: {
        if ("layout/dialog_newer_gift_0".equals(tag)) {
          return new DialogNewerGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newer_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLATFORMITEM: {
        if ("layout/dialog_platform_item_0".equals(tag)) {
          return new DialogPlatformItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_platform_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRXGOODS: {
        if ("layout/dialog_rx_goods_0".equals(tag)) {
          return new DialogRxGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rx_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTRECORDER: {
        if ("layout/dialog_select_recorder_0".equals(tag)) {
          return new DialogSelectRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARELAYOUT: {
        if ("layout/dialog_share_layout_0".equals(tag)) {
          return new DialogShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWYMSG: {
        if ("layout/dialog_wy_msg_0".equals(tag)) {
          return new DialogWyMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wy_msg is invalid. Received: " + tag);
      }
      // Id 58, the layout named empty. Only an exact match on layout/empty_0 passes, so a tag such
      // as layout/empty_measure_0 from id 61 throws here.
      case  LAYOUT_EMPTY: {
        if ("layout/empty_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYCHANGECARDLIST: {
        if ("layout/empty_change_card_list_0".equals(tag)) {
          return new EmptyChangeCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_change_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYCONTINUESUGAR: {
        if ("layout/empty_continue_sugar_0".equals(tag)) {
          return new EmptyContinueSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_continue_sugar is invalid. Received: " + tag);
      }
      // Ids 61 and 62, empty_measure and empty_measure_sugar, differ only in the suffix. Each case
      // accepts only its own full tag, so looking up one layout with the other's view throws
      // instead of building the wrong binding class.
      case  LAYOUT_EMPTYMEASURE: {
        if ("layout/empty_measure_0".equals(tag)) {
          return new EmptyMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYMEASURESUGAR: {
        if ("layout/empty_measure_sugar_0".equals(tag)) {
          return new EmptyMeasureSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_measure_sugar is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYONECESUGAR: {
        if ("layout/empty_onece_sugar_0".equals(tag)) {
          return new EmptyOneceSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_onece_sugar is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATAUDIOLAYOUT: {
        if ("layout/float_audio_layout_0".equals(tag)) {
          return new FloatAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_audio_layout is invalid. Received: " + tag);
      }
      // Id 65, float_video_layout, routes by (65 - 1) / 50 = 1. Its neighbour float_audio_layout
      // at 64 has its own case and tag.
      case  LAYOUT_FLOATVIDEOLAYOUT: {
        if ("layout/float_video_layout_0".equals(tag)) {
          return new FloatVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALINKLOGIN: {
        if ("layout/fragment_alink_login_0".equals(tag)) {
          return new FragmentAlinkLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alink_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALINKWXBIND: {
        if ("layout/fragment_alink_wxbind_0".equals(tag)) {
          return new FragmentAlinkWxbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alink_wxbind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOCKIN: {
        if ("layout/fragment_clockin_0".equals(tag)) {
          return new FragmentClockinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clockin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATERECORD: {
        if ("layout/fragment_create_record_0".equals(tag)) {
          return new FragmentCreateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHTOPAUDIO: {
        if ("layout/fragment_health_top_audio_0".equals(tag)) {
          return new FragmentHealthTopAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_top_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONECOUPON: {
        if ("layout/fragment_healthone_coupon_0".equals(tag)) {
          return new FragmentHealthoneCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONECOUPONLIST: {
        if ("layout/fragment_healthone_coupon_list_0".equals(tag)) {
          return new FragmentHealthoneCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_coupon_list is invalid. Received: " + tag);
      }
      // Ids 73 to 77 share the fragment_healthone_home stem. Each case accepts only its own full
      // tag, so a view inflated from fragment_healthone_home_all but looked up with
      // fragment_healthone_home's value throws rather than binding the wrong class.
      case  LAYOUT_FRAGMENTHEALTHONEHOME: {
        if ("layout/fragment_healthone_home_0".equals(tag)) {
          return new FragmentHealthoneHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEHOMEALL: {
        if ("layout/fragment_healthone_home_all_0".equals(tag)) {
          return new FragmentHealthoneHomeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_home_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEHOMEARTICLE: {
        if ("layout/fragment_healthone_home_article_0".equals(tag)) {
          return new FragmentHealthoneHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_home_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEHOMEVIDEO: {
        if ("layout/fragment_healthone_home_video_0".equals(tag)) {
          return new FragmentHealthoneHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEHOMEWEEK: {
        if ("layout/fragment_healthone_home_week_0".equals(tag)) {
          return new FragmentHealthoneHomeWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_home_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEMALL: {
        if ("layout/fragment_healthone_mall_0".equals(tag)) {
          return new FragmentHealthoneMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEMINE: {
        if ("layout/fragment_healthone_mine_0".equals(tag)) {
          return new FragmentHealthoneMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONESHARE: {
        if ("layout/fragment_healthone_share_0".equals(tag)) {
          return new FragmentHealthoneShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONESTAR: {
        if ("layout/fragment_healthone_star_0".equals(tag)) {
          return new FragmentHealthoneStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_star is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHONEWEEKINNER: {
        if ("layout/fragment_healthone_week_inner_0".equals(tag)) {
          return new FragmentHealthoneWeekInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthone_week_inner is invalid. Received: " + tag);
      }
      // Id 83, fragment_landscape_video. It and fragment_portrait_video at 92 are both in this
      // band, since 82 / 50 and 91 / 50 both give 1.
      case  LAYOUT_FRAGMENTLANDSCAPEVIDEO: {
        if ("layout/fragment_landscape_video_0".equals(tag)) {
          return new FragmentLandscapeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landscape_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLULLSLEEP: {
        if ("layout/fragment_lull_sleep_0".equals(tag)) {
          return new FragmentLullSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lull_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 86. A wrong tag produces a message such as: The tag for fragment_mobile_login is
      // invalid. Received: layout/fragment_wx_login_0. The message names both sides of the
      // mismatch.
      case  LAYOUT_FRAGMENTMOBILELOGIN: {
        if ("layout/fragment_mobile_login_0".equals(tag)) {
          return new FragmentMobileLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWINQURY: {
        if ("layout/fragment_new_inqury_0".equals(tag)) {
          return new FragmentNewInquryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_inqury is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFENBUY: {
        if ("layout/fragment_offen_buy_0".equals(tag)) {
          return new FragmentOffenBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offen_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINESTORE: {
        if ("layout/fragment_online_store_0".equals(tag)) {
          return new FragmentOnlineStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTLIST: {
        if ("layout/fragment_patient_list_0".equals(tag)) {
          return new FragmentPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTRAITVIDEO: {
        if ("layout/fragment_portrait_video_0".equals(tag)) {
          return new FragmentPortraitVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portrait_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPCATEGORY: {
        if ("layout/fragment_sleep_category_0".equals(tag)) {
          return new FragmentSleepCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPMUSICHOME: {
        if ("layout/fragment_sleepmusic_home_0".equals(tag)) {
          return new FragmentSleepmusicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleepmusic_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTRESULT: {
        if ("layout/fragment_weight_result_0".equals(tag)) {
          return new FragmentWeightResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_result is invalid. Received: " + tag);
      }
      // Id 96, fragment_wx_login, routes by (96 - 1) / 50 = 1. The exact tag
      // layout/fragment_wx_login_0 is needed, and getLayoutId returns R.layout.fragment_wx_login
      // for the same string.
      case  LAYOUT_FRAGMENTWXLOGIN: {
        if ("layout/fragment_wx_login_0".equals(tag)) {
          return new FragmentWxLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_login is invalid. Received: " + tag);
      }
      // Id 97, goodsdetail_video, routes by (97 - 1) / 50 = 1, so it is still in this method
      // although it sits near the top of the band.
      case  LAYOUT_GOODSDETAILVIDEO: {
        if ("layout/goodsdetail_video_0".equals(tag)) {
          return new GoodsdetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goodsdetail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOTPLAN: {
        if ("layout/head_hotplan_0".equals(tag)) {
          return new HeadHotplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_hotplan is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADNEWHOME: {
        if ("layout/head_new_home_0".equals(tag)) {
          return new HeadNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_new_home is invalid. Received: " + tag);
      }
      // Id 100, the last case of band 1, since 99 / 50 = 1. head_user_gumidu, id 101, is handled
      // in internalGetViewDataBinding2.
      case  LAYOUT_HEADUSERBLOODPRESSURE: {
        if ("layout/head_user_blood_pressure_0".equals(tag)) {
          return new HeadUserBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_blood_pressure is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the cases above. Ids 51 to 100 each have a case
    // that returns or throws.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. These are the head_user layouts from gumidu onward, the
   * header, healthone, home, inner and inputtext layouts, and item layouts up to
   * item_newhome_list. The per-case contract is the same as in the two methods above.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 101: (101 - 1) / 50 = 2 routes here, and only a view tagged
      // layout/head_user_gumidu_0 yields a HeadUserGumiduBindingImpl.
      case  LAYOUT_HEADUSERGUMIDU: {
        if ("layout/head_user_gumidu_0".equals(tag)) {
          return new HeadUserGumiduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_gumidu is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERSIZHENYI: {
        if ("layout/head_user_sizhenyi_0".equals(tag)) {
          return new HeadUserSizhenyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_sizhenyi is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERSUGAR: {
        if ("layout/head_user_sugar_0".equals(tag)) {
          return new HeadUserSugarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_sugar is invalid. Received: " + tag);
      }
      // Id 104, head_user_temperature, routes by 103 / 50 = 2. Like every head_user case, it
      // builds its binding over one root view.
      case  LAYOUT_HEADUSERTEMPERATURE: {
        if ("layout/head_user_temperature_0".equals(tag)) {
          return new HeadUserTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERWEIGHT: {
        if ("layout/head_user_weight_0".equals(tag)) {
          return new HeadUserWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERXINDIAN: {
        if ("layout/head_user_xindian_0".equals(tag)) {
          return new HeadUserXindianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_xindian is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERXUEHONGDANBAI: {
        if ("layout/head_user_xuehongdanbai_0".equals(tag)) {
          return new HeadUserXuehongdanbaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_xuehongdanbai is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERXUENIAO: {
        if ("layout/head_user_xueniao_0".equals(tag)) {
          return new HeadUserXueniaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_xueniao is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERXUETONG: {
        if ("layout/head_user_xuetong_0".equals(tag)) {
          return new HeadUserXuetongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_xuetong is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERXUEYANG: {
        if ("layout/head_user_xueyang_0".equals(tag)) {
          return new HeadUserXueyangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_xueyang is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERXUEZHI: {
        if ("layout/head_user_xuezhi_0".equals(tag)) {
          return new HeadUserXuezhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_xuezhi is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERYANDI: {
        if ("layout/head_user_yandi_0".equals(tag)) {
          return new HeadUserYandiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_yandi is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUSERYAOWEI: {
        if ("layout/head_user_yaowei_0".equals(tag)) {
          return new HeadUserYaoweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_user_yaowei is invalid. Received: " + tag);
      }
      // Id 114, header_fragment_sleepmusic, sits just after the head_user ids by number. Routing
      // depends only on that number: (114 - 1) / 50 = 2.
      case  LAYOUT_HEADERFRAGMENTSLEEPMUSIC: {
        if ("layout/header_fragment_sleepmusic_0".equals(tag)) {
          return new HeaderFragmentSleepmusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_fragment_sleepmusic is invalid. Received: " + tag);
      }
      // Id 115, healthone_comment_item. A mismatch message here reads The tag for
      // healthone_comment_item is invalid. Received: followed by the tag actually found.
      case  LAYOUT_HEALTHONECOMMENTITEM: {
        if ("layout/healthone_comment_item_0".equals(tag)) {
          return new HealthoneCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthone_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINQURYSERVICELAYOUT: {
        if ("layout/home_inqury_service_layout_0".equals(tag)) {
          return new HomeInquryServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_inqury_service_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEREGISST: {
        if ("layout/home_regisst_0".equals(tag)) {
          return new HomeRegisstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_regisst is invalid. Received: " + tag);
      }
      case  LAYOUT_INNERSLEEPMUSICITEM: {
        if ("layout/inner_sleepmusic_item_0".equals(tag)) {
          return new InnerSleepmusicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inner_sleepmusic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTTEXTDIALOGLAYOUT: {
        if ("layout/inputtext_dialog_layout_0".equals(tag)) {
          return new InputtextDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inputtext_dialog_layout is invalid. Received: " + tag);
      }
      // Id 120 opens the run of item_ layouts. That run spans ids 120 through 178, so it crosses
      // into internalGetViewDataBinding3 at 151.
      case  LAYOUT_ITEMADDCARTSTATUS: {
        if ("layout/item_add_cart_status_0".equals(tag)) {
          return new ItemAddCartStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_cart_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORLIST: {
        if ("layout/item_anchor_list_0".equals(tag)) {
          return new ItemAnchorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIENCEGOOD: {
        if ("layout/item_audience_good_0".equals(tag)) {
          return new ItemAudienceGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience_good is invalid. Received: " + tag);
      }
      // Id 123, item_audio_device, routes by (123 - 1) / 50 = 2. pop_audio_device, a separate
      // layout with id 188, is handled in band 3 with its own tag.
      case  LAYOUT_ITEMAUDIODEVICE: {
        if ("layout/item_audio_device_0".equals(tag)) {
          return new ItemAudioDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOTEXT: {
        if ("layout/item_audio_text_0".equals(tag)) {
          return new ItemAudioTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODPRESSUREDETAIL: {
        if ("layout/item_blood_pressure_detail_0".equals(tag)) {
          return new ItemBloodPressureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGECARD: {
        if ("layout/item_change_card_0".equals(tag)) {
          return new ItemChangeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGECARDPAY: {
        if ("layout/item_change_card_pay_0".equals(tag)) {
          return new ItemChangeCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_card_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONHEALTHONE: {
        if ("layout/item_coupon_healthone_0".equals(tag)) {
          return new ItemCouponHealthoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_healthone is invalid. Received: " + tag);
      }
      // Id 129, item_coupon_history_healthone. It differs from id 128 item_coupon_healthone only
      // by the history part, and each case accepts only its own complete tag.
      case  LAYOUT_ITEMCOUPONHISTORYHEALTHONE: {
        if ("layout/item_coupon_history_healthone_0".equals(tag)) {
          return new ItemCouponHistoryHealthoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_history_healthone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRYAUSTIN: {
        if ("layout/item_entryaustin_0".equals(tag)) {
          return new ItemEntryaustinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entryaustin is invalid. Received: " + tag);
      }
      // Ids 131, 132 and 133 are item_famousdoctor and its double and single variants. The three
      // tags differ only after the shared stem, and each case accepts only its own.
      case  LAYOUT_ITEMFAMOUSDOCTOR: {
        if ("layout/item_famousdoctor_0".equals(tag)) {
          return new ItemFamousdoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_famousdoctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMOUSDOCTORDOUBLE: {
        if ("layout/item_famousdoctor_double_0".equals(tag)) {
          return new ItemFamousdoctorDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_famousdoctor_double is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMOUSDOCTORSINGLE: {
        if ("layout/item_famousdoctor_single_0".equals(tag)) {
          return new ItemFamousdoctorSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_famousdoctor_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURE: {
        if ("layout/item_feature_0".equals(tag)) {
          return new ItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTPATIENTFOOT: {
        if ("layout/item_fragment_patient_foot_0".equals(tag)) {
          return new ItemFragmentPatientFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_patient_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTPATIENTLIST: {
        if ("layout/item_fragment_patient_list_0".equals(tag)) {
          return new ItemFragmentPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_patient_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODCHINESEMEDICINE: {
        if ("layout/item_good_chinese_medicine_0".equals(tag)) {
          return new ItemGoodChineseMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_chinese_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUMIDU: {
        if ("layout/item_gumidu_0".equals(tag)) {
          return new ItemGumiduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gumidu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHONEARTICLE: {
        if ("layout/item_healthone_article_0".equals(tag)) {
          return new ItemHealthoneArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_healthone_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHONESTAR: {
        if ("layout/item_healthone_star_0".equals(tag)) {
          return new ItemHealthoneStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_healthone_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHONEVIDEO: {
        if ("layout/item_healthone_video_0".equals(tag)) {
          return new ItemHealthoneVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_healthone_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAD: {
        if ("layout/item_home_ad_0".equals(tag)) {
          return new ItemHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMMESSAGE: {
        if ("layout/item_im_message_0".equals(tag)) {
          return new ItemImMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_message is invalid. Received: " + tag);
      }
      // Id 144, item_live_good, routes by 143 / 50 = 2. item_audience_good at 122 is handled in
      // the same method under its own case.
      case  LAYOUT_ITEMLIVEGOOD: {
        if ("layout/item_live_good_0".equals(tag)) {
          return new ItemLiveGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICURRENTINQURY: {
        if ("layout/item_multi_current_inqury_0".equals(tag)) {
          return new ItemMultiCurrentInquryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_current_inqury is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICURRENTORDER: {
        if ("layout/item_multi_current_order_0".equals(tag)) {
          return new ItemMultiCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_current_order is invalid. Received: " + tag);
      }
      // Ids 147 to 149 have the same shape for item_nearby_store and its default and single
      // variants. A view inflated from one variant but looked up under another's layout value
      // throws.
      case  LAYOUT_ITEMNEARBYSTORE: {
        if ("layout/item_nearby_store_0".equals(tag)) {
          return new ItemNearbyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYSTOREDEFAULT: {
        if ("layout/item_nearby_store_default_0".equals(tag)) {
          return new ItemNearbyStoreDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_store_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYSTORESINGLE: {
        if ("layout/item_nearby_store_single_0".equals(tag)) {
          return new ItemNearbyStoreSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_store_single is invalid. Received: " + tag);
      }
      // Id 150, the last case here, since 149 / 50 = 2. item_plan_category, at 151, is in
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMNEWHOMELIST: {
        if ("layout/item_newhome_list_0".equals(tag)) {
          return new ItemNewhomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newhome_list is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101 to 150 can reach this return, since each id in that range has a case
    // that returns or throws.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, from item_plan_category to title, with the same single-view
   * tag check in every case. The layout name written into each tag and message is the one that the
   * matching put in the static block uses.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 151: (151 - 1) / 50 = 3 brings it here, and the case returns an
      // ItemPlanCategoryBindingImpl for the tag layout/item_plan_category_0.
      case  LAYOUT_ITEMPLANCATEGORY: {
        if ("layout/item_plan_category_0".equals(tag)) {
          return new ItemPlanCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTRAITVIDEO: {
        if ("layout/item_portrait_video_0".equals(tag)) {
          return new ItemPortraitVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portrait_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDLIST: {
        if ("layout/item_record_list_0".equals(tag)) {
          return new ItemRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNGOOD: {
        if ("layout/item_return_good_0".equals(tag)) {
          return new ItemReturnGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTRECORDLIST: {
        if ("layout/item_select_record_list_0".equals(tag)) {
          return new ItemSelectRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECURRENTINQURY: {
        if ("layout/item_single_current_inqury_0".equals(tag)) {
          return new ItemSingleCurrentInquryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_current_inqury is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECURRENTORDER: {
        if ("layout/item_single_current_order_0".equals(tag)) {
          return new ItemSingleCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_current_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZHENYI: {
        if ("layout/item_sizhenyi_0".equals(tag)) {
          return new ItemSizhenyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sizhenyi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREGOOD: {
        if ("layout/item_store_good_0".equals(tag)) {
          return new ItemStoreGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREGOODSINGLE: {
        if ("layout/item_store_good_single_0".equals(tag)) {
          return new ItemStoreGoodSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_good_single is invalid. Received: " + tag);
      }
      // Id 161, item_sugar_cgm_detail, and id 162, item_sugar_detail, are separate cases with
      // separate tags. A view from one looked up as the other fails equals and throws.
      case  LAYOUT_ITEMSUGARCGMDETAIL: {
        if ("layout/item_sugar_cgm_detail_0".equals(tag)) {
          return new ItemSugarCgmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sugar_cgm_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGARDETAIL: {
        if ("layout/item_sugar_detail_0".equals(tag)) {
          return new ItemSugarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sugar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPERATUREDETAIL: {
        if ("layout/item_temperature_detail_0".equals(tag)) {
          return new ItemTemperatureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temperature_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPNEWS: {
        if ("layout/item_top_news_0".equals(tag)) {
          return new ItemTopNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWOCURRENTINQURY: {
        if ("layout/item_two_current_inqury_0".equals(tag)) {
          return new ItemTwoCurrentInquryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_two_current_inqury is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWOCURRENTORDER: {
        if ("layout/item_two_current_order_0".equals(tag)) {
          return new ItemTwoCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_two_current_order is invalid. Received: " + tag);
      }
      // Ids 167 and 168 are the expand and list forms of item_valuechange_card. Each checks its
      // own full tag, so they cannot stand in for each other.
      case  LAYOUT_ITEMVALUECHANGECARDEXPAND: {
        if ("layout/item_valuechange_card_expand_0".equals(tag)) {
          return new ItemValuechangeCardExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valuechange_card_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVALUECHANGECARDLIST: {
        if ("layout/item_valuechange_card_list_0".equals(tag)) {
          return new ItemValuechangeCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valuechange_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKVIDEO: {
        if ("layout/item_week_video_0".equals(tag)) {
          return new ItemWeekVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTDETAIL: {
        if ("layout/item_weight_detail_0".equals(tag)) {
          return new ItemWeightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXINDIANDETAIL: {
        if ("layout/item_xindian_detail_0".equals(tag)) {
          return new ItemXindianDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xindian_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUEHONGDANBAIDETAIL: {
        if ("layout/item_xuehongdanbai_detail_0".equals(tag)) {
          return new ItemXuehongdanbaiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xuehongdanbai_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUENIAODETAIL: {
        if ("layout/item_xueniao_detail_0".equals(tag)) {
          return new ItemXueniaoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xueniao_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUETONGDETAIL: {
        if ("layout/item_xuetong_detail_0".equals(tag)) {
          return new ItemXuetongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xuetong_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUEYANGDETAIL: {
        if ("layout/item_xueyang_detail_0".equals(tag)) {
          return new ItemXueyangDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xueyang_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUEZHIDETAIL: {
        if ("layout/item_xuezhi_detail_0".equals(tag)) {
          return new ItemXuezhiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xuezhi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYANDI: {
        if ("layout/item_yandi_0".equals(tag)) {
          return new ItemYandiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yandi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYAOWEIDETAIL: {
        if ("layout/item_yaowei_detail_0".equals(tag)) {
          return new ItemYaoweiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yaowei_detail is invalid. Received: " + tag);
      }
      // Id 179, landscape_video_dialog_share_layout, routes by 178 / 50 = 3. It is a distinct
      // layout from dialog_share_layout at 55, which is handled in band 1.
      case  LAYOUT_LANDSCAPEVIDEODIALOGSHARELAYOUT: {
        if ("layout/landscape_video_dialog_share_layout_0".equals(tag)) {
          return new LandscapeVideoDialogShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_video_dialog_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTHEAD: {
        if ("layout/layout_cart_head_0".equals(tag)) {
          return new LayoutCartHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLOCKMUSICBOTTOMCONTROLL: {
        if ("layout/layout_clock_music_bottom_controll_0".equals(tag)) {
          return new LayoutClockMusicBottomControllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clock_music_bottom_controll is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCONTENT: {
        if ("layout/layout_no_content_0".equals(tag)) {
          return new LayoutNoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATIENTDISEASEDIALOG: {
        if ("layout/layout_patient_disease_dialog_0".equals(tag)) {
          return new LayoutPatientDiseaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_disease_dialog is invalid. Received: " + tag);
      }
      // Id 185. The tag and the message both use layout_evteria_bottom_controll, matching the key
      // put for this id, while the binding returned is LayoutSleepMusicBottomControllBindingImpl.
      // The key, the tag and the class have to change together for this case to stay reachable and
      // passing.
      case  LAYOUT_LAYOUTSLEEPMUSICBOTTOMCONTROLL: {
        if ("layout/layout_evteria_bottom_controll_0".equals(tag)) {
          return new LayoutSleepMusicBottomControllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_evteria_bottom_controll is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEANCHORBASELAYOUT: {
        if ("layout/live_anchor_base_layout_0".equals(tag)) {
          return new LiveAnchorBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_anchor_base_layout is invalid. Received: " + tag);
      }
      // Id 187, pinglun_item, routes by (187 - 1) / 50 = 3. Its tag is layout/pinglun_item_0, with
      // the name used exactly as spelled.
      case  LAYOUT_PINGLUNITEM: {
        if ("layout/pinglun_item_0".equals(tag)) {
          return new PinglunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinglun_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPAUDIODEVICE: {
        if ("layout/pop_audio_device_0".equals(tag)) {
          return new PopAudioDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_audio_device is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTDIALOG: {
        if ("layout/regist_dialog_0".equals(tag)) {
          return new RegistDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regist_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCOMMENTITEM: {
        if ("layout/report_comment_item_0".equals(tag)) {
          return new ReportCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHDRUGITEM: {
        if ("layout/search_drug_item_0".equals(tag)) {
          return new SearchDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_drug_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCENTERSETTINGIDEAL: {
        if ("layout/self_center_setting_ideal_0".equals(tag)) {
          return new SelfCenterSettingIdealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_center_setting_ideal is invalid. Received: " + tag);
      }
      // Id 193 is simple_title and id 200 is title. layout/title_0 never matches
      // layout/simple_title_0, since equals compares whole strings rather than endings.
      case  LAYOUT_SIMPLETITLE: {
        if ("layout/simple_title_0".equals(tag)) {
          return new SimpleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPMUSICCATEGORYITEM: {
        if ("layout/sleepmusic_category_item_0".equals(tag)) {
          return new SleepmusicCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleepmusic_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPMUSICITEM: {
        if ("layout/sleepmusic_item_0".equals(tag)) {
          return new SleepmusicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleepmusic_item is invalid. Received: " + tag);
      }
      // Ids 196 to 198 are the team_avchat layouts. Each builds its binding over a single view,
      // unlike the room_top layouts that follow in band 4.
      case  LAYOUT_TEAMAVCHATACTIVITY: {
        if ("layout/team_avchat_activity_0".equals(tag)) {
          return new TeamAvchatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_avchat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMAVCHATAUDIOLAYOUT: {
        if ("layout/team_avchat_audio_layout_0".equals(tag)) {
          return new TeamAvchatAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_avchat_audio_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMAVCHATVIDEOLAYOUT: {
        if ("layout/team_avchat_video_layout_0".equals(tag)) {
          return new TeamAvchatVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_avchat_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTCOUPONLAYOUT: {
        if ("layout/text_coupon_layout_0".equals(tag)) {
          return new TextCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_coupon_layout is invalid. Received: " + tag);
      }
      // Id 200, the last case of band 3, since 199 / 50 = 3. Id 201 starts
      // internalGetViewDataBinding4.
      case  LAYOUT_TITLE: {
        if ("layout/title_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, each of which has a case that returns or throws.
    return null;
  }

  /**
   * Handles the last three ids, 201 to 203. Unlike the other methods, two of its cases build the
   * binding from a one-element View array, so their binding classes take a View[] of roots. Id 203
   * uses the single-View constructor, as the other methods do.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace for id 201: (201 - 1) / 50 = 4 routes here from the single-View getDataBinder.
      case  LAYOUT_VIEWAUDIENCEROOMTOP: {
        if ("layout/view_audience_room_top_0".equals(tag)) {
          // The single view is wrapped in a new one-element array, so this binding class receives
          // the same argument type it gets from the View[] overload, where the caller's whole
          // array is passed.
          return new ViewAudienceRoomTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_audience_room_top is invalid. Received: " + tag);
      }
      // Id 202, view_include_room_top, is also handled by the View[] overload. Through this method
      // it gets only the one view that getDataBinder received.
      case  LAYOUT_VIEWINCLUDEROOMTOP: {
        if ("layout/view_include_room_top_0".equals(tag)) {
          // Same wrapping for id 202. Whether reached with one view here or with several through
          // the View[] overload, ViewIncludeRoomTopBindingImpl always receives an array.
          return new ViewIncludeRoomTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_include_room_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMAUDIENCELIVEROOMINFO: {
        if ("layout/view_item_audience_live_room_info_0".equals(tag)) {
          // Id 203 takes a single View, as in the other four methods. The View[] overload has no
          // case for this id.
          return new ViewItemAudienceLiveRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_audience_live_room_info is invalid. Received: " + tag);
      }
    }
    // Band 4 covers ids 201 to 250 in getDataBinder's arithmetic, but only 201 to 203 exist, and
    // each has a case that returns or throws.
    return null;
  }

  /**
   * Resolves a binding for a layout with a single root view. The layoutId is first mapped to an
   * internal id, and an unmapped value returns null without touching the view. A mapped id
   * requires a non-null tag on the view and is passed, with that tag, to the lookup method for its
   * band, which builds the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so every layoutId outside the 203
    // in the static block yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so a positive value means the layout is mapped. A value of 0 skips straight
    // to the final return null.
    if(internalId > 0) {
        // The tag is read from the view once and passed down, so the chosen case compares against
        // this same object.
        Object tag = view.getTag();
        // A null tag is rejected before dispatch with a RuntimeException, which differs in type
        // from the IllegalArgumentException the cases throw. It also means no case ever compares
        // against null.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // internal ids are handled in groups of 50 per lookup method
        switch((internalId - 1) / 50) {
            // (internalId - 1) / 50 is 0 for ids 1 to 50. For example, id 50 gives 49 / 50 = 0.
            case 0: {
              return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            // Ids 51 to 100: id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
            case 1: {
              return internalGetViewDataBinding1(component, view, internalId, tag);
            }
            // Ids 101 to 150: id 101 gives 100 / 50 = 2 and id 150 gives 149 / 50 = 2.
            case 2: {
              return internalGetViewDataBinding2(component, view, internalId, tag);
            }
            // Ids 151 to 200: id 151 gives 150 / 50 = 3 and id 200 gives 199 / 50 = 3.
            case 3: {
              return internalGetViewDataBinding3(component, view, internalId, tag);
            }
            // Ids 201 to 203: id 203 gives 202 / 50 = 4. That is the largest band index any mapped
            // id can produce, so every mapped id meets one of these five cases.
            case 4: {
              return internalGetViewDataBinding4(component, view, internalId, tag);
            }
        }
    }
    // Null is returned only for an unmapped layoutId. A mapped id never gets here, because each
    // band case returns the result of a method that builds a binding or throws.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. Only ids 201 and 202 are handled. The tag
   * is taken from the first view alone, and the whole array is passed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view overload: it yields 0 for any layoutId never put into the
    // table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id only means the layout is mapped. Ids other than 201 and 202 still fall through
    // the switch below to null.
    if(internalId > 0) {
        // Only the first view's tag is checked; the tags of views[1] onward are not read here.
        Object tag = views[0].getTag();
        // As in the single-view overload, a missing tag is a RuntimeException. It is raised before
        // the switch, so it also fires for mapped ids that this switch has no case for, such as 5
        // or 203.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Switches on the id directly rather than by band, since only two cases exist.
        switch(internalId) {
          // Id 201: the tag on views[0] must equal layout/view_audience_room_top_0 exactly.
          case  LAYOUT_VIEWAUDIENCEROOMTOP: {
            if ("layout/view_audience_room_top_0".equals(tag)) {
              // The array reference is passed on as received, so the binding gets every root view
              // in the caller's order.
              return new ViewAudienceRoomTopBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_audience_room_top is invalid. Received: " + tag);
          }
          // Id 202 is handled the same way with its own tag, layout/view_include_room_top_0.
          case  LAYOUT_VIEWINCLUDEROOMTOP: {
            if ("layout/view_include_room_top_0".equals(tag)) {
              // As with id 201, the whole array goes to ViewIncludeRoomTopBindingImpl.
              return new ViewIncludeRoomTopBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_include_room_top is invalid. Received: " + tag);
          }
        }
    }
    // Reached for an unmapped layoutId and for every mapped id other than 201 and 202, including
    // 203 and all ids 1 to 200.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value through InnerLayoutIdLookup. Returns 0
   * for null and for any string not among the 203 keys, which is the same not-found value
   * SparseIntArray.get gives in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without reading InnerLayoutIdLookup and therefore
    // without triggering its static initialisation.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initialises InnerLayoutIdLookup and runs its 203 puts, and
    // later calls only read the map. Lookup needs the exact string: layout/title_0 finds
    // R.layout.title, while layout/title or layout/title_1 find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, which becomes 0 here. A present key is unboxed to
    // its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to its name through InnerBrLookup, covering ids 0 to 31.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key never put, so any localId below 0 or above 31 yields
    // null. For example, 5 yields data and 31 yields tokenResult.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as stored, so an unknown id gives the caller null rather than an
    // exception.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. A new ArrayList holding two new mapper instances
   * is built on every call, so a caller that changes the returned list does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the base adapters mapper from the androidx data binding library. It
    // is written with its full name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second comes from the com.example.base package. It is also fully qualified because it
    // shares the simple name DataBinderMapperImpl with this class.
    result.add(new com.example.base.DataBinderMapperImpl());
    // The list order is the order of the adds: the androidx mapper first, then the
    // com.example.base one.
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class with its own static
   * block, it is initialised only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 equals the number of puts, for ids 0 to 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 holds _all. Ids 1 to 31 carry names in ascending alphabetical order, from allChecked
      // to tokenResult, each id one more than the last.
      sKeys.put(0, "_all");
      sKeys.put(1, "allChecked");
      sKeys.put(2, "b2cItemCartGroup");
      sKeys.put(3, "cartHeadState");
      sKeys.put(4, "commentItem");
      // Id 5 holds data, so convertBrIdToString(5) returns this string and convertBrIdToString(32)
      // returns null.
      sKeys.put(5, "data");
      sKeys.put(6, "defaultImgBak");
      sKeys.put(7, "detailItem");
      sKeys.put(8, "docInfo");
      sKeys.put(9, "entity");
      sKeys.put(10, "good");
      sKeys.put(11, "goodInfo");
      sKeys.put(12, "goods");
      sKeys.put(13, "handler");
      sKeys.put(14, "hasChecked");
      sKeys.put(15, "hasHomeInfoData");
      sKeys.put(16, "healthInfo");
      sKeys.put(17, "imgBak");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "isEditMode");
      sKeys.put(20, "isEmpty");
      sKeys.put(21, "isMale");
      sKeys.put(22, "isO2o");
      sKeys.put(23, "isShowData");
      sKeys.put(24, "isShowGuardian");
      sKeys.put(25, "item");
      sKeys.put(26, "nearStore");
      sKeys.put(27, "o2oItemCartGroup");
      sKeys.put(28, "position");
      sKeys.put(29, "recorder");
      sKeys.put(30, "status");
      // Last entry, id 31. Because ids are consecutive from 0, the table size of 32 is one more
      // than the highest id.
      sKeys.put(31, "tokenResult");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId, initialised on its first access. Its 203
   * keys are exactly the tag strings the lookup methods compare against. So for each mapped
   * layout, calling getLayoutId(tag) and then getDataBinder with the result reaches the case that
   * accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 203 is the number of puts below. Keys are whole tag strings, and values are
     * the R.layout values used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(203);

    static {
      // Each key is layout/, then the layout name, then _0, the same literal that the matching
      // case in internalGetViewDataBinding0 compares against.
      sKeys.put("layout/activity_address_select_map_0", R.layout.activity_address_select_map);
      sKeys.put("layout/activity_anchor_list_0", R.layout.activity_anchor_list);
      sKeys.put("layout/activity_base_user_health_data_detail_0", R.layout.activity_base_user_health_data_detail);
      sKeys.put("layout/activity_blood_press_0", R.layout.activity_blood_press);
      sKeys.put("layout/activity_change_card_detail_0", R.layout.activity_change_card_detail);
      sKeys.put("layout/activity_change_card_list_0", R.layout.activity_change_card_list);
      sKeys.put("layout/activity_clockin_0", R.layout.activity_clockin);
      sKeys.put("layout/activity_comment_info_0", R.layout.activity_comment_info);
      sKeys.put("layout/activity_create_edit_recorder_0", R.layout.activity_create_edit_recorder);
      sKeys.put("layout/activity_device_bind_0", R.layout.activity_device_bind);
      sKeys.put("layout/activity_easysleep_0", R.layout.activity_easysleep);
      sKeys.put("layout/activity_entry_austin_list_0", R.layout.activity_entry_austin_list);
      sKeys.put("layout/activity_gumidu_result_0", R.layout.activity_gumidu_result);
      sKeys.put("layout/activity_health_top_audio_0", R.layout.activity_health_top_audio);
      sKeys.put("layout/activity_health_top_news_0", R.layout.activity_health_top_news);
      sKeys.put("layout/activity_health_top_video_0", R.layout.activity_health_top_video);
      // layout/activity_healthone_0 maps to R.layout.activity_healthone. Since keys are whole
      // strings, layout/activity_healthone_search_0 is a separate key with its own value.
      sKeys.put("layout/activity_healthone_0", R.layout.activity_healthone);
      sKeys.put("layout/activity_healthone_hadcoupon_0", R.layout.activity_healthone_hadcoupon);
      sKeys.put("layout/activity_healthone_search_0", R.layout.activity_healthone_search);
      sKeys.put("layout/activity_healthone_video_0", R.layout.activity_healthone_video);
      sKeys.put("layout/activity_herb_cart_0", R.layout.activity_herb_cart);
      sKeys.put("layout/activity_herb_order_result_0", R.layout.activity_herb_order_result);
      sKeys.put("layout/activity_herb_request_list_0", R.layout.activity_herb_request_list);
      sKeys.put("layout/activity_hotplan_0", R.layout.activity_hotplan);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lull_sleep_0", R.layout.activity_lull_sleep);
      sKeys.put("layout/activity_multi_avchat_0", R.layout.activity_multi_avchat);
      sKeys.put("layout/activity_return_order_detail_0", R.layout.activity_return_order_detail);
      sKeys.put("layout/activity_revice_wave_0", R.layout.activity_revice_wave);
      sKeys.put("layout/activity_select_record_0", R.layout.activity_select_record);
      sKeys.put("layout/activity_send_gift_0", R.layout.activity_send_gift);
      sKeys.put("layout/activity_sizhenyi_result_0", R.layout.activity_sizhenyi_result);
      sKeys.put("layout/activity_sleepmusic_category_0", R.layout.activity_sleepmusic_category);
      sKeys.put("layout/activity_temperature_result_0", R.layout.activity_temperature_result);
      sKeys.put("layout/activity_user_gumidu_detail_0", R.layout.activity_user_gumidu_detail);
      sKeys.put("layout/activity_user_yandi_detail_0", R.layout.activity_user_yandi_detail);
      sKeys.put("layout/activity_yandi_result_0", R.layout.activity_yandi_result);
      sKeys.put("layout/add_drug_item_0", R.layout.add_drug_item);
      sKeys.put("layout/audio_list_item_0", R.layout.audio_list_item);
      sKeys.put("layout/clockin_time_pop_0", R.layout.clockin_time_pop);
      sKeys.put("layout/comment_list_dialog_layout_0", R.layout.comment_list_dialog_layout);
      sKeys.put("layout/comment_report_dialog_layout_0", R.layout.comment_report_dialog_layout);
      sKeys.put("layout/common_title_0", R.layout.common_title);
      sKeys.put("layout/custom_good_message_layout_0", R.layout.custom_good_message_layout);
      sKeys.put("layout/dialog_audio_list_0", R.layout.dialog_audio_list);
      sKeys.put("layout/dialog_audio_play_0", R.layout.dialog_audio_play);
      sKeys.put("layout/dialog_audio_video_0", R.layout.dialog_audio_video);
      sKeys.put("layout/dialog_clock_adddrug_0", R.layout.dialog_clock_adddrug);
      sKeys.put("layout/dialog_clock_searchdrug_0", R.layout.dialog_clock_searchdrug);
      // For dialog_clock_time_down, getLayoutId returns its R.layout value, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 50, the last id of internalGetViewDataBinding0.
      sKeys.put("layout/dialog_clock_time_down_0", R.layout.dialog_clock_time_down);
      sKeys.put("layout/dialog_newer_gift_0", R.layout.dialog_newer_gift);
      sKeys.put("layout/dialog_platform_item_0", R.layout.dialog_platform_item);
      sKeys.put("layout/dialog_rx_goods_0", R.layout.dialog_rx_goods);
      sKeys.put("layout/dialog_select_recorder_0", R.layout.dialog_select_recorder);
      sKeys.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_wy_msg_0", R.layout.dialog_wy_msg);
      // Key for the layout named empty: getLayoutId("layout/empty_0") returns R.layout.empty,
      // which maps on to id 58.
      sKeys.put("layout/empty_0", R.layout.empty);
      sKeys.put("layout/empty_change_card_list_0", R.layout.empty_change_card_list);
      sKeys.put("layout/empty_continue_sugar_0", R.layout.empty_continue_sugar);
      sKeys.put("layout/empty_measure_0", R.layout.empty_measure);
      sKeys.put("layout/empty_measure_sugar_0", R.layout.empty_measure_sugar);
      sKeys.put("layout/empty_onece_sugar_0", R.layout.empty_onece_sugar);
      sKeys.put("layout/float_audio_layout_0", R.layout.float_audio_layout);
      sKeys.put("layout/float_video_layout_0", R.layout.float_video_layout);
      sKeys.put("layout/fragment_alink_login_0", R.layout.fragment_alink_login);
      sKeys.put("layout/fragment_alink_wxbind_0", R.layout.fragment_alink_wxbind);
      sKeys.put("layout/fragment_clockin_0", R.layout.fragment_clockin);
      sKeys.put("layout/fragment_create_record_0", R.layout.fragment_create_record);
      sKeys.put("layout/fragment_health_top_audio_0", R.layout.fragment_health_top_audio);
      sKeys.put("layout/fragment_healthone_coupon_0", R.layout.fragment_healthone_coupon);
      sKeys.put("layout/fragment_healthone_coupon_list_0", R.layout.fragment_healthone_coupon_list);
      // layout/fragment_healthone_home_0 and the four fragment_healthone_home_ keys after it are
      // five separate entries. A tag must match one of them in full to return a value other than
      // 0.
      sKeys.put("layout/fragment_healthone_home_0", R.layout.fragment_healthone_home);
      sKeys.put("layout/fragment_healthone_home_all_0", R.layout.fragment_healthone_home_all);
      sKeys.put("layout/fragment_healthone_home_article_0", R.layout.fragment_healthone_home_article);
      sKeys.put("layout/fragment_healthone_home_video_0", R.layout.fragment_healthone_home_video);
      sKeys.put("layout/fragment_healthone_home_week_0", R.layout.fragment_healthone_home_week);
      sKeys.put("layout/fragment_healthone_mall_0", R.layout.fragment_healthone_mall);
      sKeys.put("layout/fragment_healthone_mine_0", R.layout.fragment_healthone_mine);
      sKeys.put("layout/fragment_healthone_share_0", R.layout.fragment_healthone_share);
      sKeys.put("layout/fragment_healthone_star_0", R.layout.fragment_healthone_star);
      sKeys.put("layout/fragment_healthone_week_inner_0", R.layout.fragment_healthone_week_inner);
      sKeys.put("layout/fragment_landscape_video_0", R.layout.fragment_landscape_video);
      sKeys.put("layout/fragment_lull_sleep_0", R.layout.fragment_lull_sleep);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mobile_login_0", R.layout.fragment_mobile_login);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_inqury_0", R.layout.fragment_new_inqury);
      sKeys.put("layout/fragment_offen_buy_0", R.layout.fragment_offen_buy);
      sKeys.put("layout/fragment_online_store_0", R.layout.fragment_online_store);
      sKeys.put("layout/fragment_patient_list_0", R.layout.fragment_patient_list);
      sKeys.put("layout/fragment_portrait_video_0", R.layout.fragment_portrait_video);
      sKeys.put("layout/fragment_sleep_category_0", R.layout.fragment_sleep_category);
      sKeys.put("layout/fragment_sleepmusic_home_0", R.layout.fragment_sleepmusic_home);
      sKeys.put("layout/fragment_weight_result_0", R.layout.fragment_weight_result);
      sKeys.put("layout/fragment_wx_login_0", R.layout.fragment_wx_login);
      sKeys.put("layout/goodsdetail_video_0", R.layout.goodsdetail_video);
      sKeys.put("layout/head_hotplan_0", R.layout.head_hotplan);
      sKeys.put("layout/head_new_home_0", R.layout.head_new_home);
      sKeys.put("layout/head_user_blood_pressure_0", R.layout.head_user_blood_pressure);
      sKeys.put("layout/head_user_gumidu_0", R.layout.head_user_gumidu);
      sKeys.put("layout/head_user_sizhenyi_0", R.layout.head_user_sizhenyi);
      sKeys.put("layout/head_user_sugar_0", R.layout.head_user_sugar);
      sKeys.put("layout/head_user_temperature_0", R.layout.head_user_temperature);
      sKeys.put("layout/head_user_weight_0", R.layout.head_user_weight);
      sKeys.put("layout/head_user_xindian_0", R.layout.head_user_xindian);
      sKeys.put("layout/head_user_xuehongdanbai_0", R.layout.head_user_xuehongdanbai);
      sKeys.put("layout/head_user_xueniao_0", R.layout.head_user_xueniao);
      sKeys.put("layout/head_user_xuetong_0", R.layout.head_user_xuetong);
      sKeys.put("layout/head_user_xueyang_0", R.layout.head_user_xueyang);
      sKeys.put("layout/head_user_xuezhi_0", R.layout.head_user_xuezhi);
      sKeys.put("layout/head_user_yandi_0", R.layout.head_user_yandi);
      sKeys.put("layout/head_user_yaowei_0", R.layout.head_user_yaowei);
      sKeys.put("layout/header_fragment_sleepmusic_0", R.layout.header_fragment_sleepmusic);
      sKeys.put("layout/healthone_comment_item_0", R.layout.healthone_comment_item);
      sKeys.put("layout/home_inqury_service_layout_0", R.layout.home_inqury_service_layout);
      sKeys.put("layout/home_regisst_0", R.layout.home_regisst);
      sKeys.put("layout/inner_sleepmusic_item_0", R.layout.inner_sleepmusic_item);
      sKeys.put("layout/inputtext_dialog_layout_0", R.layout.inputtext_dialog_layout);
      sKeys.put("layout/item_add_cart_status_0", R.layout.item_add_cart_status);
      sKeys.put("layout/item_anchor_list_0", R.layout.item_anchor_list);
      sKeys.put("layout/item_audience_good_0", R.layout.item_audience_good);
      sKeys.put("layout/item_audio_device_0", R.layout.item_audio_device);
      sKeys.put("layout/item_audio_text_0", R.layout.item_audio_text);
      sKeys.put("layout/item_blood_pressure_detail_0", R.layout.item_blood_pressure_detail);
      sKeys.put("layout/item_change_card_0", R.layout.item_change_card);
      sKeys.put("layout/item_change_card_pay_0", R.layout.item_change_card_pay);
      sKeys.put("layout/item_coupon_healthone_0", R.layout.item_coupon_healthone);
      sKeys.put("layout/item_coupon_history_healthone_0", R.layout.item_coupon_history_healthone);
      sKeys.put("layout/item_entryaustin_0", R.layout.item_entryaustin);
      // The three item_famousdoctor keys map to three different R.layout values, which in turn
      // become ids 131, 132 and 133.
      sKeys.put("layout/item_famousdoctor_0", R.layout.item_famousdoctor);
      sKeys.put("layout/item_famousdoctor_double_0", R.layout.item_famousdoctor_double);
      sKeys.put("layout/item_famousdoctor_single_0", R.layout.item_famousdoctor_single);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/item_fragment_patient_foot_0", R.layout.item_fragment_patient_foot);
      sKeys.put("layout/item_fragment_patient_list_0", R.layout.item_fragment_patient_list);
      sKeys.put("layout/item_good_chinese_medicine_0", R.layout.item_good_chinese_medicine);
      sKeys.put("layout/item_gumidu_0", R.layout.item_gumidu);
      sKeys.put("layout/item_healthone_article_0", R.layout.item_healthone_article);
      sKeys.put("layout/item_healthone_star_0", R.layout.item_healthone_star);
      sKeys.put("layout/item_healthone_video_0", R.layout.item_healthone_video);
      sKeys.put("layout/item_home_ad_0", R.layout.item_home_ad);
      sKeys.put("layout/item_im_message_0", R.layout.item_im_message);
      sKeys.put("layout/item_live_good_0", R.layout.item_live_good);
      sKeys.put("layout/item_multi_current_inqury_0", R.layout.item_multi_current_inqury);
      sKeys.put("layout/item_multi_current_order_0", R.layout.item_multi_current_order);
      sKeys.put("layout/item_nearby_store_0", R.layout.item_nearby_store);
      sKeys.put("layout/item_nearby_store_default_0", R.layout.item_nearby_store_default);
      sKeys.put("layout/item_nearby_store_single_0", R.layout.item_nearby_store_single);
      sKeys.put("layout/item_newhome_list_0", R.layout.item_newhome_list);
      sKeys.put("layout/item_plan_category_0", R.layout.item_plan_category);
      sKeys.put("layout/item_portrait_video_0", R.layout.item_portrait_video);
      sKeys.put("layout/item_record_list_0", R.layout.item_record_list);
      sKeys.put("layout/item_return_good_0", R.layout.item_return_good);
      sKeys.put("layout/item_select_record_list_0", R.layout.item_select_record_list);
      sKeys.put("layout/item_single_current_inqury_0", R.layout.item_single_current_inqury);
      sKeys.put("layout/item_single_current_order_0", R.layout.item_single_current_order);
      sKeys.put("layout/item_sizhenyi_0", R.layout.item_sizhenyi);
      sKeys.put("layout/item_store_good_0", R.layout.item_store_good);
      sKeys.put("layout/item_store_good_single_0", R.layout.item_store_good_single);
      // layout/item_sugar_cgm_detail_0 leads to id 161 and layout/item_sugar_detail_0 to id 162,
      // both handled in internalGetViewDataBinding3.
      sKeys.put("layout/item_sugar_cgm_detail_0", R.layout.item_sugar_cgm_detail);
      sKeys.put("layout/item_sugar_detail_0", R.layout.item_sugar_detail);
      sKeys.put("layout/item_temperature_detail_0", R.layout.item_temperature_detail);
      sKeys.put("layout/item_top_news_0", R.layout.item_top_news);
      sKeys.put("layout/item_two_current_inqury_0", R.layout.item_two_current_inqury);
      sKeys.put("layout/item_two_current_order_0", R.layout.item_two_current_order);
      sKeys.put("layout/item_valuechange_card_expand_0", R.layout.item_valuechange_card_expand);
      sKeys.put("layout/item_valuechange_card_list_0", R.layout.item_valuechange_card_list);
      sKeys.put("layout/item_week_video_0", R.layout.item_week_video);
      sKeys.put("layout/item_weight_detail_0", R.layout.item_weight_detail);
      sKeys.put("layout/item_xindian_detail_0", R.layout.item_xindian_detail);
      sKeys.put("layout/item_xuehongdanbai_detail_0", R.layout.item_xuehongdanbai_detail);
      sKeys.put("layout/item_xueniao_detail_0", R.layout.item_xueniao_detail);
      sKeys.put("layout/item_xuetong_detail_0", R.layout.item_xuetong_detail);
      sKeys.put("layout/item_xueyang_detail_0", R.layout.item_xueyang_detail);
      sKeys.put("layout/item_xuezhi_detail_0", R.layout.item_xuezhi_detail);
      sKeys.put("layout/item_yandi_0", R.layout.item_yandi);
      sKeys.put("layout/item_yaowei_detail_0", R.layout.item_yaowei_detail);
      sKeys.put("layout/landscape_video_dialog_share_layout_0", R.layout.landscape_video_dialog_share_layout);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_cart_head_0", R.layout.layout_cart_head);
      sKeys.put("layout/layout_clock_music_bottom_controll_0", R.layout.layout_clock_music_bottom_controll);
      sKeys.put("layout/layout_no_content_0", R.layout.layout_no_content);
      sKeys.put("layout/layout_patient_disease_dialog_0", R.layout.layout_patient_disease_dialog);
      // Tag for layout_evteria_bottom_controll, the same string the id-185 case checks. A tag read
      // from such a view therefore goes through getLayoutId and getDataBinder to
      // LayoutSleepMusicBottomControllBindingImpl.
      sKeys.put("layout/layout_evteria_bottom_controll_0", R.layout.layout_evteria_bottom_controll);
      sKeys.put("layout/live_anchor_base_layout_0", R.layout.live_anchor_base_layout);
      sKeys.put("layout/pinglun_item_0", R.layout.pinglun_item);
      sKeys.put("layout/pop_audio_device_0", R.layout.pop_audio_device);
      sKeys.put("layout/regist_dialog_0", R.layout.regist_dialog);
      sKeys.put("layout/report_comment_item_0", R.layout.report_comment_item);
      sKeys.put("layout/search_drug_item_0", R.layout.search_drug_item);
      sKeys.put("layout/self_center_setting_ideal_0", R.layout.self_center_setting_ideal);
      sKeys.put("layout/simple_title_0", R.layout.simple_title);
      sKeys.put("layout/sleepmusic_category_item_0", R.layout.sleepmusic_category_item);
      sKeys.put("layout/sleepmusic_item_0", R.layout.sleepmusic_item);
      sKeys.put("layout/team_avchat_activity_0", R.layout.team_avchat_activity);
      sKeys.put("layout/team_avchat_audio_layout_0", R.layout.team_avchat_audio_layout);
      sKeys.put("layout/team_avchat_video_layout_0", R.layout.team_avchat_video_layout);
      sKeys.put("layout/text_coupon_layout_0", R.layout.text_coupon_layout);
      // layout/title_0 maps to R.layout.title and is a different key from the simple_title key, so
      // each tag resolves only to its own layout.
      sKeys.put("layout/title_0", R.layout.title);
      // The three view_ keys map to layouts with ids 201 to 203. getLayoutId treats them like
      // every other key, while getDataBinder's View[] overload accepts only the first two.
      sKeys.put("layout/view_audience_room_top_0", R.layout.view_audience_room_top);
      sKeys.put("layout/view_include_room_top_0", R.layout.view_include_room_top);
      // Final put. Taken together, the 203 entries here give, in the reverse direction, the same
      // set of layouts as the 203 keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_item_audience_live_room_info_0", R.layout.view_item_audience_live_room_info);
    }
  }
}
