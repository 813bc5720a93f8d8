/*
 * Shared helpers. Reified builders start an activity or create a fragment with arguments. Further
 * helpers load an APNG into an ImageView, blur a bitmap and draw a view into a new bitmap.
 */
package com.example.yiyaoguan111.ext

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.google.android.renderscript.Toolkit

/**
 * 跳转到activity
 * T:activity
 * context 上下文
 * block: Intent 配置信息 扩展
 */
inline fun <reified T>openActivityExt(context: Context, block:(Intent.() -> Unit)){
    // T's Java class names the target, and block adds extras or flags before startActivity runs.
    val intent = Intent(context, T::class.java)
    block(intent)
    context.startActivity(intent)
}

/**
 * 获取fragment的附加内容
 * T:fragment实体类
 * setBundle: bundle内容 扩展
 */
inline fun <reified T:Fragment>getFragmentExt(setBundle :Bundle.() ->  Unit):T{
    // Reflection needs a public no-argument constructor, or newInstance throws. Arguments are
    // attached only after setBundle has filled the bundle.
    val t = T::class.java.newInstance()
    val bundle = Bundle()
    setBundle(bundle)
    t.arguments = bundle
    return t
}

/**
 * 加载apng drawable
 * @drawableName 名称 包含最后的apng 后缀
 * @loopCount 播放循环次数 默认无限次
 */
fun ImageView.loadApngDrawable(context: Context, drawableName: String, loopCount:Int = 0):APNGDrawable{
    val apngStreamLoader = AssetStreamLoader(context, drawableName)
    val apngDrawable = APNGDrawable(apngStreamLoader)
    setImageDrawable(apngDrawable)
    // The drawable is returned so the caller keeps a handle on the playing animation.
    apngDrawable.setLoopLimit(loopCount)
    return apngDrawable
}

/**
 * 将 bitmap 模糊化
 */
fun Bitmap.blur(): Bitmap{
    return Toolkit.blur(this, 15)
}
/**
 * 将当前view生成 一张bitmap
 */
fun View.createBitmap():Bitmap{
    // This uses the view's current size, so the view must already be laid out. A zero width or
    // height makes Bitmap.createBitmap throw.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}
