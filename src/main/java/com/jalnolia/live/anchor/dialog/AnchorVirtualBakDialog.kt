/*
 * A bottom dialog for picking a live background. It offers a title with a reset action on top, and
 * below them a row holding an album button and a horizontal list of preset backgrounds loaded from
 * LiveRoomRepository. Tapping a preset makes it the only checked item, fetches its Glide cache
 * file, renames it with a png or jpg extension based on its content, and passes the new path to
 * selectVirtualBak. The isChanging flag is shared by updateCheckStatus and getCacheFile so that
 * one fetch runs at a time. Reset clears every check mark and then calls resetVirtualBak.
 */
package com.jalnolia.live.anchor.dialog

import android.app.Activity
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.android.material.imageview.ShapeableImageView
import com.jalnolia.live.adapter.LiveBaseAdapter
import com.jalnolia.live.anchor.bean.VirtualBakInfo
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.utils.ImageUtils

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class AnchorVirtualBakDialog(
    val mActivity: Activity,
    val albumLauncher: ActivityResultLauncher<Unit?>,
    val selectVirtualBak: (String) -> Unit,
    val resetVirtualBak: () -> Unit
): BottomBaseDialog(mActivity) {

    /**
     * Null until initListView runs, so the ?. calls in renderRootView and updateCheckStatus do
     * nothing before the bottom view is built.
     */
    private var mAdapter: LiveBaseAdapter<VirtualBakInfo>? = null

    /**
     * 是否正在更换中，避免重复
     */
    private val isChanging: AtomicBoolean = AtomicBoolean(false)

    override fun renderTopView(parent: FrameLayout) {
        TextView(context).apply {
            paint.isFakeBoldText = true
            text = "直播背景"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.rx_success))
        }.also {
            // The title fills the whole top area and is centred; the reset button added next is
            // laid over its right end.
            parent.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        TextView(context).apply {
            text = "重置"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.color_22AFB9))
            // Padding of 12dp on each side widens the reset button's tap area without changing its
            // text position.
            val horizontalPadding = ActivityUtil.dip2px(context, 12f)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }.also {
            val topLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
            topLayoutParams.gravity = Gravity.END
            parent.addView(it, topLayoutParams)
            it.setOnClickListener {
                // Passing a null item skips the busy check, so reset clears the marks even while a
                // fetch is running.
                updateCheckStatus(null , false)
                resetVirtualBak.invoke()
            }
        }
    }

    override fun renderBottomView(parent: FrameLayout) {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }.also {
            val bottomLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            bottomLayoutParams.topMargin = ActivityUtil.dip2px(context, 25f)
            bottomLayoutParams.bottomMargin = ActivityUtil.dip2px(context, 25f)
            // The album button is added before the list, so it sits at the start of the row.
            val chooseLayoutParams = initChooseView(it)
            it.addView(chooseLayoutParams.first, chooseLayoutParams.second)
            val listLayoutParams = initListView(it)
            it.addView(listLayoutParams.first, listLayoutParams.second)
            parent.addView(it, bottomLayoutParams)
        }
        // The preset list is requested again each time the bottom view is rendered.
        getDefaultVirtualBak()
    }

    override fun renderRootView(rootView: View) {
        // When the list already holds items, only the adapter is refreshed and the super call is
        // skipped; otherwise super runs as normal.
        mAdapter?.let {
            if (it.dataSource?.isNotEmpty() == true) {
                mAdapter?.notifyDataSetChanged()
                return
            }
        }
        super.renderRootView(rootView)
    }

    private fun initChooseView(content: LinearLayout) : Pair<View, LinearLayout.LayoutParams> {
        return ImageView(context).apply {
            setImageResource(R.drawable.ic_select_bak)
        }.let {
            val chooseLayoutParams = LinearLayout.LayoutParams(ActivityUtil.dip2px(context, 68f), ActivityUtil.dip2px(context, 68f))
            chooseLayoutParams.leftMargin = ActivityUtil.dip2px(context, 16f)
            it.setOnClickListener {
                // The picked image goes to the callback the launcher was registered with, not to
                // this dialog.
                selectLocalImg()
                dismiss()
            }
            Pair(it, chooseLayoutParams)
        }
    }

    private fun initListView(content: LinearLayout): Pair<View, LinearLayout.LayoutParams> {
        return RecyclerView(context).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }.let {
            // With a width of 0 and a weight of 1, the list takes whatever row width is left after
            // the 68dp button and the margins.
            val listLayoutParams = LinearLayout.LayoutParams(0, ActivityUtil.dip2px(context, 68f))
            listLayoutParams.leftMargin = ActivityUtil.dip2px(context, 20f)
            listLayoutParams.weight =1F
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mAdapter = object : LiveBaseAdapter<VirtualBakInfo>(context) {
                override fun onCreateViewHolder(itemView: View): LiveViewHolder {
                    return LiveViewHolder(itemView)
                }

                override fun onBindViewHolder(holder: LiveViewHolder, itemData: VirtualBakInfo) {
                    val imageView = holder.getView<ShapeableImageView>(R.id.iv_item_icon)
                    // Checked items get a color_29cfc9 border, and all other items get the fixed
                    // resource id.
                    imageView?.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(activity, if (itemData.isChecked) R.color.color_29cfc9 else 2131100617))
                    Glide.with(activity).load(itemData.imageUrl).placeholder(R.drawable.icon).into(imageView!!)
                    holder.itemView.setOnClickListener {
                        // Tapping the item that is already checked does nothing and leaves the
                        // dialog open.
                        if (itemData.isChecked) return@setOnClickListener
                        updateCheckStatus(itemData, true)
                        dismiss()
                    }
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_dialog_bottom_virtual
                }
            }
            it.adapter = mAdapter
            Pair(it, listLayoutParams)
        }
    }

    private fun selectLocalImg() {
        albumLauncher.launch(null)
    }

    private fun updateCheckStatus(item: VirtualBakInfo?, isCheck: Boolean) {
        // A real pick during a fetch is refused with a toast, and the current check marks stay
        // unchanged.
        if (item != null && isChanging.get()) {
            ToastUtils.showShort("更换中，请稍后...")
            return
        }
        // Clearing every item first keeps at most one item checked.
        mAdapter?.dataSource?.forEach {
            it.isChecked = false
        }
        if (item != null) {
            item.isChecked = isCheck
            getCacheFile(item.imageUrl)
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun getDefaultVirtualBak() {
        roomScope.launch {
            LiveRoomRepository.getDefaultVirtualBak().collectLatest {
                when (it) {
                    is ResponseResult.Success -> {
                        // A success with a null result leaves the current list as it is.
                        it.result?.let { virtualBaks ->
                            mAdapter?.setDataSource(virtualBaks)
                        }
                    }
                    is ResponseResult.Failure -> {
                        // Falls back to the get_defaule_img_fail string when the failure has no
                        // message.
                        ToastUtils.showShort(it.throwable?.message ?: activity.getString(R.string.get_defaule_img_fail))
                    }
                }
            }
        }
    }

    private fun getCacheFile(imgUrl: String) {
        if (isChanging.get()) {
            ToastUtils.showShort("更换中，请稍后...")
            return
        }

        // The flag is set before the coroutine launches, so a second tap arriving before it runs
        // is already rejected.
        isChanging.set(true)
        roomScope.launch {
            ImageUtils.getImageCacheFromGlide(context, imgUrl).collectLatest {
                // Cleared on the emission before the null check, so a failed lookup also releases
                // the lock.
                isChanging.set(false)
                if (it != null) {
                    handleImg(it)
                } else {
                    ToastUtils.showShort(R.string.change_virtual_fail)
                }
            }
        }
    }

    /**
     * 按图片格式给缓存文件补上扩展名，再回调其路径
     */
    private fun handleImg(file: File) {
        // Both checks use the file path through ImageUtils; when neither matches, the user sees a
        // toast and no callback is made.
        val isPng = ImageUtils.isPng(file.absolutePath)
        val isJpg = ImageUtils.isJpg(file.absolutePath)
        if (!isPng && !isJpg) {
            ToastUtils.showShort(R.string.image_format_not_support)
            return
        }
        // For example, a cached name "abc.0" holding PNG data becomes "abc.png". replace swaps
        // every ".0" in the name, not just the last one.
        val newFileName = file.name.replace(".0", if (isPng) ".png" else ".jpg")
        // The target is always placed in context.cacheDir, whatever folder the source file is in.
        val newFile = File(context.cacheDir, newFileName)
        // An existing target is reused, and the source file is left in place.
        if (newFile.exists()) {
            // 如果对应新文件已存在的话，则回调
            selectVirtualBak.invoke(newFile.absolutePath)
            return
        }
        // If renameTo returns false, nothing is called back and no toast is shown.
        if (file.renameTo(newFile)) {
            selectVirtualBak.invoke(newFile.absolutePath)
        }
    }

}
