/*
 * Drives the live-room screens under Robolectric, with requests going to the backend and the
 * shadowed IM server ImServer. Tests both set and read ImServer's static state (me, members,
 * history, p2p) to see what the app joined and sent. Each test fakes a signed-in user by writing a
 * member id and IM account into the cache. It then opens screens through open(), which builds each
 * activity and keeps its controller for later lifecycle steps. Replies arrive on other threads, so
 * waitFor idles the main looper and polls a supplier until it gives non-null, and find searches
 * visible views by text. After each test the live singletons are torn down and ImServer is reset.
 */
package com.example.yiyaoguan111.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.backend.ImServer;
import com.example.yiyaoguan111.util.CacheUtils;
import com.jalnolia.live.LiveRoomServiceImpl;
import com.jalnolia.live.anchor.ui.AnchorListActivity;
import com.jalnolia.live.anchor.ui.AnchorSingleLiveActivity;
import com.jalnolia.live.audience.LiveAudienceActivity;
import com.jalnolia.live.audience.floatplay.AudienceDataManager;
import com.jalnolia.live.audience.floatplay.FloatPlayManager;
import com.jalnolia.live.audience.floatplay.LiveVideoPlayerManager;
import com.jalnolia.live.chatroom.DeleteMsgAttachment;
import com.jalnolia.live.chatroom.GoodWithRoleAttachment;
import com.jalnolia.live.chatroom.LiveAttachParser;
import com.jalnolia.live.chatroom.StarMsgAttachment;
import com.jalnolia.live.chatroom.StatusAttachment;
import com.jalnolia.live.chatroom.TextWithRoleAttachment;
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager;
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity;
import com.example.yiyaoguan111.teamchat.entity.AVChatType;
import com.example.yiyaoguan111.teamchat.extensions.SelfJoinRoomAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Live rooms from their screens: the anchor's list of lives, starting a live, the audience's room,
 * its chat, goods and the anchor's mute and withdraw. Requests go to the backend stand-in; the IM
 * server is {@link ImServer}.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = ImServer.class, instrumentedPackages = "com.netease.nimlib.sdk")
public class LiveTest {
    /**
     * The anchor's member id and IM account, then a viewer's. signIn stores one pair as the
     * current user, and tests compare the accounts with ImServer's room members and senders.
     */
    private static final String ANCHOR = "100004";
    private static final String ANCHOR_ACC = "anchor200001";
    private static final String VIEWER = "100001";
    private static final String VIEWER_ACC = "acc100001";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the controller of each activity opened by open(), keyed by the activity, so a test can
     * later drive it through pause, stop and destroy.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /**
     * Runs once for the class, so changes one test makes in the backend store stay for later
     * tests. Shelving a good and muting a viewer are such changes.
     */
    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    /**
     * Runs before each test and replaces the package's manifest metadata with a bundle holding
     * only the IM app key.
     */
    @Before
    public void appKey() {
        // the IM app key a build puts in the manifest (com.netease.nim.appKey)
        Bundle meta = new Bundle();
        meta.putString("com.netease.nim.appKey", "test-app-key");
        // This writes into the package info that Robolectric serves, so the app's metadata lookups
        // see the key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
    }

    /**
     * Runs after every test, whether it passed or failed. It ends the room service, clears
     * audience data, closes any float window, releases the player and resets ImServer.
     */
    @After
    public void leave() {
        LiveRoomServiceImpl.INSTANCE.destroy();
        AudienceDataManager.INSTANCE.clear();
        FloatPlayManager.INSTANCE.closeFloatWindow();
        LiveVideoPlayerManager.getInstance().release(); // no stream goes on loading into the next test
        ImServer.reset();
    }

    // ---- jobs ----

