/*
 * Binds data-binding layout attributes to ImageView, TextView and CheckBox setters, so layouts can
 * pass raw entity fields and string codes and let these functions turn them into images, labels
 * and styled text. Images go through Glide, either directly or via GlideLoadUtils. Status and type
 * codes become drawables or positions in fixed label arrays. The order adapters share the private
 * getDistance formatter, and the session and order adapters set empty text for a null entity, so a
 * reused view shows nothing instead of an earlier value.
 */
package com.example.yiyaoguan111.commonadapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.CurrentInquryEntity
import com.example.yiyaoguan111.entity.CurrentOrderEntity
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.entity.UserHomeInfo
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.IdCardUtil
import com.example.yiyaoguan111.view.RoundedBackgroundSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation

/**
设置医生头像时的背景为模糊图
 */
@BindingAdapter(value = ["docUrl","defaultDocId"],requireAll = true)
fun loadImageWithBlur(imageView: ImageView,docUrl:String?,defaultDocId:Int){
    // The URL is loaded when present, otherwise the fallback resource id itself is loaded, so the
    // blur is applied to the default image as well; dontAnimate skips the cross-fade from the
    // placeholder.
    Glide.with(imageView.context).
        load(docUrl?:defaultDocId)
        .placeholder(defaultDocId)
        .dontAnimate()
        .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
        .into(imageView)
}

@BindingAdapter("loadImgUrl")
fun loadImage(imageView: ImageView,imgUrl:String?){
    // Uses the same helper as loadImageWithDefault, but passes -1 where that adapter passes a
    // layout-supplied default resource.
    GlideLoadUtils.getInstance().glideLoad(imageView.context,imgUrl,imageView,-1)
}

@BindingAdapter("couponChannel")
fun TextView.setChannel(channel: String) {
    // Unknown channel codes give an empty label, while the icon adapter below falls back to the
    // common-coupon drawable instead.
    text = when (channel) {
        "0" -> "全场通用"
        "1" -> "线上专享"
        "2" -> "到店专享"
        else -> ""
    }
}

@BindingAdapter("couponChannelIcon")
fun ImageView.setChannel(channel: String) {
    // This shares the name setChannel with the TextView adapter but extends a different receiver
    // type, so each attribute resolves to its own function.
    setImageResource(
        when (channel) {
            "0" -> R.drawable.ic_coupon_common
            "1" -> R.drawable.ic_online_coupon
            "2" -> R.drawable.ic_store_coupon
            else -> R.drawable.ic_coupon_common
        }
    )
}

@BindingAdapter("sessionMsg")
fun TextView.setSessionMsg(currentINquryEntity: CurrentInquryEntity?) {
    // History inquiries show an unread count, with null counted as 0, so unreadCount 3 gives
    // "3条未读消息". Current inquiries show the message text only for type TEXT, and a fixed notice for
    // any other or missing type.
    if (currentINquryEntity == null) {
        text = ""
        return
    }
    if (currentINquryEntity.isHisInqury) {
        text = (currentINquryEntity.unreadCount ?: 0).toString() + "条未读消息"
    } else {
        val sessionMessage = currentINquryEntity.sessionMessage
        text = if (sessionMessage?.type == "TEXT") {
            sessionMessage?.text
        } else {
            "[您收到一条消息]"
        }
    }
}

/**
 * Matches setSessionMsg except for current inquiries, where the session's unReadCount string takes
 * priority over the preview unless it is missing or exactly "0". For example, "2" gives "2条未读消息",
 * while "0" or null shows the preview.
 */
@BindingAdapter("sessionMsgOrUnreadCount")
fun TextView.setSessionMsgOrUnreadCount(currentINquryEntity: CurrentInquryEntity?) {
    if (currentINquryEntity==null){
        text=""
        return
    }
    if (currentINquryEntity.isHisInqury){
        text=(currentINquryEntity.unreadCount?:0).toString()+"条未读消息"
    }else{
        val sessionMessage = currentINquryEntity.sessionMessage
        val unReadCount=currentINquryEntity.sessionMessage?.unReadCount?:"0"
        if ("0"!=unReadCount){
            text="$unReadCount"+"条未读消息"
        }else{
            text = if ("TEXT"==sessionMessage?.type) {
                sessionMessage?.text
            } else {
                "[您收到一条消息]"
            }
        }
    }
}

