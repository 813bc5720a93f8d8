/*
 * Shows a product poster (image, name, spec and a QR code for miniappUrl) above a four-column grid
 * of share targets, as a full-width dialog pinned to the screen bottom. show() calls initView(),
 * which fills the poster and the grid, and only then calls super.show(). On the first showing this
 * means initView() runs before onCreate(), so the binding must already exist; that is why it is
 * inflated in init. Tapping a target dismisses the dialog and passes the chosen PlatformInfo, with
 * a white-backed bitmap of the info view, to itemClick.
 */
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
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.DialogShareLayoutBinding
import com.example.yiyaoguan111.entity.PlatformInfo
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.view.PlatFormItemView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.netease.yunxin.kit.alog.ALog
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareBottomDialog(
    val mContext: Context,
    val isPlan: Boolean,
    val goodName: String,
    val goodSpec: String,
    val goodImge: String,
    val miniappUrl: String,
    val scaleType: ImageView.ScaleType,
    val itemClick: (info: PlatformInfo, shareScreenShot: Bitmap) -> Unit
) : Dialog(mContext, 2131951899 /* 弹窗主题 */) {
    /**
     * Inflated once in init, not in onCreate, because initView() writes to these views before the
     * first onCreate runs.
     */
    private var dataBinding: DialogShareLayoutBinding

    /**
     * Side length in pixels of the square QR bitmap, taken from 65dp.
     */
    private val qrSize: Int = ActivityUtil.dip2px(mContext, 65f)

    private val commonAdapter by lazy {
        // dismiss() is called before the snapshot is taken, so the bitmap uses the info view's
        // current size.
        CommonAdapter<PlatformInfo>(0) { PlatFormItemView(mContext) { info -> dismiss(); itemClick(info, createBitmapFromView()) } }
    }

    /**
     * Five entries; the last has no SHARE_MEDIA (null), which sets the save-locally item apart
     * from the four real platforms.
     */
    private val platformList = arrayListOf(
        PlatformInfo(
            R.drawable.ic_share_qq,
            "QQ好友",
            SHARE_MEDIA.QQ,
            ContextCompat.getColor(mContext, R.color.grey_333333)
        ),
        PlatformInfo(
            R.drawable.ic_share_wx,
            "微信好友",
            SHARE_MEDIA.WEIXIN,
            ContextCompat.getColor(mContext, R.color.grey_333333)
        ),
        PlatformInfo(
            R.drawable.ic_share_circle,
            "朋友圈",
            SHARE_MEDIA.WEIXIN_CIRCLE,
            ContextCompat.getColor(mContext, R.color.grey_333333)
        ),
        PlatformInfo(
            R.drawable.ic_share_zone,
            "QQ空间",
            SHARE_MEDIA.QZONE,
            ContextCompat.getColor(mContext, R.color.grey_333333)
        ),
        PlatformInfo(
            R.drawable.ic_share_download,
            "保存本地",
            null,
            ContextCompat.getColor(mContext, R.color.grey_333333)
        )
    )

    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_share_layout, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes

            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            attributes = lp
        }

        // Posted so the heights are read after layout; if read here they would still be zero.
        dataBinding.root.post {
            val maxHeight = context.resources.displayMetrics.heightPixels

            val posterLayoutHeight = dataBinding.posterLayout.height
            val platformListHeight = dataBinding.platformList.height

            // Example: screen 2000px, poster 1500px, grid 600px gives 2100 > 2000, so the poster
            // is set to root height minus 600 minus 15dp.
            if (posterLayoutHeight + platformListHeight > maxHeight) {
                val newHeight = dataBinding.root.height - platformListHeight - ActivityUtil.dip2px(mContext, 15f)
                dataBinding.posterLayout.layoutParams = dataBinding.posterLayout.layoutParams.apply {
                    height = newHeight
                }
            }
        }
        // Content is set after the post call; a runnable posted to a view that is not yet attached
        // waits until the view is attached.
        setContentView(dataBinding.root)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        // Stops initView() from re-running, which would rebuild the QR code and grid, while the
        // dialog is already visible.
        if (isShowing) {
            return
        }

        initView()

        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            ALog.e(javaClass.simpleName, "error message is :" + e.message)
        }
    }

    fun initView() {
        createQrCode()
        initPlatforms()

        dataBinding.apply {
            ivGood.scaleType = this@ShareBottomDialog.scaleType
            GlideLoadUtils.getInstance().glideLoad(mContext, goodImge, ivGood, R.drawable.icon)

            if (isPlan) {
                //设置处方药标签
                val drawableRight =
                    ContextCompat.getDrawable(mContext, R.drawable.ic_plan_flag);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // to its intrinsic size or nothing shows.
                if (drawableRight != null) {
                    drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight);
                }
                tvName.setCompoundDrawables(drawableRight, null, null, null);
            }
            tvName.text = goodName
            tvSpec.text = String.format("规格  %s", goodSpec)
            // INVISIBLE rather than GONE keeps the spec row's space, so the layout does not shift
            // when the spec is empty.
            tvSpec.visibility = if (goodSpec.isEmpty()) View.INVISIBLE else View.VISIBLE
            ivClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Renders the info view into an ARGB_8888 bitmap of its laid-out size; Bitmap.createBitmap
     * rejects a width or height of zero.
     */
    private fun createBitmapFromView(): Bitmap {
        val b = Bitmap.createBitmap(
            dataBinding.info.width, dataBinding.info.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)

        // The white fill makes transparent areas of the view come out white in the shared image.
        c.drawColor(Color.WHITE)

        dataBinding.info.draw(c)
        return b
    }

    private fun initPlatforms() {
        dataBinding.platformList.apply {
            // With 4 columns, the five entries fill one row of four plus a second row with the
            // save item alone.
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = commonAdapter
        }

        commonAdapter.setDataList(platformList)
    }

    private fun createQrCode() {
        // 生成带图标的二维码图片
        val bitmapOption = HmsBuildBitmapOption.Creator().setBitmapColor(Color.BLACK)
            .setQRLogoBitmap(BitmapFactory.decodeResource(mContext.resources, R.drawable.icon))
            .setBitmapBackgroundColor(Color.WHITE).create()
        // Encodes miniappUrl as a black-on-white QR code, qrSize pixels square, with the app icon
        // as the centre logo.
        val bitmap = ScanUtil.buildBitmap(miniappUrl, HmsScan.QRCODE_SCAN_TYPE, qrSize, qrSize, bitmapOption)
        dataBinding.ivCode.setImageBitmap(bitmap)
    }
}
