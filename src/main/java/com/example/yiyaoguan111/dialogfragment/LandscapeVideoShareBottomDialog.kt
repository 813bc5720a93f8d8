package com.example.yiyaoguan111.dialogfragment

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.LandscapeVideoDialogShareLayoutBinding
import com.example.yiyaoguan111.entity.PlatformInfo
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.view.PlatFormItemView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.netease.yunxin.kit.alog.ALog
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Side share panel with a poster (image, title, QR code for miniappUrl). Picking a platform
 * dismisses the panel and passes itemClick the platform plus a snapshot of the poster.
 */
class LandscapeVideoShareBottomDialog(
    val mContext: Context,
    val title: String,
    val imgUrl: String,
    val miniappUrl: String,
    val itemClick: (PlatformInfo, Bitmap) -> Unit,
) : Dialog(mContext, 2131951899) {

    /**
     * Inflated with no parent at construction, so the views exist before onCreate sets the root as
     * content.
     */
    private var dataBinding: LandscapeVideoDialogShareLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.landscape_video_dialog_share_layout,
        null,
        false
    )
    private val qrSize = ActivityUtil.dip2px(mContext, 43f)

    private val commonAdapter: CommonAdapter<PlatformInfo> by lazy {
        CommonAdapter(0) {
            PlatFormItemView(mContext, {
                dismiss()
                // The snapshot uses the poster's last laid-out size. Bitmap.createBitmap throws if
                // width or height is zero.
                itemClick(it, createBitmapFromView())
            })
        }
    }

    /**
     * Shown three per row in this order, so five entries give rows of 3 and 2. The save entry
     * carries null media.
     */
    private val platformList = arrayListOf(
        PlatformInfo(R.drawable.ic_share_qq, "QQ好友", SHARE_MEDIA.QQ, -1),
        PlatformInfo(R.drawable.ic_share_wx, "微信好友", SHARE_MEDIA.WEIXIN, -1),
        PlatformInfo(R.drawable.ic_share_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE, -1),
        PlatformInfo(R.drawable.ic_share_zone, "QQ空间", SHARE_MEDIA.QZONE, -1),
        PlatformInfo(R.drawable.ic_share_download, "保存本地", null, -1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchors the panel to the right edge at full height with content width. Clearing decor
        // padding lets it reach the edge.
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.RIGHT
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }
        setContentView(dataBinding.root)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        if (isShowing) {
            return
        }
        // Runs before super.show so content is bound for the first frame. Every show rebuilds the
        // QR code and resets the list.
        initView()
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            ALog.e(javaClass.simpleName, "error message is :${e.message}")
        }
    }

    fun initView() {
        createQrCode()
        initPlatforms()
        GlideLoadUtils.getInstance().glideLoad(mContext, imgUrl, dataBinding.ivGood, R.drawable.icon)
        dataBinding.tvName.text = title
        dataBinding.ivClose.setOnClickListener { dismiss() }
    }

    private fun createBitmapFromView(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            dataBinding.posterLayout.width,
            dataBinding.posterLayout.height,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap starts transparent. The white fill keeps uncovered areas from
        // staying transparent in the shared image.
        canvas.drawColor(Color.WHITE)
        dataBinding.posterLayout.draw(canvas)
        return bitmap
    }

    private fun initPlatforms() {
        dataBinding.platformList.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = commonAdapter
        }
        commonAdapter.setDataList(platformList)
    }

    private fun createQrCode() {
        val generateRequest = HmsBuildBitmapOption.Creator().setBitmapColor(Color.BLACK)
            .setQRLogoBitmap(
                BitmapFactory.decodeResource(
                    mContext.resources,
                    R.drawable.icon
                )
            )
            .setBitmapBackgroundColor(Color.WHITE)
            .create()
        // qrSize is 43dp in pixels, for example 129 px at density 3.0.
        val qrBitmap = ScanUtil.buildBitmap(
            miniappUrl,
            HmsScan.QRCODE_SCAN_TYPE,
            qrSize,
            qrSize,
            generateRequest
        )
        dataBinding.ivCode.setImageBitmap(qrBitmap)
    }
}