    @Test
    public void anchorListShowsTheAnchorsLivesAndOpensALiveOne() {
        // signIn only writes local state; no login request is made.
        signIn(ANCHOR, ANCHOR_ACC);
        Activity list = openAnchorList();
        // waitFor returns the found title label itself, and clickRow climbs from it to the
        // clickable row.
        View item = waitFor(() -> find(list.getWindow().getDecorView(), "Cold season medicine talk"));
        assertNotNull(find(list.getWindow().getDecorView(), "Vitamins explained"));
        assertNull("another anchor's live", find(list.getWindow().getDecorView(), "Digestive health"));
        clickRow(item);
        // Robolectric only records the started intent; the test checks its target class and the
        // liveNo extra of the row clicked.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnchorSingleLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L1001", next.getStringExtra("liveNo"));
    }

    /**
     * The anchor starts L1002 from the list and sends three messages with the keyboard's send
     * action.
     */
    @Test
    public void anchorStartsALiveAndChats() {
        signIn(ANCHOR, ANCHOR_ACC);
        ImServer.me = ANCHOR_ACC;
        Activity live = startLive("Vitamins explained");
        assertEquals(View.VISIBLE, live.findViewById(id("lly_control")).getVisibility());
        // Starting the live puts the anchor's account among the members of room chat-L1002. The
        // room id is "chat-" followed by the live number.
        assertTrue(ImServer.members.get("chat-L1002").contains(ANCHOR_ACC));
        EditText input = live.findViewById(id("et_room_msg_input"));
        // The middle text is whitespace only, so two of the three should reach the room history,
        // as asserted below.
        for (String text : new String[] {"Welcome", "   ", "Ask me anything"}) {
            live.findViewById(id("tv_room_msg_input")).performClick();
            input.setText(text);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // Idling after each send runs the send on the main looper before the next text
            // replaces the input.
            idle();
        }
        waitFor(() -> find(live.getWindow().getDecorView(), "Ask me anything"));
        assertNotNull(find(live.getWindow().getDecorView(), "Welcome"));
        assertEquals("the blank one is not sent", 2, ImServer.history.get("chat-L1002").size());
    }

    /** The anchor closes one live's screen before starting it, then starts another: a viewer's message reaches its screen. */
    @Test
    public void anchorsNextLiveShowsItsChat() {
        signIn(ANCHOR, ANCHOR_ACC);
        ImServer.me = ANCHOR_ACC;
        Activity list = openAnchorList();
        clickRow(waitFor(() -> find(list.getWindow().getDecorView(), "Vitamins explained")));
        // open turns the recorded intent into a live activity and registers its controller, which
        // the next two lines use.
        Activity first = open(shadowOf(list).getNextStartedActivity());
        click(first.findViewById(id("iv_back")));
        // The controller carries the closed screen through pause, stop and destroy before the
        // second live starts.
        controllers.get(first).pause().stop().destroy();
        Activity live = startLive("Cold season medicine talk");
        // The message arrives as if from another viewer; text(false, …) wraps it as a non-anchor
        // text attachment's JSON.
        ImServer.receive("chat-L1001", "acc100002", "Li Ming", text(false, "Hello again"));
        assertNotNull(waitFor(() -> find(live.getWindow().getDecorView(), "Hello again")));
    }

    /**
     * A viewer opens L1001, sees an incoming message and sends through the send button.
     */
    @Test
    public void audienceOpensALiveRoomAndSeesItsChat() {
        signIn(VIEWER, VIEWER_ACC);
        Activity room = openAudience("L1001");
        View root = room.getWindow().getDecorView();
        assertNotNull(find(root, "Cold season medicine talk"));
        assertTrue(ImServer.members.get("chat-L1001").contains(VIEWER_ACC));
        ImServer.receive("chat-L1001", "acc100002", "Li Ming", text(false, "Is it safe for children?"));
        assertNotNull(waitFor(() -> find(root, "Is it safe for children?")));
        // The count is taken after the incoming message, so the later difference measures only
        // what this viewer sends.
        int before = ImServer.history.get("chat-L1001").size();
        // A blank message and then a real one; only the second should be added to the history.
        for (String message : new String[] {"  ", "Thanks, very clear"}) {
            ((EditText) room.findViewById(id("et_room_msg_input"))).setText(message);
            click(room.findViewById(id("tv_send")));
        }
        assertNotNull(waitFor(() -> find(root, "Thanks, very clear")));
        assertEquals("the blank one is not sent", before + 1, ImServer.history.get("chat-L1001").size());
    }