/**
 * History orders show nothing for a null or empty store list, the single store's distance for one
 * store, and the store count otherwise. Current orders show their own distance; unlike
 * distanceToStore, orgShortName is not appended.
 */
@BindingAdapter("distanceNoStore")
fun TextView.distanceNoStore(currentOrderEntity: CurrentOrderEntity?) {
    if (currentOrderEntity == null) {
        text = ""
        return
    }
    if (currentOrderEntity.isHisOrder) {
        // run is inline, so this return leaves the whole adapter after clearing the text, not just
        // the run block.
        val storeList = currentOrderEntity.storeList?: run {
            text = ""
            return
        }

        if (storeList.isEmpty()){
            text=""
            return
        }
        text = if (storeList.size == 1){
            getDistance(storeList[0].distance)
        }else{
            "${storeList.size}家门店取药"
        }
    } else {
        text = getDistance(currentOrderEntity.distance)
        return
    }
}

/**
 * History orders show the patient name. Current orders build a pickup code from the last four
 * characters of olorderno, so "A12345678" gives "取货码：5678". A null olorderno leaves the text
 * empty.
 */
@BindingAdapter("currentGetCode")
fun TextView.setCurrentGetCode(currentOrderEntity: CurrentOrderEntity?) {
    if (currentOrderEntity==null) {
        text = ""
        return
    }
    var codeText = ""
    if (currentOrderEntity.isHisOrder) {
        codeText=currentOrderEntity.patientName?:""
    } else {
        val orderNo = currentOrderEntity.olorderno
        orderNo?.let {
            val orderCode = orderNo.substring(orderNo.length - 4, orderNo.length)
            codeText = "取货码：$orderCode"
        }
    }
    text = codeText
}

@BindingAdapter("distanceToStore")
fun TextView.distanceToStore(currentOrderEntity: CurrentOrderEntity?) {
    if (currentOrderEntity == null) {
        text = ""
        return
    }
    if (currentOrderEntity.isHisOrder) {
        val storeList = currentOrderEntity.storeList?: run {
            text = ""
            return
        }

        if (storeList.isEmpty()){
            text=""
            return
        }
        text = if (storeList.size == 1){
            getDistance(storeList[0].distance)
        }else{
            "${storeList.size}家门店取药"
        }
    } else {
        // Distance and orgShortName are joined directly, with no separator between them.
        text =
            getDistance(currentOrderEntity.distance) + currentOrderEntity.orgShortName
        return
    }
}

/**
 * Parses a metre value, converts it to kilometres rounded half-up to one decimal, and switches to
 * metres below 1 km. Divide needs no scale because dividing by 1000 always terminates. For
 * example, "1530" gives 1.5 and "距您1.5km", while "850" rounds to 0.9 and prints "距您900.0m".
 * Because rounding comes first, "960" becomes 1.0 and shows in km. Null or non-numeric input gives
 * "".
 */
private fun getDistance(mDistance: String?): String {
    val distance = mDistance
        ?.toBigDecimalOrNull()
        ?.divide(BigDecimal.valueOf(1000))
        ?.setScale(1, RoundingMode.HALF_UP)
    return when {
        distance == null -> ""
        distance < BigDecimal.ONE -> "距您" + distance.multiply(BigDecimal(1000)) + "m"
        else -> "距您" + distance + "km"
    }
}

@BindingAdapter("loadRes")
fun ImageView.loadImage(resId:Int){
    setImageResource(resId)
}

/**
 * Goods types "2" and "3" load the URL straight through Glide, with no placeholder or
 * transformation. All other types go through GlideLoadUtils with -1. This overload applies no blur
 * despite its name.
 */
