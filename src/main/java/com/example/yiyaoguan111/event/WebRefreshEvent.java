/*
 * Carries no fields, so posting an instance is the whole message.
 */
package com.example.yiyaoguan111.event;

public class WebRefreshEvent {
}