    @Test
    public void audienceSeesTheShelvedGoodsOfTheLive() {
        signIn(VIEWER, VIEWER_ACC);
        Activity room = openAudience("L1001");
        // The goods sheet is a dialog, so it is searched from the latest dialog's decor view, not
        // from the room's.
        click(find(room.getWindow().getDecorView(), "商品"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(sheet, "Cold relief granules"));
        assertNotNull(find(sheet, "Vitamin C tablets"));
        // The sheet lists only goods on the shelf.
        assertNull("not on the shelf", find(sheet, "Throat lozenges"));
    }

    /** My orders from the goods list minimises the room: the float window goes on with the room's only (HLS) stream. */
    @Test
    public void aMinimisedHlsOnlyRoomKeepsPlayingItsStream() throws Exception {
        // Grants drawing over other apps, which the float window needs once the room is minimised.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        signIn(VIEWER, VIEWER_ACC);
        Activity room = openAudience("L2003");
        click(find(room.getWindow().getDecorView(), "商品"));
        click(waitFor(() -> find(dialog(), "我的订单")));
        // The player's private url field is read by reflection to see which stream it holds.
        java.lang.reflect.Field url = LiveVideoPlayerManager.class.getDeclaredField("url");
        url.setAccessible(true);
        // L2003 has only an HLS (.m3u8) address, so that address is the one the minimised player
        // keeps.
        assertEquals("https://media.example/live/L2003.m3u8", url.get(LiveVideoPlayerManager.getInstance()));
    }

    @Test
    public void anchorMutesAViewerAndWithdrawsAMessage() {
        signIn(ANCHOR, ANCHOR_ACC);
        ImServer.me = ANCHOR_ACC;
        Activity live = startLive("Cold season medicine talk");
        View root = live.getWindow().getDecorView();
        // The returned message keeps its uuid, so the withdrawal can be checked against the room
        // history at the end.
        ChatRoomMessage buy = ImServer.receive("chat-L1001", "acc100002", "Li Ming", text(false, "Buy now!!!"));
        waitFor(() -> find(root, "Buy now!!!"));
        ImServer.receive("chat-L1001", "acc100002", "Li Ming", text(false, "Spam again"));
        // Clicking a viewer's message opens a dialog of actions on its sender. The mute entry
        // quotes the nickname, and choosing it asks for confirmation.
        click(waitFor(() -> find(root, "Spam again")));
        click(find(dialog(), "禁言用户\"Li Ming\""));
        click(find(dialog(), "确定"));
        // root is only a non-null marker: waitFor stops on the first non-null value, so the
        // supplier returns root once the toast starts with 已禁言.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已禁言") ? root : null);
        live.findViewById(id("iv_more")).performClick();
        // The dialog behind iv_more is expected to name acc100002, who has no nickname, by the
        // masked mobile.
        assertNotNull("named by the masked mobile", waitFor(() -> find(dialog(), "1380***8002")));
        ShadowDialog.getLatestDialog().dismiss();
        click(find(root, "Buy now!!!"));
        click(find(dialog(), "删除评论"));
        // The supplier inverts find: it gives root only when the message is gone from the screen.
        waitFor(() -> find(root, "Buy now!!!") == null ? root : null);
        assertNotNull(find(root, "Spam again"));
        // withdrawn from the room: later members don't pull it
        waitFor(() -> ImServer.history.get("chat-L1001").stream().anyMatch(m -> m.getUuid().equals(buy.getUuid())) ? null : root);
    }

    /** A viewer the anchor muted (the live service's mute, as the anchor's phone asks it) cannot send to the room. */
    @Test
    public void aMutedViewerCannotSend() throws Exception {
        // Mutes acc100002 in room chat-L1001 with muteDuration 10 through the mute endpoint,
        // posting as the anchor's phone would. This happens before that viewer signs in, and the
        // response is only closed.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://router.shop.example/api/live/messaging/mute")
                .post(okhttp3.RequestBody.create("{\"muteDuration\":\"10\",\"operator\":\"" + ANCHOR_ACC + "\",\"roomid\":\"chat-L1001\",\"target\":\"acc100002\"}",
                        okhttp3.MediaType.get("application/json"))).build()).execute().close();
        signIn("100002", "acc100002");
        Activity room = openAudience("L1001");
        int before = ImServer.history.get("chat-L1001").size();
        ((EditText) room.findViewById(id("et_room_msg_input"))).setText("Still here");
        click(room.findViewById(id("tv_send")));
        idle();
        // The text never shows in the room, and the history count is unchanged.
        assertNull(find(room.getWindow().getDecorView(), "Still here"));
        assertEquals(before, ImServer.history.get("chat-L1001").size());
    }

