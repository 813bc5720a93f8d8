/*
 * A fixed-width popup that lists audio devices and reports the one the user taps. Each row is a
 * PopAudioItemView; its click passes the device id to selectDeivce and then dismisses the popup. A
 * caller first calls setPopBakAndData to choose where the background arrow sits and to supply the
 * list. It can then use getPopupwindowHeight and getPopupwindowWidth to work out a show position.
 * The 205dp width appears in three places, which must stay equal.
 */
package com.example.yiyaoguan111.teamchat.pop

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.PopAudioDeviceBinding
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.entity.AudioDeviceEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment

class AudioDevicePopupWindow(
    val context: Context,
    val selectDeivce: (Int) -> Unit
) : PopupWindow() {

    private val dataBinding: PopAudioDeviceBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_audio_device,
            null,
            false
        )


    /**
     * The adapter builds one PopAudioItemView per row, and the lambda given to it receives the
     * chosen device id.
     */
    private val commonAdapter: CommonAdapter<AudioDeviceEntity> =
        CommonAdapter<AudioDeviceEntity>(block = {
            PopAudioItemView(context) {
                selectDeivce(it)
                dismiss()
            }
        })

    init {
        dataBinding.audioList.adapter = commonAdapter

        contentView = dataBinding.root
        // This width must match the value measured in getPopupwindowHeight and returned by
        // getPopupwindowWidth, or any position worked out from them will be wrong.
        setWidth(ActivityUtil.dip2px(context, 205f))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = 0
        isOutsideTouchable = true
        // With a non-null background, outside touches and focus set here, PopupWindow can dismiss
        // on a tap outside or on back.
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Builds a filled rectangle with rounded corners and a triangle on its bottom edge.
     * triangleSize is in dp and converted to px, but offset is used as px unchanged. Passing false
     * to TriangleEdgeTreatment makes the triangle point outward.
     */
    private fun getBottomTriangleDrawable(
        triangleSize: Float,
        offset: Float
    ): MaterialShapeDrawable {
        val shapeDrawable = MaterialShapeDrawable()
        shapeDrawable.setTint(ContextCompat.getColor(context, R.color.color_828489))
        shapeDrawable.setPaintStyle(Paint.Style.FILL)
        shapeDrawable.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(ActivityUtil.dip2px(context, 10f).toFloat())
            .setBottomEdge(
                OffsetEdgeTreatment(
                    TriangleEdgeTreatment(
                        ActivityUtil.dip2px(
                            context,
                            triangleSize
                        ).toFloat(), false
                    ),
                    offset
                )
            )
            .build()

        return shapeDrawable
    }


    /**
     * desc 获取PopupWindow的高度
     */
    fun getPopupwindowHeight(): Int {
        // Uses an exact 205dp width and an unbounded height, so measuredHeight is the content's
        // natural height even before the popup is shown.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                ActivityUtil.dip2px(context, 205f),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return contentView.measuredHeight
    }

    /**
     * desc 获取PopupWindow的宽度
     */
    fun getPopupwindowWidth(): Int {
        return ActivityUtil.dip2px(context, 205f)
    }

    fun setPopBakAndData(callType: AVChatType, dataList: List<AudioDeviceEntity>) {
        (dataBinding.shapeBak.parent as ViewGroup).clipChildren = false
        when (callType) {
            AVChatType.VIDEO -> {
                // An offset of 0 keeps the arrow at the middle of the bottom edge.
                dataBinding.shapeBak.background = getBottomTriangleDrawable(5f, 0f)
            }
            else -> {
                // Moves the arrow away from the middle by one sixth of the popup width. For
                // example, 205dp at density 2 is 410px, giving an offset of about 68.3px.
                dataBinding.shapeBak.background =
                    getBottomTriangleDrawable(5f, 1f * getPopupwindowWidth() / 6)
            }
        }
        commonAdapter.dataList = dataList
    }

}
