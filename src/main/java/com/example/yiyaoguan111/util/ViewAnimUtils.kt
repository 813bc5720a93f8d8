/*
 * Flies a round image loaded from imgUrl from fromView to endView inside rootView. It rises to a
 * control point, pulses, then follows a quadratic curve while fading and shrinking; it is then
 * removed and endView pulses. The running AnimatorSet is kept in animatorSet, so a call during a
 * flight returns early. Positions come from getLocationInWindow, with only the y values shifted by
 * rootView's own window y.
 */
package com.example.yiyaoguan111.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import com.example.yiyaoguan111.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/// 圆形图片从 fromView 飞到 endView 的动画
object ViewAnimUtils {
    private var animatorSet:AnimatorSet?=null
    fun addCircleImageAnim(
        context:Context,
        imgUrl:String,
        fromView: View,
        endView: View,
        rootView: ViewGroup
    ){
        // Only a set that is still running blocks the call; a finished or never-started one lets a
        // new flight begin.
        if (animatorSet?.isRunning==true){
            return
        }


        //计算imageview 出现的位置

        // 一般初始化 imageview 并添加给 rootview
        val w=ActivityUtil.dip2px(context,40f)

        var shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(w * 1f / 2).build()
        val imageView =  ShapeableImageView(context).apply {
            scaleType=ImageView.ScaleType.FIT_XY
            setShapeAppearanceModel(shapeAppearanceModel)
            GlideLoadUtils.getInstance()
                .glideLoad(context, imgUrl, this,R.drawable.jiazaiditufang)
        }
        rootView.addView(
            imageView,
            ViewGroup.LayoutParams(w, w)
        )


        //计算相关位置
        //以 rootview 为原点的坐标系 x,y方向的偏移值 获取点击的view的 x坐标 相对于 rootview 的差距，y坐标 相对于 rootview 的坐标差距
        var screenLoc = IntArray(2)

        var endLoc = IntArray(2)
        rootView.getLocationInWindow(screenLoc)
        val endViewHeight = endView.height
        val endViewWidth = endView.width
        endView.getLocationInWindow(endLoc)
        endLoc[1] -= screenLoc[1]

        var screenW=ActivityUtil.getScreen(context)[0]

        var fromViewHight = fromView.height
        var fromViewWidth = fromView.width
        var startLoc = IntArray(2)
        fromView.getLocationInWindow(startLoc)
        startLoc[1] -= screenLoc[1]

        var flag=false
        // flag is true when fromView's left edge lies past a third of screenW; the curve then
        // bends to the left.
        if (startLoc[0]>screenW/3 ) flag=true//( 向左)
        // Centres the w-sized image on fromView: for example a 200 by 200 view at (600, 1000) with
        // w = 120 gives a start point of (640, 1040).
        var startPoint = Point(
            startLoc[0] + (fromViewWidth - w) / 2,
            startLoc[1] + (fromViewHight - w) / 2
        )
        // The control point is at fromView's left edge when flag is true, else at its right edge
        // minus w/2, and w/2 above its top; in the example with screenW = 1080, 600 > 360, giving
        // (600, 940).
        var controlPoint =
            Point(startLoc[0] + (if (flag) 0 else fromViewWidth-w/2), startLoc[1] - w/2)
        var endPoint = Point(endLoc[0], endLoc[1])


        // 第一步：
        var aniX1: Animator = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofFloat("x", startPoint.x.toFloat(), controlPoint.x.toFloat()),
            PropertyValuesHolder.ofFloat("y", startPoint.y.toFloat(), controlPoint.y.toFloat())
        ).apply {
            duration = 300
        }

    //开始放大缩小动画
        var scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofFloat("scaleX",1f, 1.3f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        ).apply {
            duration = 300
        }

    //第三步：贝塞尔 二阶
        val path = Path() // 创建二阶贝塞尔对象
        val pos = FloatArray(2) // 存储当前点坐标
        val tan = FloatArray(2) // 存储当前点正切值
        path.moveTo(controlPoint.x.toFloat(),controlPoint.y.toFloat())
        // The curve's own control point is 300 px past controlPoint sideways (left when flag is
        // true, right otherwise) and 300 px higher, and the curve ends at endView's top-left
        // corner; in the example that control point is (300, 640).
        path.quadTo(
            controlPoint.x.toFloat() - if (flag) 300 else -300,
            controlPoint.y - 300.toFloat(),
            endPoint.x.toFloat(),
            endPoint.y.toFloat()
        )
        var measure= PathMeasure(path,false)
        val aniX2=ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            // Each frame turns the animated fraction into a distance along the curve through
            // measure.length and moves the image to the point found there.
            addUpdateListener(ValueAnimator.AnimatorUpdateListener {v->
                measure.getPosTan(measure.length*(v.animatedValue as Float), pos, tan)

                // Alpha and scale fall linearly from 1.2 at fraction 0 to 0.2 at fraction 1, for
                // example 0.7 halfway.
                imageView.alpha = 1f-(v.animatedValue as Float)+0.2f
                imageView.scaleX =1f-(v.animatedValue as Float)+0.2f
                imageView.scaleY =1f-(v.animatedValue as Float)+0.2f
                imageView.x = pos[0];
                imageView.y = pos[1];
            })
            duration = 400
            startDelay=50

            interpolator=AccelerateInterpolator()

        }



    //endAnim
    val endAnim = ObjectAnimator.ofPropertyValuesHolder(endView,
        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
    ).apply {
            duration = 300
    }

    var animatorSetInside = AnimatorSet()
        // Stored before start so that the isRunning check at the top sees this set during the
        // flight.
        animatorSet=animatorSetInside



    animatorSetInside.addListener(object : Animator.AnimatorListener{
        override fun onAnimationStart(p0: Animator) {
        }

        // The image is detached only after the last step, and endView's pulse runs outside the
        // set, so isRunning no longer blocks new calls while it plays.
        override fun onAnimationEnd(p0: Animator) {
            rootView.removeView(imageView)
            endAnim.start()
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    })
    // Order: move to the control point (300 ms), pulse (300 ms), then follow the curve (50 ms
    // delay, 400 ms, accelerating).
    animatorSetInside.playSequentially(aniX1,scaleAnim,aniX2)

    animatorSetInside.start()
    }
}