    /**
     * The anchor shelves Throat lozenges from the goods sheet, then pushes it to the room.
     */
    @Test
    public void anchorShelvesAGoodAndPushesItToTheRoom() {
        signIn(ANCHOR, ANCHOR_ACC);
        Activity live = startLive("Cold season medicine talk");
        live.findViewById(id("iv_shop_bag")).performClick();
        View sheet = dialog();
        // row climbs from the good's name to its list row, so that row's own push button and menu
        // are checked.
        View row = row(waitFor(() -> find(sheet, "Throat lozenges")));
        assertEquals("off the shelf: not pushed", View.GONE, row.findViewById(id("tv_push_good")).getVisibility());
        click(row.findViewById(id("iv_more")));
        // 上架 is a label inside a menu; clickRow climbs to the clickable view holding it.
        clickRow(find(dialog(), "上架"));
        // The row is looked up afresh on each poll, and it is returned only once its push button
        // shows, which marks the good as shelved.
        View shelved = waitFor(() -> {
            View r = row(find(sheet, "Throat lozenges"));
            return r.findViewById(id("tv_push_good")).getVisibility() == View.VISIBLE ? r : null;
        });
        click(shelved.findViewById(id("tv_push_good")));
        List<ChatRoomMessage> sent = ImServer.history.get("chat-L1001");
        // The push is the newest message in the room history; its attachment carries the good,
        // whose number G1003 is asserted.
        GoodWithRoleAttachment pushed = (GoodWithRoleAttachment) sent.get(sent.size() - 1).getAttachment();
        assertEquals("G1003", pushed.getLiveGoodItem().getGoodsNo());
    }

    /**
     * The call screen is opened as the consultation page starts it. The test expects the doctor's
     * name and a join notice sent to the doctor.
     */
    @Test
    public void patientCallsTheDoctorOfAConsultation() {
        signIn(VIEWER, VIEWER_ACC);
        // the waiting dots animate for ever: frames run only when the test moves the clock
        ShadowChoreographer.setPaused(true);
        // as the consultation page starts the call (BaseWebActivity.outgoingTeamCall)
        TeamAVChatActivity.startActivity(app, AVChatType.VIDEO, VIEWER_ACC, 600000L, "Q1001", "consult-Q1001", "9001",
                "N1001", "Test user", "36", "1", "D01", "doc01");
        // startActivity records the intent against the application; open then builds the call
        // screen from it.
        Activity call = open(shadowOf(app).getNextStartedActivity());
        View root = call.getWindow().getDecorView();
        assertNotNull(waitFor(() -> find(root, "Dr. Chen")));
        assertEquals("a video call: the audio call's layout stays hidden", View.GONE, call.findViewById(id("team_avchat_audio_layout")).getVisibility());
        // ImServer.p2p collects point-to-point messages. The first one should be sent to doc01,
        // the last argument of startActivity above.
        IMMessage notice = waitFor(() -> ImServer.p2p.isEmpty() ? null : ImServer.p2p.get(0));
        assertEquals("the doctor hears the patient joined the channel", "doc01", notice.getSessionId());
        assertTrue(notice.getAttachment() instanceof SelfJoinRoomAttachment);
    }

