/*
 * Shows a consent dialog whose message carries tappable protocol links, then runs allowBlock or
 * denyBlock depending on the user's choice. Both overloads do nothing when context is null. When a
 * non-null key already reads true through CacheUtils, they skip the dialog and call allowBlock at
 * once. In the first callback of showCenterDialog the key is written as true, unless it equals
 * StringUtil.PROTOCOL_AGREE, before allowBlock runs, so later calls with that key skip the dialog.
 * The first overload takes any number of links filled in by caller blocks; the second builds a
 * single link.
 */
package com.example.yiyaoguan111.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.view.CenterDialog


/**
 * protocolBlock and webUrlBlock fill empty lists in place; entry i of the string-resource list
 * becomes link text that opens entry i of the URL list.
 */
fun showDialogBeforeUpActivity(
    context: Context?,
    @StringRes messageRes: Int,
    key: String?,
    cancelStr: String = "取消",
    protocolBlock : (arrayList:ArrayList<Int>)->Unit,
    webUrlBlock : (arrayList:ArrayList<String>)->Unit,
    denyBlock: () -> Unit,
    allowBlock: () -> Unit
    ) {
    context ?: return

    val protocolArrayList=ArrayList<Int>()
    protocolBlock(protocolArrayList)
    val webUrlArray=ArrayList<String>()
    webUrlBlock(webUrlArray)
    // The two lists are paired by index, so they must be non-empty and the same size; with two
    // protocol strings but one URL the function returns silently, showing no dialog and calling
    // neither allowBlock nor denyBlock.
    if (protocolArrayList.isNullOrEmpty() || webUrlArray.isNullOrEmpty() || protocolArrayList.size!=webUrlArray.size){
        return
    }

    //已经同意过了
    if (key != null&&CacheUtils.getBoolean(context, key, false)) {
        allowBlock()
        return
    }

    object : CenterDialog(context) {
        override fun getLayoutId(): Int = R.layout.protocol_dialog
    }
        .apply {
            val color = ContextCompat.getColor(context, R.color.color_1DBBBB)
            val stringBuilder = SpannableStringBuilder(context.getString(messageRes))

            protocolArrayList.forEachIndexed { index, s ->
                stringBuilder.richTextForClickSpan(color, {
                    WEBActivity.upActivity(context, "协议", webUrlArray[index])
                }, context.getString(s))
            }


            // LinkMovementMethod lets the clickable spans in the message react to taps; without it
            // the links would show but do nothing.
            dialog_center_content.movementMethod = LinkMovementMethod.getInstance()
            dialog_center_content.isFocusable = true
            setMessage(stringBuilder)
                .setPositive("同意")
                .setNegative(cancelStr)
                .setCancelabel(true)
                .showCenterDialog({
                    //不完全相等才可以 如果是同意协议
                    if (key != null && key != StringUtil.PROTOCOL_AGREE) {
                        CacheUtils.putBoolean(context, key, true)
                    }
                    allowBlock()
                }, {
                    denyBlock()
                })
        }
}

/**
 * Single-link variant: the message gets one span from protocolStr that opens webUrl, and the
 * cancel label is fixed.
 */
fun showDialogBeforeUpActivity(
    context: Context?,
    webUrl :String,
    @StringRes messageRes: Int,
    @StringRes protocolStr: Int,
    key: String?,
    denyBlock: () -> Unit,
    allowBlock: () -> Unit,
) {
    context ?: return
    //已经同意过了
    if (key != null&&CacheUtils.getBoolean(context, key, false)) {
        allowBlock()
        return
    }
    object : CenterDialog(context) {
        override fun getLayoutId(): Int = R.layout.protocol_dialog
    }
        .apply {
            val color = ContextCompat.getColor(context, R.color.color_1DBBBB)
            val stringBuilder = SpannableStringBuilder(context.getString(messageRes))
                .richTextForClickSpan(color, {
                    WEBActivity.upActivity(context, "协议", webUrl)
                }, context.getString(protocolStr))

            dialog_center_content.movementMethod = LinkMovementMethod.getInstance()
            dialog_center_content.isFocusable = true
            setMessage(stringBuilder)
                .setPositive("同意")
                .setNegative("取消")
                .setCancelabel(true)
                .showCenterDialog({
                    //不完全相等才可以 如果是同意协议
                    if (key != null && key != StringUtil.PROTOCOL_AGREE) {
                        CacheUtils.putBoolean(context, key, true)
                    }
                    allowBlock()
                }, {
                    denyBlock()
                })
        }
}
