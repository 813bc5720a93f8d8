/*
 * Event with no fields, so every instance signals the same thing.
 */
package com.example.yiyaoguan111.event

class SendGiftPayOkEvent