    /** From the app's start: a doctor's call reaches the patient through the IM server; answering opens the consultation chat and the team call. */
    @Test
    public void patientAnswersADoctorsCallInATeamChat() throws Exception {
        signIn(VIEWER, VIEWER_ACC);
        com.example.yiyaoguan111.AppHost h = new com.example.yiyaoguan111.AppHost();
        h.launch();
        ShadowChoreographer.setPaused(true); // the call's waiting dots animate for ever
        h.until(() -> com.example.yiyaoguan111.AppHost.find(h.window(), "tv_agree_yes") != null);
        h.step("click:tv_agree_yes"); // agreeing starts the IM SDK with the call's observers
        h.until(() -> com.example.yiyaoguan111.AppHost.find(h.window(), "iv_gohome") != null);
        h.step("wait:1"); // the paused frames draw the guide as the clock moves: a finger taps it once drawn
        h.step("click:iv_gohome");
        h.until(() -> com.example.yiyaoguan111.AppHost.find(h.window(), "首页") != null);
        h.step("wait:3"); // home's location prompt shows first, as in the start command's S
        // A custom notification from doc01 carries the call's details as JSON. The test then taps
        // the banner's iv_video button to answer.
        ImServer.customNotification("doc01", "{\"callTypes\":\"video\",\"channelName\":\"consult-Q1001\",\"channelId\":\"9001\",\"docId\":\"D01\","
                + "\"docAccId\":\"doc01\",\"inquiryNo\":\"N1001\",\"docName\":\"Dr. Chen\",\"isHis\":\"1\",\"regNo\":\"R1001\"}");
        h.step("wait:1"); // the banner drawn
        h.step("click:iv_video");
        h.until(() -> com.example.yiyaoguan111.AppHost.find(h.window(), "Dr. Chen") != null); // the doctor of the call, from the hospital's registration
        assertTrue(h.top() instanceof TeamAVChatActivity);
        assertNotNull(com.example.yiyaoguan111.AppHost.find(h.window(), "等待医生接诊"));
    }

