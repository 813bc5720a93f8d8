/*
 * Banner image loader. createView builds a full-size MLImageView with 8dp corners. display then
 * fills that view from either a drawable resource id or a string loaded through Glide. Glide
 * applies center crop, a placeholder and a rounded transform. Content of any other type leaves the
 * view unchanged.
 */
package com.example.yiyaoguan111.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideRoundTransform
import org.ninetripods.lib_viewpager2.imageLoader.BaseLoader

//传输图片支持圆角
class CornerImageLoader: BaseLoader() {
    override fun createView(parent: ViewGroup, viewType: Int): View {
        val imageView = MLImageView(parent.context)
        imageView.setShapeType(2)
        imageView.setBorderWidth(0)
        imageView.setRadius(ActivityUtil.dip2px(parent.context,8.0F))
        imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.MATCH_PARENT))
        return imageView
    }

    /**
     * The cast assumes targetView came from createView and throws ClassCastException for anything
     * that is not an ImageView.
     */
    override fun display(targetView: View, content: Any, position: Int) {
        //显示图片
        val imageView = targetView as ImageView
        //加载资源文件中的图片
        if (content is Int){
            // An Int is taken as a drawable resource id.
            imageView.setImageResource((content as Int?)!!)
        }else if (content is String){
            // Skips the load when the hosting Activity is finishing, so Glide is not started for
            // an Activity that is going away.
            if (imageView.context is Activity && (imageView.context as Activity).isFinishing){
                return
            }
            Glide.with(imageView.context)
                .load((content as String))
                .centerCrop()
                .placeholder(R.drawable.jiazaidituchang)
                .transform(GlideRoundTransform(imageView.context,8))
                .into(imageView)
        }
    }
}
