/*
 * Runs Robolectric UI tests over the health one video and article pages, the top news list, sleep
 * music and the sleep clock-in screens, with the app talking to a backend started once for the
 * class. Most tests start a screen from a plain host activity through the app's own launcher
 * method, then build the started intent with open. They drive the screen with click and find,
 * which match views by resource entry name or exact text. waitFor then pumps the main looper until
 * the views or a backend answer read through ask show the expected state. Tests share state
 * through CacheUtils preferences (protocol flag, session token, member id), set before a screen
 * opens, and through the single backend store.
 */
package com.example.yiyaoguan111.media;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evteria.manager.SleepMusicManager;
import com.evteria.ui.activity.SleepMusicCategoryActivity;
import com.example.backend.Backend;
import com.example.yiyaoguan111.exoplayer.PageListPlayManager;
import com.example.yiyaoguan111.healthone.HealthOneActivity;
import com.example.yiyaoguan111.healthone.HealthoneStarActivity;
import com.example.yiyaoguan111.healthone.fragment.HealthOneCouponFragment;
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneHomeVideoViewModel;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioActivity;
import com.example.yiyaoguan111.topnews.ui.HealthTopAudioFragment;
import com.example.yiyaoguan111.topnews.ui.HealthTopNewsActivity;
import com.example.yiyaoguan111.topnews.ui.HealthTopVideoActivity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.sollaNix.dialog.ClockTimeDownDialog;
import com.umeng.socialize.ShareAction;
import com.sollaNix.ui.activity.ClockInActivity;
import com.sollaNix.viewmodel.ClockInViewModel;
import com.zensavia.addresspicker.widget.WheelView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of health one, top news, sleep music and the sleep clock-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MediaJobsTest {

    /**
     * Runs once before any test of the class, so every test reads and writes the same backend
     * store; the tests mostly use their own session ids, such as S-share or S-coupon, to keep
     * their likes, shares and comments apart.
     */
    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    /**
     * The music manager is reached through a static instance that outlives a single test, so a
     * playing track or running sleep timer would otherwise carry into the tests that follow.
     */
    @After
    public void stopMusic() {
        SleepMusicManager.Companion.getInstance().release();
    }

    @Test
    public void healthOneShowsItsTabsAndTheArticleList() throws Exception {
        // A plain activity whose shadow records the intent that upActivity starts, so the test can
        // take that intent and build the real screen from it.
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        // The 睡眠 tab appears only once the tabs have come back from the backend, so waiting for it
        // waits for the whole tab row.
        waitFor(a, () -> texts(a).contains("睡眠"));
        List<String> shown = texts(a);
        // The message prints every shown text, so a missing tab can be seen in the failure.
        assertTrue(shown.toString(), shown.containsAll(List.of("推荐", "视频", "文章", "睡眠")));
        assertFalse("no week tab outside the week entry", shown.contains("周报"));
        // click finds the tab by its text, climbs to its clickable parent and idles the looper so
        // the article page is built before the wait.
        click(a, "文章");
        waitFor(a, () -> texts(a).contains("冬季如何预防感冒"));
        assertTrue(texts(a).contains("糖尿病饮食三原则"));
    }

    @Test
    public void healthOneOpensOnItsVideosAndPlaysTheFirst() throws Exception {
        // The player is taken by its key before the page opens and the listener is added first, so
        // the first isPlaying=true the page causes is recorded; the test relies on the video page
        // playing through this same player.
        ExoPlayer player = PageListPlayManager.get("HEALTHONE_VIDEO").exoPlayer;
        List<String> played = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Records the last path segment of the playing item's uri, so an item whose uri
                // ends in 101.wav is stored as "101.wav".
                if (isPlaying) played.add(player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
            }
        });
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).containsAll(List.of("慢走比快跑更合适", "帮助放松入睡")));
        // Waits until item 101 has played at all, then checks it was the first, so another item
        // starting before it fails the test.
        waitFor(a, () -> played.contains("101.wav"));
        assertEquals("101.wav", played.get(0));
    }

    @Test
    public void healthOneVideoIsStarredByTheSignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Protocol agreed, a token and a member id make the app treat the user as signed in, so
        // tapping the star sends it rather than opening the login.
        CacheUtils.putBoolean(app, StringUtil.PROTOCOL_AGREE, true);
        CacheUtils.putString(app, StringUtil.TOKEN, "S-media");
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "M-media");
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("慢走比快跑更合适"));
        // Found by resource entry name tv_star, the same view that click taps below.
        TextView stars = (TextView) find(a.getWindow().getDecorView(), "tv_star");
        assertEquals("0", stars.getText().toString());
        click(a, "tv_star");
        // interact answers the status for the given session, and waitFor asks again on each round
        // until the backend has the like.
        waitFor(a, () -> ask("api/healthOne/interact?newsId=101&sessionId=S-media").contains("\"likeStatus\":true"));
        assertTrue(ask("api/healthOne/interact?newsId=101&sessionId=S-media").contains("\"likeCount\":1"));
    }

    /** 我的's likes (shown with the AI banner): the user's liked and shared videos, each opening its video. */
    @Test
    public void likedAndSharedVideosAreListed() throws Exception {
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.TOKEN, "S-likes");
        // The like and the share are made through the API before the screen opens, so both tabs
        // have one item each to list.
        ask("api/healthOne/like?newsId=101&sessionId=S-likes&memberId=&type=1");
        ask("api/healthOne/share?newsId=104&sessionId=S-likes&shareWay=wx&memberId=");
        Activity host = host();
        HealthoneStarActivity.upActivity(host);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        // Each tab loads its own list into the pager with id viewpager (lower case), which is a
        // different id from the viewPager that page(a) looks up.
        for (String tab : new String[] {"喜欢", "分享"}) {
            click(a, tab);
            waitFor(a, () -> find(page(a, "viewpager"), "iv_img") != null);
            View row = find(page(a, "viewpager"), "iv_img");
            while (!row.isClickable()) row = (View) row.getParent();
            row.performClick();
            // The started intent carries the tapped item as a serializable extra under
            // preTopNewsItem; 喜欢 must open 101 and 分享 must open 104, matching the two calls above.
            TopNewsItem opened = (TopNewsItem) shadowOf(a).getNextStartedActivity().getSerializableExtra("preTopNewsItem");
            assertEquals(tab.equals("喜欢") ? 101 : 104, opened.getId());
        }
    }

    /** A long press on a video's comment reports it for the reason picked. */
    @Test
    public void videoCommentIsReported() throws Exception {
        // A signed-in video page; the comment box shows the other users' comments from the
        // backend.
        Activity a = videoPage("S-report", "M-report").get();
        click(a, "tv_comment");
        // The comment text comes from the backend's comment list and shows inside the comment
        // dialog, which is why it is looked up in the dialogs.
        waitFor(a, () -> findInDialogs("加微信领免费体检卡") != null);
        ((View) findInDialogs("加微信领免费体检卡").getParent()).performLongClick();
        waitFor(a, () -> findInDialogs("垃圾广告") != null);
        click(a, "垃圾广告");
        // The toast is read from Robolectric's record of the latest toast, since no view shows it.
        waitFor(a, () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend keeps the chosen reason on the comment, so the list answer shows it.
        assertTrue(ask("api/healthOne/comment/list?newsId=101&pageNo=1&pageSize=20").contains("\"reportName\":\"垃圾广告\""));
    }

    @Test
    public void healthOneVideoIsSharedToWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.putBoolean(app, StringUtil.PROTOCOL_AGREE, true);
        CacheUtils.putString(app, StringUtil.TOKEN, "S-share");
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "M-share");
        // A package with the name the share code checks is installed in the shadow package
        // manager, with the signature bytes as given, so the share path treats the app as present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // A static switch on ShareAction lets the share finish; it is set back at the end of the
        // test.
        ShareAction.setShareDone(true);
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("慢走比快跑更合适"));
        click(a, "tv_share");
        waitFor(a, () -> texts(a).contains("微信好友"));
        click(a, "微信好友");
        // The share count for the session rises to 1 once the app reports the share to the
        // backend.
        waitFor(a, () -> ask("api/healthOne/interact?newsId=101&sessionId=S-share").contains("\"shareCount\":1"));
        ShareAction.setShareDone(false);
    }

    @Test
    public void healthOneCouponIsTakenOncePerUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.putBoolean(app, StringUtil.PROTOCOL_AGREE, true);
        CacheUtils.putString(app, StringUtil.TOKEN, "S-coupon");
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "M-coupon");
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        // The screen is kept as a FragmentActivity so a fragment can be put into its container.
        FragmentActivity a = (FragmentActivity) open(shadowOf(host).getNextStartedActivity());
        // commitNow attaches the coupon fragment at once, before the wait starts looking for its
        // 领取 button.
        a.getSupportFragmentManager().beginTransaction()
                .add(com.example.yiyaoguan111.R.id.fragment_container, HealthOneCouponFragment.getFragment()).commitNow();
        waitFor(a, () -> texts(a).contains("领取"));
        click(a, "领取");
        waitFor(a, () -> texts(a).contains("已领取"));
        String list = ask("HealthyONE/healthyOneCouponList?channel=0&pageNo=1&pageSize=20&sessionId=S-coupon");
        // The [^}]* keeps both keys inside one JSON object, so the RECEIVE_FLAG of another coupon
        // in the list can't satisfy the match.
        assertTrue(list, list.matches(".*\"couponTypeId\":\"HC01\"[^}]*\"RECEIVE_FLAG\":\"0\".*"));
        // The coupon API is asked directly for the same user, and its status code must be "0" as
        // the message requires.
        assertTrue("once per user", ask("api/coupon/getCouponByCouponTypeIds?couponTypeIds=HC01&platFormType=app&userId=S-coupon")
                .contains("\"statusCode\":\"0\""));
    }

    @Test
    public void healthOneVideoGetsACommentOfTheSignedInUser() throws Exception {
        // The cached user name is what the new comment is shown under.
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.USERNAME, "小明");
        Activity a = videoPage("S-media", "M-media").get();
        click(a, "tv_comment");
        // the comment list has loaded (its title counts them): a later first page would replace the new comment
        waitFor(a, () -> texts(a).stream().anyMatch(t -> t.endsWith("条评论")));
        // click looks in showing dialogs before the window, so this second tap reaches the
        // tv_comment inside the open comment list and opens the input box.
        click(a, "tv_comment");
        waitFor(a, () -> findInDialogs("et_room_msg_input") != null);
        ((EditText) findInDialogs("et_room_msg_input")).setText("坚持散步很有用");
        click(a, "tv_send_comment");
        // The new comment shows in the open list without a reload, and the backend has stored it
        // too.
        waitFor(a, () -> texts(a).contains("坚持散步很有用"));
        assertTrue(ask("api/healthOne/comment/list?newsId=101&pageNo=1&pageSize=20").contains("坚持散步很有用"));
    }

    @Test
    public void topNewsListsTheNewsAndPlaysOne() throws Exception {
        Activity host = host();
        // The news list screen is started through its static opener, the same route the app uses.
        HealthTopNewsActivity.openTopNewActivity(host);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("冬季如何预防感冒"));
        assertTrue(texts(a).containsAll(List.of("高血压患者的晨间运动", "糖尿病饮食三原则", "睡前拉伸五分钟")));
        // Tapping a title starts the video screen; the intent is taken here but the screen is
        // built only after the listener is in place.
        click(a, "高血压患者的晨间运动");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HealthTopVideoActivity.class.getName(), next.getComponent().getClassName());
        // The portrait video player is taken by its key, and the listener is added before
        // open(next), so the first started item is recorded.
        ExoPlayer player = PageListPlayManager.get("PORTRAIT_VIDEO").exoPlayer;
        List<String> played = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) played.add(player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
            }
        });
        Activity video = open(next);
        waitFor(video, () -> played.contains("101.wav"));
        assertEquals("the clicked video plays first", "101.wav", played.get(0));
    }

    @Test
    public void anArticleIsHeardFromItself() throws Exception {
        // The article 糖尿病饮食三原则, opened the way a user reaches it from the articles tab.
        Activity article = open(articleIntent());
        click(article, "iv_star_listen");
        // The listen player lives in the fragment placed in fl_audio, and the player's item list
        // shows what will be heard.
        HealthTopAudioFragment audio = (HealthTopAudioFragment) ((FragmentActivity) article).getSupportFragmentManager().findFragmentById(com.example.yiyaoguan111.R.id.fl_audio);
        waitFor(article, () -> audio.getExoPlayer().getMediaItemCount() > 0);
        // The article screen queues the opened article's audio at index 0, so 103.wav has to come
        // before any other item.
        assertEquals("the opened article is heard first", "103.wav", audio.getExoPlayer().getMediaItemAt(0).localConfiguration.uri.getLastPathSegment());
    }

    /** A guest's star on an article, after logging in to an account that liked it already, takes that like back. */
    @Test
    public void aGuestsStarOnAnArticleFollowsTheAccountLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.putBoolean(app, StringUtil.PROTOCOL_AGREE, true);
        // Empty token and member id make the app treat the user as a guest, so the star goes
        // through the login first.
        CacheUtils.putString(app, StringUtil.TOKEN, "");
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "");
        // The like is made under S-reader before the page loads, so the account already likes item
        // 103 when it logs in.
        ask("api/healthOne/like?newsId=103&sessionId=S-reader&type=1"); // the account's earlier like
        assertTrue(ask("api/healthOne/interact?newsId=103&sessionId=S-reader").contains("\"likeStatus\":true"));
        Activity article = open(articleIntent());
        // countsIn waits for the like status and counts of the open item; a star tapped earlier
        // would race their reply.
        waitFor(article, () -> countsIn(article));
        click(article, "ll_star");
        // The guest's tap started the login proxy activity, which is opened here so it can start
        // the login itself.
        Activity login = open(shadowOf(article).getNextStartedActivity());
        // The account's token and member id are cached as a login would leave them, before the
        // result is handed back.
        CacheUtils.putString(app, StringUtil.TOKEN, "S-reader");
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, "M-reader");
        // The result goes to the proxy for the intent it started; the article then sends the star
        // under S-reader, and that star takes back the earlier like.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        waitFor(article, () -> ask("api/healthOne/interact?newsId=103&sessionId=S-reader").contains("\"likeStatus\":false"));
    }

    @Test
    public void healthOneSearchFindsTheWord() throws Exception {
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("睡眠"));
        click(a, "iv_search");
        Activity search = open(shadowOf(a).getNextStartedActivity());
        ((EditText) find(search.getWindow().getDecorView(), "et_search")).setText("感冒");
        click(search, "tv_search");
        waitFor(search, () -> texts(search).contains("冬季如何预防感冒"));
        // Only articles whose titles hold the word are listed.
        assertFalse(texts(search).contains("糖尿病饮食三原则"));
        // A video row would show its play time, such as 00:02; an article row shows none.
        assertFalse("an article shows no video time", texts(search).contains("00:02"));
    }

    @Test
    public void healthOneSleepTabOpensAMusicCategory() throws Exception {
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("睡眠"));
        // The 睡眠 tab lists the music categories, loaded from the backend.
        click(a, "睡眠");
        waitFor(a, () -> texts(a).contains("冥想引导"));
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("雨声", "月光", "身体扫描")));
    }

    @Test
    public void sleepMusicCategoryPlaysATrack() throws Exception {
        Activity host = host();
        // Category code "02" as the backend stores it; the list shows only that category's tracks.
        SleepMusicCategoryActivity.upActivity(host, "02");
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("月光"));
        assertTrue(texts(a).contains("晚风"));
        assertFalse("only the picked category's tracks", texts(a).contains("雨声"));
        click(a, "月光");
        SleepMusicManager music = SleepMusicManager.Companion.getInstance();
        // shouldShowPauseButton turns true once the track plays.
        waitFor(a, music::shouldShowPauseButton);
        TextView title = (TextView) find(a.getWindow().getDecorView(), "tvMusicTitle");
        // contentEquals compares with the CharSequence that getText returns, and the wait covers
        // the title being set after playback starts.
        waitFor(a, () -> "月光".contentEquals(title.getText()));
    }

    @Test
    public void theSleepTimerStopsTheMusic() throws Exception {
        Activity host = host();
        SleepMusicCategoryActivity.upActivity(host, "01");
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("雨声"));
        click(a, "雨声");
        SleepMusicManager music = SleepMusicManager.Companion.getInstance();
        waitFor(a, music::shouldShowPauseButton);
        // Opens the timer, enables it and picks 15 minutes, in the order the controls need.
        click(a, "ivPlayTime");
        click(a, "tbEnableTime");
        click(a, "tv15Min");
        TextView left = (TextView) find(a.getWindow().getDecorView(), "tvTimeDown");
        // idleFor moves the main looper's clock forward 10 minutes and runs the tasks that fall
        // due, so no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue("still playing after 10 of 15 minutes", music.shouldShowPauseButton());
        // With 15 minutes set and 10 gone, 5:00 remain; the pattern also accepts 00:04:5x, such as
        // 00:04:59, in case a tick has run ahead. Both forms keep the spaces around the time.
        assertTrue(left.getText().toString(), left.getText().toString().matches(" 00:0(5:00|4:5\\d) "));
        // One second past the 15-minute mark, so the timer's last task has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        assertFalse("paused when the timer ran out", music.shouldShowPauseButton());
        // The countdown text is cleared once the timer stops the music.
        assertEquals("", left.getText().toString());
    }

    @Test
    public void clockInMorningCheckIn() throws Exception {
        // The clock-in screen is opened from the intent its web page would make, for record R900,
        // which the backend knows.
        Activity a = open(clockIn("R900"));
        // The day's report must be in before a check-in, because the check-in sends its resultId.
        waitFor(a, () -> report(a) != null);
        // llMiddle opens the time picker as a popup window, which the application's shadow
        // records.
        click(a, "llMiddle");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the time picker opened", pop);
        // a finger put on the hour wheel while it flings holds it: the labels stay hidden until it lifts
        WheelView hour = (WheelView) find(pop.getContentView(), "hour");
        View tvHour = find(pop.getContentView(), "tvHour");
        // All three events share the down time t; moving 50 px in 10 ms gives the wheel a fling
        // speed.
        long t = SystemClock.uptimeMillis();
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 60, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 60, 0));
        shadowOf(Looper.getMainLooper()).runOneTask(); // a frame or two of the fling; idling would run it to its end
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The delta of 0 needs the alpha to be exactly 0.
        assertEquals("hidden while the wheel flings", 0f, tvHour.getAlpha(), 0f);
        t = SystemClock.uptimeMillis();
        // A new finger down while the wheel still moves holds it where it is.
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 60, 0));
        // A second passes with the finger still down, and the labels must stay hidden all that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("hidden while the finger holds the wheel", 0f, tvHour.getAlpha(), 0f);
        // Lifting the finger ends the hold; a second later the labels are back at full alpha.
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 60, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, tvHour.getAlpha(), 0f);
        // Items 7 and 30 are set directly, and the check below shows them coming out as 07:30.
        hour.setCurrentItem(7);
        ((WheelView) find(pop.getContentView(), "min")).setCurrentItem(30);
        // tv_sure confirms the picked time and sends the check-in.
        find(pop.getContentView(), "tv_sure").performClick();
        waitFor(a, () -> texts(a).contains("07:30已打卡"));
        assertTrue(texts(a).contains("重新打卡"));
        // the check-in is kept: the screen opened again shows it from the report
        Activity again = open(clockIn("R900"));
        waitFor(again, () -> texts(again).contains("07:30已打卡"));
    }

    @Test
    public void clockInRestStartsTheCountDown() throws Exception {
        // The monitorName 小憩 opens the rest page instead of the default 起床.
        Activity a = open(clockIn("R900", "小憩"));
        waitFor(a, () -> report(a) != null);
        // Looks only inside the page the ViewPager2 currently shows.
        find(page(a), "llMiddle").performClick();
        // The count-down is a ClockTimeDownDialog, so the wait looks for one of that type that is
        // showing.
        waitFor(a, () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ClockTimeDownDialog && d.isShowing()));
        // Inside the dialog the test picks the sleep music, 15 minutes, then starts; click
        // searches showing dialogs first.
        click(a, "tvSleepMusic");
        click(a, "tv_15_min");
        click(a, "tvStart");
        waitFor(a, () -> texts(a).stream().anyMatch(t -> t.endsWith("开始小憩")));
        SleepMusicManager music = SleepMusicManager.Companion.getInstance();
        // Starting the rest sets the music manager's timer to 15.
        assertEquals(15L, music.getTimeStatus().getTime());
        assertEquals("雨声", music.getCurrentMusicItem(null).getTitle());
        // The exact text is kept so the reopened screen can be checked against it.
        String rest = texts(a).stream().filter(t -> t.endsWith("开始小憩")).findFirst().get();
        // the rest is kept: the screen opened again shows it from the report
        Activity again = open(clockIn("R900", "小憩"));
        waitFor(again, () -> texts(again).contains(rest));
    }

    @Test
    public void clockInOfAnUnknownRecordShowsTheFailure() throws Exception {
        // R404 is unknown to the backend, so the report request fails.
        Activity a = open(clockIn("R404"));
        waitFor(a, () -> ShadowToast.getTextOfLatestToast() != null);
        // The backend's failure text is shown as the toast, as it is.
        assertEquals("not found", ShadowToast.getTextOfLatestToast());
        // No check-in text may appear for a record that failed to load.
        assertFalse(texts(a).toString(), texts(a).stream().anyMatch(t -> t.endsWith("已打卡")));
    }

    @Test
    public void clickingThePlayingTrackAgainPauses() throws Exception {
        Activity host = host();
        SleepMusicCategoryActivity.upActivity(host, "02");
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("月光"));
        SleepMusicManager music = SleepMusicManager.Companion.getInstance();
        click(a, "月光");
        // the clicked track is the one playing: the player runs on its own thread, and a 2 s track soon gives way to the next in the list
        waitFor(a, () -> music.shouldShowPauseButton() && music.getCurrentMusicItem(null) != null && "月光".equals(music.getCurrentMusicItem(null).getTitle()));
        // click idles the looper, so the pause has already happened when the check runs and needs
        // no wait.
        click(a, "月光");
        assertFalse("the same track toggles to pause", music.shouldShowPauseButton());
        // Tapping another track while paused starts that track.
        click(a, "晚风");
        waitFor(a, music::shouldShowPauseButton);
        TextView title = (TextView) find(a.getWindow().getDecorView(), "tvMusicTitle");
        waitFor(a, () -> "晚风".contentEquals(title.getText()));
    }

    /** The process is restored while the video page's comment box is open: the page comes back from its saved state, without the dialogs that lost their caller. */
    @Test
    public void videoCommentBoxClosesWhenThePageIsRestored() throws Exception {
        // The controller is kept so restore can take the page through its lifecycle.
        ActivityController<HealthOneActivity> page = videoPage("S-media", "M-media");
        Activity a = page.get();
        click(a, "tv_comment");
        waitFor(a, () -> texts(a).stream().anyMatch(t -> t.endsWith("条评论")));
        click(a, "tv_comment");
        waitFor(a, () -> findInDialogs("et_room_msg_input") != null);
        // The page is saved and built again from the bundle while the comment input is open.
        restore(page);
        // The restored page shows no comment input dialog.
        assertNull(findInDialogs("et_room_msg_input"));
    }

    /** The process is restored while a comment's report reasons are open: the page comes back without them. */
    @Test
    public void videoCommentReportClosesWhenThePageIsRestored() throws Exception {
        // The controller is kept so the page can be saved and restored while the report reasons
        // show.
        ActivityController<HealthOneActivity> page = videoPage("S-media", "M-media");
        Activity a = page.get();
        click(a, "tv_comment");
        waitFor(a, () -> findInDialogs("加微信领免费体检卡") != null);
        ((View) findInDialogs("加微信领免费体检卡").getParent()).performLongClick();
        waitFor(a, () -> findInDialogs("垃圾广告") != null);
        // The report reasons are open when the page is saved and rebuilt.
        restore(page);
        assertNull(findInDialogs("垃圾广告"));
    }

    /** The phone turns while a guest's star on a video waits for the login: the star is the account's once it logs in. */
    @Test
    public void aGuestsStarOnAVideoIsSentAfterThePhoneTurns() throws Exception {
        // Empty session and member id: a guest on the video page.
        Activity a = videoPage("", "").get();
        waitFor(a, () -> countsIn(a));
        click(a, "tv_star");
        // setup takes the proxy through create, start and resume, and during that it starts the
        // login.
        ActivityController<LoginUtilsActivity> proxy = Robolectric.buildActivity(LoginUtilsActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        // The login intent is taken before recreation, since the result must answer that request.
        Intent login = shadowOf(proxy.get()).getNextStartedActivity();
        // Recreating the proxy is the turn; the star waiting for the login has to come through it.
        proxy.recreate();
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.TOKEN, "S-turn");
        CacheUtils.putString(RuntimeEnvironment.getApplication(), StringUtil.USER_MEMBERID, "M-turn");
        // proxy.get() is the recreated instance here, so the result reaches the proxy built after
        // the turn.
        shadowOf(proxy.get()).receiveResult(login, Activity.RESULT_OK, new Intent());
        // The star is sent under S-turn, the account that logged in.
        waitFor(a, () -> ask("api/healthOne/interact?newsId=101&sessionId=S-turn").contains("\"likeStatus\":true"));
    }

    /** The phone turns while an article is heard: the article comes back, and its listen button plays it again. */
    @Test
    public void anArticleIsHeardAgainAfterThePhoneTurns() throws Exception {
        // visible attaches the window so taps on the page's views reach their handlers.
        ActivityController<HealthTopAudioActivity> article = Robolectric.buildActivity(HealthTopAudioActivity.class, articleIntent()).setup().visible();
        click(article.get(), "iv_star_listen");
        // The recreation happens while the article is heard, and the idle runs the rebuilt
        // screen's pending work.
        article.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        click(article.get(), "iv_star_listen");
        // The fragment is looked up again from the rebuilt activity, because the one from before
        // the turn belonged to the destroyed screen.
        HealthTopAudioFragment audio = (HealthTopAudioFragment) article.get().getSupportFragmentManager().findFragmentById(com.example.yiyaoguan111.R.id.fl_audio);
        waitFor(article.get(), () -> audio.getExoPlayer().getMediaItemCount() > 0);
    }

    /** 我的 → health one's articles, the first one tapped: the intent that opens it. */
    private static Intent articleIntent() throws Exception {
        // Returns the intent unopened, so each caller builds the article screen its own way: with
        // open, or with a controller it can recreate.
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        Activity a = open(shadowOf(host).getNextStartedActivity());
        waitFor(a, () -> texts(a).contains("睡眠"));
        click(a, "文章");
        waitFor(a, () -> texts(a).contains("糖尿病饮食三原则"));
        click(a, "糖尿病饮食三原则");
        return shadowOf(a).getNextStartedActivity();
    }

    /** The open item's like status and counts have come from the backend; a star tapped before races their reply. */
    private static boolean countsIn(Activity a) {
        // ViewModelProvider on the activity returns the instance the activity itself uses, and its
        // LiveData value stays null until the backend's reply has been posted.
        return new ViewModelProvider((FragmentActivity) a).get(HealthOneHomeVideoViewModel.class).getVideoInfoLiveData().getValue() != null;
    }

    /** The page saved, destroyed and built again from its saved state, as when the process is restored. */
    private static void restore(ActivityController<HealthOneActivity> page) throws Exception {
        // pause, save, stop and destroy run in the framework's order, and setup(saved) hands the
        // bundle to the new instance's create and restore steps.
        Bundle saved = new Bundle();
        page.pause().saveInstanceState(saved).stop().destroy();
        Activity restored = Robolectric.buildActivity(HealthOneActivity.class, page.getIntent()).setup(saved).visible().get();
        waitFor(restored, () -> texts(restored).contains("慢走比快跑更合适")); // its reload lands in this test, not the next
    }

    /** 我的 → health one's videos, shown for the member of the session, whose cached portrait opens a video's comments at once. */
    private static ActivityController<HealthOneActivity> videoPage(String session, String memberId) throws Exception {
        // The flags and the cached portrait are set before the page opens, because the page reads
        // them as it starts.
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.putBoolean(app, StringUtil.PROTOCOL_AGREE, true);
        CacheUtils.putBoolean(app, StringUtil.ANDROID_UPDATE, true);
        CacheUtils.putString(app, StringUtil.TOKEN, session);
        CacheUtils.putString(app, StringUtil.USER_MEMBERID, memberId);
        CacheUtils.putString(app, StringUtil.HEADPORTRAIT, "https://img.media.example/me.png");
        Activity host = host();
        HealthOneActivity.upActivity(host, HealthOneActivity.FROM_MINE, "", HealthOneActivity.GO_VIDEO);
        // peek looks without taking, so getNextStartedActivity on the next line still returns the
        // same intent.
        assertNotNull("the app started no activity", shadowOf(host).peekNextStartedActivity());
        // The page is kept as a controller so tests can save, restore or recreate it.
        ActivityController<HealthOneActivity> page = Robolectric.buildActivity(HealthOneActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible();
        // The first video's title marks the video list as loaded.
        waitFor(page.get(), () -> texts(page.get()).contains("慢走比快跑更合适"));
        return page;
    }

    /** The intent the clock-in's web page makes (openHealthClockVC): the record as JSON in "data". */
    private static Intent clockIn(String resultId) {
        // Without a page name the intent opens the 起床 page.
        return clockIn(resultId, "起床");
    }

    private static Intent clockIn(String resultId, String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockInActivity.class);
        // resultId serves as both resultId and estimateCode; the arguments are put in the JSON as
        // they are, so they must not hold quotes.
        intent.putExtra("data", "{\"resultId\":\"" + resultId + "\",\"estimateCode\":\"" + resultId
                + "\",\"dateStr\":\"20261216\",\"sMemberId\":\"100001\",\"tMmemberId\":\"100001\",\"islong\":\"0\",\"monitorName\":\"" + page + "\"}");
        return intent;
    }

    // ---- helpers ----

    /** The day's report the screen loaded; the check-ins send its resultId. */
    private static Object report(Activity a) {
        // The ViewModel shared with the screen; its data stays null until the report has loaded.
        return new ViewModelProvider((FragmentActivity) a).get(ClockInViewModel.class).getMClockInData();
    }

    /** The screen the user comes from: an activity whose context starts the next one. */
    private static Activity host() {
        // setup takes the plain activity to resumed, so it can start the next screen.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // A null intent means the action under test started nothing, and this check reports that
        // rather than failing with a null pointer.
        assertNotNull("the app started no activity", intent);
        // The class comes from the intent's component, so the intent must name its activity
        // explicitly.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Runs the main looper (and lets the request threads answer) until the condition holds, at most 30 s (a slow machine's first request takes long). */
    private static void waitFor(Activity a, BooleanSupplier done) throws Exception {
        // Each round sleeps 50 ms of real time so the request threads can answer, then moves the
        // looper 100 ms and runs what falls due. With the 30 s wall-time limit, that is at most
        // about 600 rounds.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, and the message lists every shown
        // text.
        assertTrue("timed out on " + texts(a), done.getAsBoolean());
    }

    /**
     * Shown texts of the window and then of each showing dialog, in tree order.
     */
    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view skips its whole subtree, so hidden texts never count.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Depth-first and pre-order: a view matching by resource entry name or exact text is returned
     * before its children, and the first match wins.
     */
    private static View find(View v, String idOrText) {
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that have no resource entry, such as
                // generated ones; the catch lets such views still match by text.
                if (v.getResources().getResourceEntryName(v.getId()).equals(idOrText)) return v;
            } catch (RuntimeException ignored) {
            }
        }
        // contentEquals compares with the CharSequence text, so styled text also matches.
        if (v instanceof TextView && idOrText.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), idOrText);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findInDialogs(String id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs are searched, in the order the shadow lists them.
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), id) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** What the backend answers to a request of the app's router host. */
    private static String ask(String pathAndQuery) {
        // The whole body is read and decoded as UTF-8.
        try (java.io.InputStream in = new java.net.URL("https://dos-router-pro.shop.example/" + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A failed request returns the exception's text, so a caller's contains check fails
            // and waitFor keeps polling instead of the test stopping.
            return e.toString();
        }
    }

    /** The page a ViewPager2 of the screen shows. */
    private static View page(Activity a) {
        // Most screens name their pager viewPager.
        return page(a, "viewPager");
    }

    private static View page(Activity a, String pagerId) {
        ViewPager2 pager = (ViewPager2) find(a.getWindow().getDecorView(), pagerId);
        // ViewPager2 holds its pages in an inner RecyclerView as its first child.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // The view at the current item's position is the shown page; it is null if that page is
        // not laid out.
        return list.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** Clicks the view, or the nearest clickable parent of it (a list row). */
    private static void click(Activity a, String idOrText) {
        View v = null;
        // The first match in a showing dialog wins over the window, so a control inside an open
        // dialog is tapped before one of the same id on the page below.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (v == null && d.isShowing()) v = find(d.getWindow().getDecorView(), idOrText);
        }
        if (v == null) v = find(a.getWindow().getDecorView(), idOrText);
        assertNotNull("no view " + idOrText, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Idling runs the work the click posted, such as a dialog showing or a fragment being
        // added, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
