// Stand-in for the customer-service SDK's message sender (com.qiyukf.unicorn.api.msg.MessageService),
// which no registry serves. The customer-service chat is not rebuilt: nothing is connected, so a
// message sent goes nowhere.
package com.qiyukf.unicorn.api.msg;

public class MessageService {

    public static void sendMessage(UnicornMessageBuilder.TextMessage message) {
    }
}
