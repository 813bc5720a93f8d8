/*
 * Controls whitening and smoothing effects through NERtcEx. openBeauty starts the beauty module
 * and applies the stored levels, which default to 0.3. showBeautyDialog reuses a single
 * BeautyDialog and seeds it with those levels. Its slider values are divided by 100 and applied at
 * once, and because the levels stay in fields, the dialog reopens with the last values. onDestroy
 * clears the video callback and stops beauty.
 */
package com.jalnolia.live.anchor.ui

import androidx.fragment.app.FragmentActivity
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType
import com.jalnolia.live.VideoOption
import com.jalnolia.live.anchor.dialog.BeautyDialog

/**
 *
 *  美妆控制
 *
 */
class BeautyControl(private val activity: FragmentActivity) {

    //美颜控制板
    private var beautyDialog: BeautyDialog? = null

    //美白
    private var mColorLevel: Float = 0.3f

    //磨皮
    private var mBlurLevel: Float = 0.3f

    fun openBeauty() {
        NERtcEx.getInstance().startBeauty()
        NERtcEx.getInstance()
            .setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautyWhiten, mColorLevel)
        NERtcEx.getInstance()
            .setBeautyEffect(NERtcBeautyEffectType.kNERtcBeautySmooth, mBlurLevel)
    }

    fun showBeautyDialog() {
        if (beautyDialog == null) {
            beautyDialog = BeautyDialog()
        }
        beautyDialog?.setBeautyParams(mColorLevel,mBlurLevel)
        // The listener is set again on each call, so only the latest one receives changes.
        beautyDialog?.setValueChangeListener(object :BeautyDialog.BeautyValueChangeListener{
            override fun beautyValueChange(type: Int, newValue: Int) {
                when(type){
                    // Type 1 drives whitening and type 2 drives smoothing; other types are
                    // ignored. For example, newValue 45 becomes a level of 0.45.
                    1 ->{
                        mColorLevel = newValue / 100.0f
                        NERtcEx.getInstance().setBeautyEffect(
                            NERtcBeautyEffectType.kNERtcBeautyWhiten, mColorLevel)
                    }
                    2 ->{
                        mBlurLevel = newValue / 100.0f
                        NERtcEx.getInstance().setBeautyEffect(
                            NERtcBeautyEffectType.kNERtcBeautySmooth, mBlurLevel)
                    }
                }
            }

        })
        beautyDialog?.show(activity.supportFragmentManager,"beautyDialog")
    }

    fun onDestroy() {
        VideoOption.setVideoCallback(null, false)
        NERtcEx.getInstance().stopBeauty()
    }

    /**
     * 关闭所有对话框
     */
    fun dismissAllDialog(){
        // Dismisses only when the dialog has been created and its underlying dialog is showing.
        if (beautyDialog != null && beautyDialog?.dialog != null && beautyDialog!!.dialog!!.isShowing){
            beautyDialog?.dismiss()
        }
    }
}
