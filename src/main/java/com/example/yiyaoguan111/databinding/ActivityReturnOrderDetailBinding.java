/*
 * Declares the typed view holder for the return-order detail screen. It keeps final references to
 * the layout's views and an optional ReturnOrderDataEntity, and it offers static inflate and bind
 * helpers. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_return_order_detail. Each bind overload ends in ViewDataBinding's own bind for
 * the same layout, which returns a concrete subclass that fills the view fields through the
 * constructor. The subclass implements setEntity: callers set the entity after inflating, and the
 * bound views change on the next binding pass rather than at once.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ReturnOrderDataEntity;
import com.example.yiyaoguan111.view.ShadowLayout;

public abstract class ActivityReturnOrderDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  /**
   * The subclass's binding pass chooses its image from the entity's order status through the
   * returnOrderStatus adapter.
   */
  public final ImageView ivStatus;

  public final RecyclerView recy;

  /**
   * A ConstraintLayout Group. The subclass sets it to GONE when the entity's express delivery text
   * is null or empty and to VISIBLE otherwise, so the views it references appear or hide together.
   */
  public final Group returnInfo;

  public final ShadowLayout slHead;

  public final TextView tvApplyTime;

  public final TextView tvApplyTimeInfo;

  public final TextView tvGoodTitle;

  /**
   * The subclass fills this with the entity's refundDescribe text.
   */
  public final TextView tvIllustrateReason;

  public final TextView tvOrder;

  public final TextView tvOrderInfo;

  public final TextView tvPrice;

  public final TextView tvReturnAddress;

  public final TextView tvReturnAddressInfo;

  public final TextView tvReturnIllustrateInfo;

  /**
   * The subclass writes the entity's expressDelivery value into this view, not orderSn; orderSn
   * goes to tvOrder.
   */
  public final TextView tvReturnOrdersn;

  public final TextView tvReturnOrdersnInfo;

  public final TextView tvReturnReason;

  public final TextView tvReturnReasonInfo;

  public final TextView tvReturnStyle;

  public final TextView tvReturnStyleInfo;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final LinearLayout viewBakBottom;

  public final View viewBakTop;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine3;

  /**
   * Holds the last entity passed to setEntity and stays null until then. The subclass reads it on
   * each binding pass, so assigning it directly, without setEntity, sets no dirty bit and triggers
   * no refresh.
   */
  @Bindable
  protected ReturnOrderDataEntity mEntity;

  /**
   * Only stores the view references handed in by the subclass. Many parameters share the TextView
   * type, so a swapped argument still compiles but binds text to the wrong view.
   */
  protected ActivityReturnOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivStatus, RecyclerView recy, Group returnInfo, ShadowLayout slHead,
      TextView tvApplyTime, TextView tvApplyTimeInfo, TextView tvGoodTitle, TextView tvIllustrateReason,
      TextView tvOrder, TextView tvOrderInfo, TextView tvPrice, TextView tvReturnAddress,
      TextView tvReturnAddressInfo, TextView tvReturnIllustrateInfo, TextView tvReturnOrdersn,
      TextView tvReturnOrdersnInfo, TextView tvReturnReason, TextView tvReturnReasonInfo, TextView tvReturnStyle,
      TextView tvReturnStyleInfo, TextView tvStatus, TextView tvTitle, LinearLayout viewBakBottom, View viewBakTop,
      View viewLine1, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.recy = recy;
    this.returnInfo = returnInfo;
    this.slHead = slHead;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeInfo = tvApplyTimeInfo;
    this.tvGoodTitle = tvGoodTitle;
    this.tvIllustrateReason = tvIllustrateReason;
    this.tvOrder = tvOrder;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPrice = tvPrice;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnAddressInfo = tvReturnAddressInfo;
    this.tvReturnIllustrateInfo = tvReturnIllustrateInfo;
    this.tvReturnOrdersn = tvReturnOrdersn;
    this.tvReturnOrdersnInfo = tvReturnOrdersnInfo;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnReasonInfo = tvReturnReasonInfo;
    this.tvReturnStyle = tvReturnStyle;
    this.tvReturnStyleInfo = tvReturnStyleInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewBakBottom = viewBakBottom;
    this.viewBakTop = viewBakTop;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind. Null is accepted and
   * clears the bound texts.
   */
  public abstract void setEntity(@Nullable ReturnOrderDataEntity entity);

  @Nullable
  public ReturnOrderDataEntity getEntity() {
    return mEntity;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is added
   * to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_return_order_detail through ViewDataBinding.inflateInternal and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnOrderDetailBinding>inflateInternal(inflater, R.layout.activity_return_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnOrderDetailBinding>inflateInternal(inflater, R.layout.activity_return_order_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static ActivityReturnOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's static bind for this layout id, so the view must be the
   * root of activity_return_order_detail.
   */
  @Deprecated
  public static ActivityReturnOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReturnOrderDetailBinding)bind(component, view, R.layout.activity_return_order_detail);
  }
}
