package com.example.yiyaoguan111.event;

/**
 * 问诊单弹框消失
 */
public class InqurySheetDialogDismissEvent {
}
