/*
 * Binds a cart group header for an inquiry (问诊) group. It colors a clickable prescribing link and
 * the header's right-hand icon from the group's o2o and ash flags, and picks a header background.
 * Tapping the link outside edit mode, on a group that is not ashed, asks the server for the
 * inquiry status. The answer either opens a dialog whose button asks the cart to refresh through
 * EventBus, or opens an inquiry chat for the group's inquiry id.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.dialogmanager.CommonDialog;
import com.example.yiyaoguan111.entity.InquryData;
import com.example.yiyaoguan111.entity.InquryStatusData;
import com.example.yiyaoguan111.entity.InquryStatusEntity;
import com.example.yiyaoguan111.event.CartUpdateEvent;
import com.example.yiyaoguan111.netease.im.ImType;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.retrofit.ICartInquryStatus;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.NoLineCllikcSpanKt;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 线上线下医药 问诊 holder
 */

public class ItemCartInquryGroupHolder extends BetterViewHolder<InquryData> {

    /**
     * Context of the status text view, used for strings, colors and the tip dialog.
     */
    private final Context context;
    private final View root;
    private TextView tv_inqury_status;

    public ItemCartInquryGroupHolder(View itemView) {
        super(itemView);
        tv_inqury_status = itemView.findViewById(R.id.tv_inqury_status);
        root = itemView.findViewById(R.id.root);
        context = tv_inqury_status.getContext();
    }

    /**
     * Every view state is set again on each bind, because the holder is reused for other groups.
     */
    @Override public void bindItem(final InquryData inquryData, int pos, RecyBaseAdapter adapter) {
        final boolean isEditMode = ((CartListAdapter) adapter).isEditMode();
        // Ashed only when both flags are the string "1"; for a non-o2o group the ash flag is
        // ignored, e.g. O2oAshFlag "1" with isO2o "0" gives false.
        final boolean o2oAshFlag =
            "1".equals(inquryData.getO2oAshFlag()) && "1".equals(inquryData.isO2o());

        SpannableStringBuilder builder =
            new SpannableStringBuilder(context.getString(R.string.prescribing_info));
        final boolean o2o = "1".equals(inquryData.isO2o());
        // Grey wins over the o2o color: ashed gives ysf_grey_c4c4c4, o2o gives goods_p_color,
        // anything else color_03C1C2. The same color id also tints the icon below.
        final int resultColor =
            o2oAshFlag ? R.color.ysf_grey_c4c4c4 : o2o ? R.color.goods_p_color : R.color.color_03C1C2;
        // Hands the builder, the chosen color, a click callback and the prescribing_tip text to
        // richTextForClickSpan; the callback receives the tapped view.
        NoLineCllikcSpanKt.richTextForClickSpan(builder, ContextCompat.getColor(context, resultColor), new Function1<View, Unit>() {
            @Override public Unit invoke(View view) {
                // Edit mode and ashed groups make the link inert, so no request is sent.
                if (isEditMode || o2oAshFlag) {
                    return null;
                }
                // The status request runs on the io scheduler and its result arrives on the main
                // thread, so the toasts, dialog and chat below work on the UI thread.
                CommonNetWorkApi.getService(ICartInquryStatus.class)
                    .getCartInquryStatus(inquryData.getInquiryId(), inquryData.getRemoteId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InquryStatusEntity>() {
                        @Override public void onSubscribe(Disposable d) {
                        }

                        @Override public void onNext(InquryStatusEntity inquryStatusEntity) {
                            // Only status code "1" counts as a usable answer; any other code shows
                            // the server's message as a toast.
                            if ("1".equals(inquryStatusEntity.getStatusCode())) {
                                InquryStatusData data = inquryStatusEntity.getData();
                                // Data status "1" means a prescription has been issued, so the
                                // user is pointed back to the cart. Any other status continues the
                                // inquiry in chat for this inquiry id.
                                if ("1".equals(data.getStatus())) {
                                    showTip();
                                } else {
                                    goInqury(data.getStaffId(), data.getStaffGroupId(),
                                        inquryData.getInquiryId(), itemView.getContext());
                                }
                            } else {
                                ActivityUtil.showToast(itemView.getContext(), inquryStatusEntity.getMessage());
                            }
                        }

                        // Any error from the request ends here with a fixed network-failure toast.
                        @Override public void onError(Throwable e) {

                            ActivityUtil.showToast(itemView.getContext(), "网络请求失败");
                        }

                        @Override public void onComplete() {

                        }
                    });
                return null;
            }
        }, context.getString(R.string.prescribing_tip));
        // LinkMovementMethod lets the clickable span receive taps; without it the text would show
        // but not react.
        tv_inqury_status.setMovementMethod(LinkMovementMethod.getInstance());
        tv_inqury_status.setFocusable(true);
        tv_inqury_status.setText(builder);
        // Runs later on the view's message queue. Index 2 of getCompoundDrawables is the
        // right-hand drawable, which the layout must supply for the tint to apply.
        tv_inqury_status.post(new Runnable() {
            @Override public void run() {
                Drawable drawable = tv_inqury_status.getCompoundDrawables()[2];
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same resource.
                DrawableCompat.setTint(drawable.mutate(),
                    ContextCompat.getColor(context, resultColor));
            }
        });

        // The first item gets the plain header background and later items get the _8r variant,
        // chosen separately for o2o and b2c.
        if (o2o) {
            root.setBackgroundResource(inquryData.isFirstItem ? R.drawable.layer_remote_head_o2o
                    : R.drawable.layer_remote_head_o2o_8r);
        } else {
            root.setBackgroundResource(inquryData.isFirstItem ? R.drawable.layer_remote_head_b2c
                    : R.drawable.layer_remote_head_b2c_8r);
        }
    }

    /**
     * Opens the inquiry (WENZHEN) chat for inquryId through WangYiChatManager; the build callback
     * ignores its Boolean result.
     */
    private void goInqury(String id, String name, String inquryId, Context context) {
        new WangYiChatManager.Builder(context).setImType(ImType.WENZHEN)
            .setInquiryId(inquryId)
            .build(new Function1<Boolean, Unit>() {
                @Override public Unit invoke(Boolean aBoolean) {
                    return null;
                }
            });
    }

    /**
     * Shows a 285dp-wide dialog with only a positive button, since the negative text is null;
     * tapping that button posts CartUpdateEvent so cart subscribers reload.
     */
    private void showTip() {
        new CommonDialog.Builder(context, R.style.center_dialog).setContent("请返回购物车查看")
            .setTitle("医生已开处方")
            .setWidth(ActivityUtil.dip2px(context, 285))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setPositiveText("返回购物车")
            .setNegativeText(null)
            .setContentView(LayoutInflater.from(context).inflate(R.layout.layout_cart_tip, null))
            .setButtonClick(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Only the positive button triggers the refresh; other clicks reaching this
                    // listener do nothing.
                    if (v.getId() == R.id.dialog_positive) {
                        EventBus.getDefault().post(new CartUpdateEvent());
                    }
                }
            })
            .create()
            .show();
    }
}