    @Test
    public void signedInMemberGetsItsImAccount() throws Exception {
        // Both cache keys are emptied, so the member id and IM account asserted below can only
        // come from this login.
        CacheUtils.putString(app, "key_im_accid", "");
        CacheUtils.putString(app, "key_member_id", "");
        String session = shopLogin("13800138000", "test1234");
        boolean[] loggedIn = {false};
        // imLogin's callbacks are Kotlin functions returning Unit. The second one flags completion
        // in a one-element array, because a lambda cannot assign a local variable.
        WangYiChatLoginManager.INSTANCE.imLogin(app, session, started -> kotlin.Unit.INSTANCE, () -> {
            loggedIn[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // app serves only as the non-null marker once the flag is set.
        waitFor(() -> loggedIn[0] ? app : null);
        assertEquals("100001", CacheUtils.getString(app, "key_member_id", ""));
        assertEquals("acc100001", WangYiChatLoginManager.INSTANCE.getLoginInfo(app).getAccount());
    }

    // ---- rules ----

    @Test
    public void parserTurnsEachCustomTypeIntoItsAttachment() {
        // Types 15, 16 and 17 all parse to a text attachment. In the 16 message, isManager and
        // message map to isManager() and getMsg().
        assertTrue(LiveAttachParser.INSTANCE.parse("{\"type\":15,\"isAnchor\":false,\"isManager\":false,\"message\":\"hi\"}") instanceof TextWithRoleAttachment);
        TextWithRoleAttachment manager = (TextWithRoleAttachment) LiveAttachParser.INSTANCE.parse("{\"type\":16,\"isAnchor\":false,\"isManager\":true,\"message\":\"rules\"}");
        assertTrue(manager.isManager());
        assertEquals("rules", manager.getMsg());
        assertTrue(LiveAttachParser.INSTANCE.parse("{\"type\":17,\"message\":\"x\"}") instanceof TextWithRoleAttachment);
        assertTrue(LiveAttachParser.INSTANCE.parse("{\"type\":1002}") instanceof GoodWithRoleAttachment);
        assertEquals("m1", ((DeleteMsgAttachment) LiveAttachParser.INSTANCE.parse("{\"type\":1003,\"msgId\":\"m1\"}")).getMsgId());
        // Each of types 1004, 1005 and 1006 gives a status attachment.
        for (int type = 1004; type <= 1006; type++) {
            assertTrue(LiveAttachParser.INSTANCE.parse("{\"type\":" + type + "}") instanceof StatusAttachment);
        }
        assertTrue(LiveAttachParser.INSTANCE.parse("{\"type\":1007,\"userName\":\"u\"}") instanceof StarMsgAttachment);
        // An unknown type and text that is not JSON both give null.
        assertNull(LiveAttachParser.INSTANCE.parse("{\"type\":99}"));
        assertNull(LiveAttachParser.INSTANCE.parse("not json"));
    }

    /**
     * Room messages from the anchor's account act on the audience's screen: a 1003 removes a
     * message by uuid, and a 1006 shows that the live ended.
     */
    @Test
    public void roomMessagesDeleteAndCloseTheAudiencesRoom() {
        signIn(VIEWER, VIEWER_ACC);
        Activity room = openAudience("L1001");
        View root = room.getWindow().getDecorView();
        ChatRoomMessage spam = ImServer.receive("chat-L1001", "acc100002", "Li Ming", text(false, "Cheap pills here"));
        waitFor(() -> find(root, "Cheap pills here"));
        // The 1003 message names the spam message's uuid in msgId, taken from the message
        // ImServer.receive returned.
        ImServer.receive("chat-L1001", ANCHOR_ACC, "Pharmacist Wang", "{\"type\":1003,\"msgId\":\"" + spam.getUuid() + "\"}");
        waitFor(() -> find(root, "Cheap pills here") == null ? root : null);
        // The ended notice is absent before the 1006 status arrives.
        assertNull(find(root, "直播已结束"));
        ImServer.receive("chat-L1001", ANCHOR_ACC, "Pharmacist Wang", "{\"type\":1006}");
        assertNotNull(waitFor(() -> find(root, "直播已结束")));
    }

    @Test
    public void anchorListRowsFollowTheLiveStatus() {
        signIn(ANCHOR, ANCHOR_ACC);
        Activity list = openAnchorList();
        // Tapping an ended live only shows a toast.
        clickRow(waitFor(() -> find(list.getWindow().getDecorView(), "Blood pressure at home")));
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the recorded next intent is null.
        assertNull("an ended live does not open", shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anEndedLiveWithAReplayPlaysItsRecording() {
        signIn("100002", "acc100002");
        Activity room = openAudience("L2002");
        // The room's AudienceViewModel holds AudienceData, whose LiveInfo has the live status and
        // the stream to pull.
        com.jalnolia.live.bean.LiveInfo info = ((com.jalnolia.live.audience.floatplay.AudienceData) new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) room)
                .get(com.jalnolia.live.audience.floatplay.AudienceViewModel.class).getData()).getLiveInfo();
        assertEquals("4", info.getLiveStatus()); // a replay
        // For a replay, the pull address is the recording's address.
        assertEquals("https://media.example/media/replay-L2002-1.wav", info.getChannelInfo().getRtmpPullUrl());
        assertNotNull(find(room.getWindow().getDecorView(), "Sleep well tonight"));
    }

    @Test
    public void aViewerWithoutNicknameIsNamedByTheMaskedMobile() {
        signIn("100002", "acc100002");
        Activity room = openAudience("L1001");
        Object data = new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) room)
                .get(com.jalnolia.live.audience.floatplay.AudienceViewModel.class).getData();
        // 13800138002 becomes 1380***8002: the first four and last four digits are kept, with
        // three stars between them.
        assertEquals("1380***8002", ((com.jalnolia.live.audience.floatplay.AudienceData) data).getLiveInfo().getJoinUserInfo().getNickName());
        assertFalse(((com.jalnolia.live.audience.floatplay.AudienceData) data).getLiveInfo().isAnchor());
    }

    // ---- helpers ----

    private void signIn(String memberId, String accId) {
        // Only local state is set: the cache keys the live screens read, and the account ImServer
        // treats as the current user.
        CacheUtils.putString(app, "key_member_id", memberId);
        CacheUtils.putString(app, "key_im_accid", accId);
        ImServer.me = accId;
    }

    /** The anchor list as the user centre opens it (its ll_live_anchor entry). */
    private Activity openAnchorList() {
        // A plain activity is built only to call openActivity from; the intent it records is then
        // opened.
        Activity centre = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorListActivity.openActivity(centre);
        return open(shadowOf(centre).getNextStartedActivity());
    }

    /** From the anchor's list: the live of that title, started. */
    /** Signs in at the shop's login (as the login screen does) and returns the session. */
    private static String shopLogin(String mobile, String password) throws Exception {
        // Posts the login form to the shop router and returns sessionId from the JSON reply; a
        // reply without it makes getString throw.
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://router.shop.example/sltRouter")
                .post(new okhttp3.FormBody.Builder().add("method", "Register/login").add("mobile", mobile).add("password", password).build())
                .build()).execute();
        return new org.json.JSONObject(r.body().string()).getString("sessionId");
    }

