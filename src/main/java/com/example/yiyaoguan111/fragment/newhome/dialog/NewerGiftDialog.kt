/*
 * A new-user gift dialog with two phases. Before a coupon is received, the action button logs a
 * receive event and calls receiveCoupon. Once the host passes the received coupons to doAnimate,
 * the dialog grows its scroll area, shows the coupon summary and turns the button into a link to
 * the usable-coupon page. isCouponGeted holds the phase and show resets it, while isAnimationStart
 * blocks a second animation while one is running.
 */
package com.example.yiyaoguan111.fragment.newhome.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.uniapp.startApp
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.DialogNewerGiftBinding
import com.example.yiyaoguan111.fragment.newhome.model.NewerCouponEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.uniapp.TestModule

class NewerGiftDialog(
    val mContext: Context,
    val onDismiss: () -> Unit,
    val receiveCoupon: () -> Unit
) : Dialog(mContext) {
    /**
     * Becomes true once doAnimate runs; it picks the button's branch and stops the close analytics
     * event from being sent.
     */
    private var isCouponGeted = false

    private lateinit var dataBinding: DialogNewerGiftBinding

    private var isAnimationStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_newer_gift, null, false
        )
        setContentView(dataBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot dismiss the dialog, so the close icon and the check
        // branch are the only exits, and each calls onDismiss before dismissing.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView(dataBinding.root)
    }

    private fun initView(root: View) {
        dataBinding.ivClose.setOnClickListener {
            if (!isCouponGeted) {
                TouchEventForUM.MobEvent(mContext, "dialog_newer_gift_close")
            }
            onDismiss()
            dismiss()
        }

        dataBinding.noScrollView.setCanScroll(false)

        dataBinding.btnGet.setOnClickListener {
            if (isCouponGeted) {
                TouchEventForUM.MobEvent(mContext, "dialog_newer_gift_check")
                BaseApplication.getInstance().setRedirectPath("/pages/discount-coupon/usable-coupon/usable-coupon")
                startApp(mContext,"__UNI__APP_ID_PLACEHOLDER","/pages/discount-coupon/usable-coupon/usable-coupon",TestModule::class.java)
                onDismiss()
                dismiss()
            } else {
                TouchEventForUM.MobEvent(mContext, "dialog_newer_gift_receive")
                // The phase does not change here; only a later doAnimate call from the caller
                // moves the dialog to the received state.
                receiveCoupon()
            }
        }
    }

    private fun displayUi(newerCouponEntity: NewerCouponEntity) {
        val couponList = newerCouponEntity.couponList
        val totalAmount = newerCouponEntity.totalAmount

        val ssb = SpannableString(
            if (couponList.size > 1) "共${totalAmount}元" else "${totalAmount}元"
        )
        // For two coupons totalling 50 the text is 共50元, of length 4, so the span runs from index
        // 1 up to 3 and covers just 50.
        val startIndex = ssb.toString().indexOf(totalAmount)
        // Enlarge the amount only, leaving the trailing currency character at normal size
        ssb.setSpan(
            AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 64F)),
            startIndex, ssb.length - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dataBinding.tvCouponAmount.text = ssb

        // Several coupons show as a count, while a single coupon shows its own name, which
        // requires a non-empty list.
        dataBinding.tvCouponType.text =
            if (couponList.size > 1) "优惠券*${couponList.size}" else couponList[0].name
    }

    fun doAnimate(newerCouponEntity: NewerCouponEntity) {
        isCouponGeted = true

        // The flag is set before this guard, so a repeat call during the animation still marks the
        // coupon as received without restarting the animation.
        if (isAnimationStart) return
        isAnimationStart = true
        displayUi(newerCouponEntity)
        // Over 300 ms the height goes from 241dp to 308dp while the bottom margin grows from 24dp
        // by animatedFraction of 44dp; at the midpoint it is 24 + 22 = 46dp.
        val deta = ActivityUtil.dip2px(mContext, 44F)
        val margin = ActivityUtil.dip2px(mContext, 24F)

        val animator = ValueAnimator.ofInt(
            ActivityUtil.dip2px(mContext, 241F),
            ActivityUtil.dip2px(mContext, 308F)
        ).apply {
            addUpdateListener {
                val layoutParams = dataBinding.noScrollView.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = it.animatedValue as Int
                    bottomMargin = margin + (it.animatedFraction * deta).toInt()
                    dataBinding.noScrollView.layoutParams = this
                }
            }
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Only the end callback does work: it clears the guard, shows the coupon group in
                // place of the info block and switches the button image to the check state.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimationStart = false
                    dataBinding.groupCoupon.visibility = View.VISIBLE
                    dataBinding.llInfo.visibility = View.GONE

                    dataBinding.btnGet.setImageResource(R.drawable.ic_newer_gift_check)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            duration = 300
        }
        animator.start()
    }

    override fun show() {
        // Each showing starts in the unreceived phase, so the button again asks to receive.
        isCouponGeted = false
        super.show()
    }

}
