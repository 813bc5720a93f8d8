// Stand-in for the customer-service SDK's message builder
// (com.qiyukf.unicorn.api.msg.UnicornMessageBuilder), which no registry serves. No chat session
// exists here, so the session id is null.
package com.qiyukf.unicorn.api.msg;

public class UnicornMessageBuilder {

    public static String getSessionId() {
        return null;
    }

    public static TextMessage buildTextMessage(String sessionId, String text) {
        return new TextMessage(sessionId, text);
    }

    /** A text message for a customer-service session. */
    public static class TextMessage {
        public final String sessionId;
        public final String text;

        TextMessage(String sessionId, String text) {
            this.sessionId = sessionId;
            this.text = text;
        }
    }
}
