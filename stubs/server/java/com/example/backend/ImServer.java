package com.example.backend;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the IM server (NetEase IM and chat rooms), which cannot be had: a Robolectric shadow of
 * the served IM SDK's NIMClient, whose services (NIMClient.getService) answer from this in-memory chat
 * server instead of the vendor's servers. The start command's host (AppHost) and the live tests run the
 * app with it. Rooms keep their members and history (earlier messages seeded from backend/live.json); a message sent goes to the room's history stamped
 * with its sender's account and the nick it entered with, as the server does, so later members pull it
 * (one to an account goes to {@link #p2p}); a muted account's message is refused; the live service's
 * mutes and withdrawals ({@link #mute}, {@link #recall}) reach the rooms; {@link #receive} delivers another member's message to the
 * app's observers, its attachment parsed by the parser the app registered; {@link #customNotification} delivers a
 * custom system notification (a doctor's call) to the app's notification observers.
 */
@Implements(NIMClient.class)
public class ImServer {
    public static final Map<String, Set<String>> members = new HashMap<>();
    public static final Map<String, List<ChatRoomMessage>> history = new LinkedHashMap<>();
    /** Messages sent to one account (P2P), in order. */
    public static final List<IMMessage> p2p = new ArrayList<>();
    private static final List<Observer<List<ChatRoomMessage>>> receivers = new ArrayList<>();
    private static final List<Observer<CustomNotification>> notified = new ArrayList<>();
    private static MsgAttachmentParser parser;
    private static final Handler main = new Handler(Looper.getMainLooper());
    /** The account signed in to the IM server. */
    public static String me = "acc100001";
    /** The nick each account entered the chat rooms with. */
    private static final Map<String, String> nicks = new HashMap<>();
    /** Per room, the accounts muted and until when (ms). */
    private static final Map<String, Map<String, Long>> muted = new HashMap<>();

    public static void reset() {
        nicks.clear();
        muted.clear();
        members.clear();
        history.clear();
        p2p.clear();
        receivers.clear();
        notified.clear();
        parser = null;
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected static <T> T getService(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> call(m, a));
    }

    @SuppressWarnings("unchecked")
    private static Object call(Method m, Object[] a) {
        switch (m.getName()) {
            case "registerCustomAttachmentParser":
                parser = (MsgAttachmentParser) a[0];
                return null;
            case "observeReceiveMessage":
                receivers.remove(a[0]);
                if ((Boolean) a[1]) receivers.add((Observer<List<ChatRoomMessage>>) a[0]);
                return null;
            case "observeCustomNotification":
                notified.remove(a[0]);
                if ((Boolean) a[1]) notified.add((Observer<CustomNotification>) a[0]);
                return null;
            case "login":
                me = ((LoginInfo) a[0]).getAccount();
                return future(a[0], 0);
            case "enterChatRoom": {
                String room = ((EnterChatRoomData) a[0]).getRoomId();
                nicks.put(me, ((EnterChatRoomData) a[0]).getNick());
                seed(room);
                members.computeIfAbsent(room, r -> new LinkedHashSet<>()).add(me);
                return future(null, 0);
            }
            case "exitChatRoom":
                if (members.containsKey(a[0])) members.get(a[0]).remove(me);
                return null;
            case "sendMessage": {
                if (!(a[0] instanceof ChatRoomMessage)) {
                    p2p.add((IMMessage) a[0]);
                    return future(null, 0);
                }
                ChatRoomMessage msg = (ChatRoomMessage) a[0];
                if (!members.getOrDefault(msg.getSessionId(), Collections.emptySet()).contains(me)) {
                    return future(null, 13003);
                }
                if (muted.getOrDefault(msg.getSessionId(), Collections.emptyMap()).getOrDefault(me, 0L) > System.currentTimeMillis()) {
                    return future(null, 13004); // muted in the room
                }
                if (msg.getFromAccount() == null || msg.getFromAccount().isEmpty()) msg.setFromAccount(me);
                history.computeIfAbsent(msg.getSessionId(), r -> new ArrayList<>()).add(stamped(msg, nicks.get(me)));
                return future(null, 0);
            }
            case "pullMessageHistory": {
                List<ChatRoomMessage> older = new ArrayList<>();
                for (ChatRoomMessage msg : history.getOrDefault(a[0], Collections.emptyList())) {
                    if (msg.getTime() < (Long) a[1]) older.add(0, msg);
                }
                return future(new ArrayList<>(older.subList(0, Math.min(older.size(), (Integer) a[2]))), 0);
            }
            case "fetchRoomInfo": {
                ChatRoomInfo info = new ChatRoomInfo();
                info.setRoomId((String) a[0]);
                info.setOnlineUserCount(members.getOrDefault(a[0], Collections.emptySet()).size());
                return future(info, 0);
            }
            case "fetchRoomMembers":
                return future(new ArrayList<>(), 0);
            default:
                return none(m.getReturnType());
        }
    }

    private static Object none(Class<?> type) {
        if (type == boolean.class) return Boolean.FALSE;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        return null;
    }

    /** The room's copy of a sent message: the sender's nick in its extension and the time it arrived, as the server adds them. */
    private static ChatRoomMessage stamped(ChatRoomMessage msg, String nick) {
        ChatRoomMessageExtension ext = new ChatRoomMessageExtension();
        ext.setSenderNick(nick);
        long time = System.currentTimeMillis();
        return (ChatRoomMessage) Proxy.newProxyInstance(ChatRoomMessage.class.getClassLoader(), new Class<?>[] {ChatRoomMessage.class},
                (p, m, args) -> m.getName().equals("getChatRoomMessageExtension") ? ext : m.getName().equals("getTime") ? time : m.invoke(msg, args));
    }

    /** Another member's custom message (the attachment's JSON) arrives in the room. */
    public static ChatRoomMessage receive(String room, String from, String nick, String json) {
        ChatRoomMessage msg = message(room, from, nick, json, System.currentTimeMillis());
        history.computeIfAbsent(room, r -> new ArrayList<>()).add(msg);
        List<ChatRoomMessage> one = Collections.singletonList(msg);
        for (Observer<List<ChatRoomMessage>> o : new ArrayList<>(receivers)) o.onEvent(one);
        return msg;
    }

    /** The live service mutes an account in a room until then (its mute; a time passed lifts it). */
    public static void mute(String room, String account, long until) {
        main.post(() -> muted.computeIfAbsent(room, r -> new HashMap<>()).put(account, until));
    }

    /**
     * The live service withdraws a message: it leaves the room's history, and the room gets the
     * live's delete message (type 1003) with its id from the operator, as the live server sends it.
     */
    public static void recall(String room, String msgId, String operator) {
        main.post(() -> {
            if (history.getOrDefault(room, new ArrayList<>()).removeIf(m -> m.getUuid().equals(msgId))) {
                receive(room, operator, nicks.get(operator), "{\"type\":1003,\"msgId\":\"" + msgId + "\"}");
            }
        });
    }

    /** A custom system notification with this content, sent by that account, reaches the app. */
    public static void customNotification(String from, String content) {
        CustomNotification n = new CustomNotification();
        n.setFromAccount(from);
        n.setSessionId(me);
        n.setContent(content);
        n.setTime(System.currentTimeMillis());
        for (Observer<CustomNotification> o : new ArrayList<>(notified)) o.onEvent(n);
    }

    private static ChatRoomMessage message(String room, String from, String nick, String json, long time) {
        MsgAttachment attachment = parser.parse(json);
        ChatRoomMessageExtension ext = new ChatRoomMessageExtension();
        ext.setSenderNick(nick);
        Map<String, Object> fields = new HashMap<>();
        fields.put("getSessionId", room);
        fields.put("getFromAccount", from);
        fields.put("getUuid", UUID.randomUUID().toString());
        fields.put("getTime", time);
        fields.put("getMsgType", MsgTypeEnum.custom);
        fields.put("getAttachment", attachment);
        fields.put("getChatRoomMessageExtension", ext);
        return (ChatRoomMessage) Proxy.newProxyInstance(ChatRoomMessage.class.getClassLoader(),
                new Class<?>[] {ChatRoomMessage.class}, (p, m, args) -> fields.containsKey(m.getName())
                        ? fields.get(m.getName()) : none(m.getReturnType()));
    }

    /**
     * A room's earlier messages (the "chatHistory" of backend/live.json, minutes ago), put in its history
     * when it is first entered, as the server keeps a room's history.
     */
    private static void seed(String room) {
        if (history.containsKey(room) || parser == null) return;
        JsonObject seed;
        try (Reader in = new InputStreamReader(ImServer.class.getResourceAsStream("/backend/live.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<ChatRoomMessage> earlier = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("chatHistory")) {
            JsonObject o = e.getAsJsonObject();
            if (!room.equals(o.get("room").getAsString())) continue;
            earlier.add(message(room, o.get("from").getAsString(), o.get("nick").getAsString(), o.get("attachment").toString(),
                    System.currentTimeMillis() - o.get("minutesAgo").getAsLong() * 60000L));
        }
        history.put(room, earlier);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static AbortableFuture future(Object result, int failCode) {
        return new AbortableFuture() {
            public boolean abort() {
                return false;
            }

            public void setCallback(RequestCallback callback) {
                main.post(() -> {
                    if (failCode == 0) callback.onSuccess(result);
                    else callback.onFailed(failCode);
                });
            }
        };
    }
}