    private Activity startLive(String title) {
        Activity list = openAnchorList();
        clickRow(waitFor(() -> find(list.getWindow().getDecorView(), title)));
        Activity live = open(shadowOf(list).getNextStartedActivity());
        live.findViewById(id("btn_start_live")).performClick();
        // The control bar showing is the sign that the live has started; the live activity is
        // returned as the marker.
        waitFor(() -> live.findViewById(id("lly_control")).getVisibility() == View.VISIBLE ? live : null);
        return live;
    }

    private Activity openAudience(String liveNo) {
        // The launch is recorded on the application, so its intent is taken from there.
        LiveAudienceActivity.launchAudiencePage(app, null, 0, liveNo);
        Activity room = open(shadowOf(app).getNextStartedActivity());
        // Joining is seen as ImServer holding members for room "chat-" + liveNo; the extra idle
        // draws what arrived.
        waitFor(() -> ImServer.members.containsKey("chat-" + liveNo) ? room : null);
        idle();
        return room;
    }

    private static String text(boolean anchor, String message) {
        return new TextWithRoleAttachment(anchor, false, message).toJson(false);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The class named in the intent is loaded so Robolectric can build that exact type; an
            // unknown name fails the test.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup runs create, start and resume, and visible attaches the window so views lay out
        // and take clicks.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        idle();
        return activity;
    }

    private static View dialog() {
        // Takes the latest dialog shown; with none, d is null and the next call throws.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    private static int id(String name) {
        // Resolves an id by name in the app's package; an unknown name gives 0.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Runs the main looper's due tasks and the next frame (data binding applies on a frame). */
    private static void idle() {
        // Advances the looper's clock by 20 ms, running every message and frame due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper (requests answer on other threads) until the value is there, at most 30 s (a slow machine's first request takes long). */
    private static <T> T waitFor(Supplier<T> value) {
        // The deadline uses the wall clock because replies come on real threads, while the
        // looper's own clock moves only through idle().
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            idle();
            T v = value.get();
            // A null result means not yet; the first non-null value ends the wait.
            if (v != null) return v;
            try {
                // The sleep gives background threads real time between polls.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private static void click(View v) {
        // A view that was not found fails here as an assertion.
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** The list row that holds v. */
    private static View row(View v) {
        View row = v;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Clicks the nearest view holding v that listens to clicks (a list row). */
    private static void clickRow(View v) {
        View row = v;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
    }

    /** A shown text view whose text holds the given text. */
    private static View find(View v, String text) {
        // A view that is not VISIBLE prunes its whole subtree, so text under a hidden parent is
        // never found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matching is by containment in depth-first order, so the first view whose text holds the
        // string wins, even if its text is longer.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
