/*
 * Adds nothing to MeizuPushReceiver, so every callback behaves as that library class defines it.
 */
package com.example.yiyaoguan111.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {

}