@BindingAdapter(value = ["imgUrl", "goodsType"],requireAll = true)
fun loadImageWithBlur(imageView: ImageView,imgUrl: String?,goodsType:String){
    if (goodsType=="2" || goodsType=="3"){
        Glide.with(imageView.context)
            .load(imgUrl)
            .dontAnimate()
            .into(imageView)
    }else{
        GlideLoadUtils.getInstance().glideLoad(imageView.context,imgUrl,imageView,-1)
    }
}

@BindingAdapter(value = ["loadImgWithDefault","defaultResId"],requireAll = true)
fun loadImageWithDefault(imageView: ImageView,imgUrl: String?,defaultRes:Int){
    GlideLoadUtils.getInstance().glideLoad(imageView.context,imgUrl,imageView, defaultRes)
}

/**
 * When isPromPrice is "1", a fixed label drawn by RoundedBackgroundSpan is placed before the name;
 * the name itself is always appended unstyled.
 */
@BindingAdapter(value = ["isPromPrice", "promGoodName"],requireAll = true)
fun displayPromPriceName(textView: TextView,isPromPrice: String,name:String){
    val context: Context = textView.context
    val padding = intArrayOf(
        ActivityUtil.dip2px(context, 5f),
        0,
        ActivityUtil.dip2px(context, 5f),
        0
    )
    val margin = intArrayOf(
        0,
        0,
        ActivityUtil.dip2px(context, 5f),
        0
    )
    val redBackgroundSpan = RoundedBackgroundSpan(
        ContextCompat.getColor(context, R.color.white),
        ContextCompat.getColor(context, R.color.goods_p_color),
        ActivityUtil.dip2px(context, 4f).toFloat(),
        ActivityUtil.sp2px(context, 10f).toFloat(),
        textView.textSize,
        padding, margin)
    val ssb = SpannableStringBuilder()
    if ("1" == isPromPrice) {
        ssb.append("线上专享")
        // The span end is read before the name is appended, so only the label is styled, and
        // EXCLUSIVE_EXCLUSIVE keeps the later text from joining the span.
        ssb.setSpan(redBackgroundSpan, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    ssb.append(name)
    textView.text=ssb
}

@BindingAdapter(value = ["prefixIconForTextView",
    "drawableWidth",
    "drawableHeight"],requireAll = false)
/**
 * Width and height are optional dp values; when null, the drawable keeps its intrinsic size. A
 * prefixIcon of -1 clears all four compound drawables, not only the start one. Bounds must be set
 * before setCompoundDrawables, because that call does not measure the drawable itself.
 */
fun changeTextViewPrefixIcon(textView: TextView,prefixIcon:Int,drawableWidth:Int?,drawableHeight: Int?){
    if (prefixIcon==-1){
        textView.setCompoundDrawables(null,null,null,null)
        return
    }
    val drawable = ContextCompat.getDrawable(textView.context,prefixIcon)
    drawable?.let {
        it.setBounds(0,
            0,
            if (drawableWidth != null) ActivityUtil.dip2px(textView.context, drawableWidth.toFloat()) else it.intrinsicWidth,
            if (drawableHeight != null) ActivityUtil.dip2px(textView.context, drawableHeight.toFloat()) else it.intrinsicHeight)
        textView.setCompoundDrawables(it,null,null,null)
    }
}
@BindingAdapter(value = ["prefixIconForCheckBox",
    "drawableWidth",
    "drawableHeight"],requireAll = false)
/**
 * Same as the TextView version for a CheckBox, and it uses the same drawableWidth and
 * drawableHeight attribute names.
 */
fun changeCheckBoxPrefixIcon(checkBox: CheckBox, prefixIcon:Int, drawableWidth:Int?, drawableHeight: Int?){
    if (prefixIcon==-1){
        checkBox.setCompoundDrawables(null,null,null,null)
        return
    }
    val drawable = ContextCompat.getDrawable(checkBox.context,prefixIcon)
    drawable?.let {
        it.setBounds(0,
            0,
            if (drawableWidth != null) ActivityUtil.dip2px(checkBox.context, drawableWidth.toFloat()) else it.intrinsicWidth,
            if (drawableHeight != null) ActivityUtil.dip2px(checkBox.context, drawableHeight.toFloat()) else it.intrinsicHeight)
        checkBox.setCompoundDrawables(it,null,null,null)
    }
}

@BindingAdapter(value = ["suffixIconForTextView"],requireAll = false)
fun changeTextViewSuffixIcon(textView: TextView,suffixIcon:Int){
    // Puts the drawable in the end slot at intrinsic size. Passing null for the other slots
    // removes any start drawable, and -1 clears everything.
    if (suffixIcon==-1){
        textView.setCompoundDrawables(null,null,null,null)
        return
    }
    val drawable = ContextCompat.getDrawable(textView.context, suffixIcon)
    drawable?.let {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        textView.setCompoundDrawables(null, null, it, null)
    }
}

@BindingAdapter(value = ["fontStyle"],requireAll = false)
fun changeTextStyle(textView: TextView,fontStyle:Int){
    // fontStyle is a Typeface style constant such as Typeface.BOLD, applied to the default font
    // family.
    textView.typeface=Typeface.defaultFromStyle(fontStyle)
}

@BindingAdapter(value = ["mTextSize","fromIndex","toIndex"],requireAll = false)
fun changeTextSize(textView: TextView,mTextSize:Float,fromIndex:Int,toIndex:Int){
    val ssb=SpannableStringBuilder(textView.text)
    ssb.setSpan(AbsoluteSizeSpan(ActivityUtil.dip2px(textView.context,mTextSize)),fromIndex,toIndex,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    textView.text=ssb
}

@BindingAdapter(value = ["trikethrough"],requireAll = false)
fun strikethroughText(textView: TextView,trikethrough:Boolean){
    // Anti-aliasing is turned on in both branches. Turning strikethrough off clears only that bit
    // through and-inv, so other paint flags stay as they were.
    textView.paintFlags = if (trikethrough) {
        textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    } else {
        (textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()) or Paint.ANTI_ALIAS_FLAG
    }
}

@BindingAdapter(value = ["tintForTextView"],requireAll = false)
fun TextView.drawableTint(color:Int){
    // Index 2 of compoundDrawables is the end slot. mutate gives this drawable its own state, so
    // the tint does not reach other users of the same resource. Re-setting it with nulls drops the
    // start, top and bottom drawables.
    val endDrawable=compoundDrawables[2]
    endDrawable?.let {
        val wrap = it.mutate()
        DrawableCompat.setTint(wrap,color)
        setCompoundDrawables(null,null,wrap,null)
    }
}

/**
 * Relation "1" picks the parent avatar and "3" the child avatar. Any other relation picks by sex:
 * "1" gives the male avatar, and anything else, including null, gives the female one. The
 * UserHomeInfo overload below uses the same rules.
 */
@BindingAdapter(value = ["relationSrc"],requireAll = false)
fun ImageView.showRelation(recorder: UserFamilyRecordEntity.Recorder){
    val relation = recorder.relation
    val sex = recorder.sex
    when {
        "1" == relation -> setImageResource(R.drawable.avtor_parent)
        "3" == relation -> setImageResource(R.drawable.avtor_children)
        else -> {
            val resId = if ("1" == sex) R.drawable.avtor_male_patient else R.drawable.avtor_female_patient
            setImageResource(resId)
        }
    }
}

@BindingAdapter(value = ["relationAvator"],requireAll = false)
fun ImageView.showRelation(recorder: UserHomeInfo){
    val relation = recorder.relation
    val sex = recorder.sex
    when {
        "1" == relation -> setImageResource(R.drawable.avtor_parent)
        "3" == relation -> setImageResource(R.drawable.avtor_children)
        else -> {
            val resId = if ("1" == sex) R.drawable.avtor_male_patient else R.drawable.avtor_female_patient
            setImageResource(resId)
        }
    }
}


@BindingAdapter(value = ["userSex", "userAge"], requireAll = false)
fun TextView.userInfo(userSex: String?, birthday: String?) {
    // Does nothing until both values are bound, so earlier text stays. Otherwise it shows sex and
    // age, with age computed from a yyyy-MM-dd birthday; sex "1" and age 30 give "男 | 30岁".
    if (userSex == null || birthday == null) {
        return
    }
    val sex = if ("1" == userSex) "男" else "女"
    val age = IdCardUtil.birtdayToAge(birthday, "yyyy-MM-dd")
    text = String.format(Locale.CHINA, "%s | %d岁", sex, age)
}

@BindingAdapter(value = ["relationText"],requireAll = false)
fun TextView.relationText(relation:String){
    // The numeric string indexes a seven-entry label array, so the accepted values are "0" to "6".
    text=arrayOf("本人", "父母", "夫妻", "子女", "亲属", "朋友", "其他")[Integer.parseInt(relation)]
}

@BindingAdapter(value = ["imgeViewTint"],requireAll = false)
fun ImageView.imageViewTint(color:Int){
    // Tints the drawable set at binding time; a drawable set on the view later is not tinted.
    drawable?.let {
        val mutate = it.mutate()
        DrawableCompat.setTint(mutate,color)
    }
}

/**
 * 处理退货状态的icon
 */
@BindingAdapter(value = ["ivOrderStatus"],requireAll = true)
fun ImageView.returnOrderStatus(orderStatus:String?){
    // "0" gives the waiting icon, "2" and "5" the failure icon, and anything else, including null,
    // the approved icon.
    when (orderStatus) {
        "0" -> setImageResource(R.drawable.ic_return_wait_review)
        "2", "5" -> setImageResource(R.drawable.ic_return_fail)
        else -> setImageResource(R.drawable.ic_return_review_ok)
    }
}

@BindingAdapter(value = ["tvOrderStatus"],requireAll = true)
fun TextView.handleReturnStatus(orderStatus: String?){
    // Indexes seven labels, 0 to 6, where entries 2 and 5 are the refusal states matching the
    // failure icon above. A null status leaves the text unchanged.
    orderStatus?.let {
        val status=it.toInt()
        text=arrayOf("待审核", "同意退货", "不同意退货", "退货中", "同意退款", "不同意退款", "结束")[status]
    }
}

@BindingAdapter(value = ["returnServiceType"],requireAll = true)
fun TextView.handleReturnServiceType(serviceType: String?){
    serviceType?.let {
        // Indexes three labels, so the accepted codes are "0" to "2".
        text=arrayOf("退货退款", "换货", "退款")[it.toInt()]
    }
}

@BindingAdapter(value = ["returnReason"],requireAll = true)
fun TextView.handleReturnReason(reason: String?){
    reason?:return
    // Reason codes are 1-based, so "3" reads reasons[2]. Non-numeric codes or codes outside 1..8
    // leave the text unchanged.
    val mReason = reason.toIntOrNull()
    mReason?.let {
        if (it in 1..8){
            val reasons = arrayOf("多拍/拍错", "不想要了",
                "快递/物流一直未送到", "退差价", "其他原因", "退邮费", "七天无理由退货", "与商家协调一致退货")
            text=reasons[it-1]
        }
    }
}

@BindingAdapter(value = ["videoTime"],requireAll = true)
fun TextView.handleVideoTime(timeSecond:Long?){
    timeSecond?:return
    // Minutes are not wrapped at 60, so 125 seconds gives "02:05" and 3725 gives "62:05".
    val mins = timeSecond / 60
    val second = timeSecond % 60
    text = String.format("%02d:%02d", mins, second)
}

@BindingAdapter(value = ["viewCount"],requireAll = true)
fun TextView.handleViewCount(viewCount:Long?){
    viewCount?:return
    // Counts of 10,000 and above are floored to whole ten-thousands, so 25,300 shows as "2w+".
    text = if (viewCount < 10_000)viewCount.toString() else
        String.format("%dw+", viewCount / 10000)
}
