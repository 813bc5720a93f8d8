/*
 * Shows a full-screen guide panel chosen by the page type passed to newInstance. onCreate reads
 * the type from the arguments. onViewCreated then sets the background image, aspect ratio,
 * prescription tip and button text for INTERHOSPITAL or ONLINESHOP. The button either opens the
 * inquiry activity, or finishes SmartScreenMainActivity and posts a HomeEvent, and then hides this
 * fragment. PLANLIST and a missing type match no branch, so the layout stays as inflated. mContext
 * is set in onAttach and is used later for resources and the activity launch.
 */
package com.example.yiyaoguan111.smart_screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SingleRxInquryActivity;
import com.example.yiyaoguan111.event.HomeEvent;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SmartScreenUnderTakeFragment extends Fragment {

    /**
     * Key under which newInstance stores the page type and onCreate reads it back.
     */
    private static final String PAGE_TYPE = "pageType";
    /**
     * Source retention means the annotation only guides lint checks on String values and has no
     * effect at runtime.
     */
    @StringDef({INTERHOSPITAL, ONLINESHOP, PLANLIST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
    }

    public static final String INTERHOSPITAL = "inter_hospital";
    public static final String ONLINESHOP = "online_shop";
    public static final String PLANLIST = "plan_list";

    private Context mContext;
    private String pageType;

    /**
     * The type goes into the arguments bundle, which the framework restores with the fragment,
     * rather than into a field set from outside.
     */
    public static SmartScreenUnderTakeFragment newInstance(String type) {
        SmartScreenUnderTakeFragment fragment = new SmartScreenUnderTakeFragment();
        Bundle args = new Bundle();
        args.putString(PAGE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageType stays null, so no branch in onViewCreated or in the click
        // handler matches.
        if (getArguments() != null){
            pageType = getArguments().getString(PAGE_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_screen_hospital,container,false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View rx_tip = view.findViewById(R.id.rx_tip);
        View view_bak = view.findViewById(R.id.view_bak);
        ImageView iv_hospital_bak = view.findViewById(R.id.iv_hospital_bak);
        TextView tv_inqury = view.findViewById(R.id.tv_inqury);

        // The cast requires view_bak to sit inside a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_bak.getLayoutParams();

        if (INTERHOSPITAL.equals(pageType)){
            iv_hospital_bak.setImageResource(R.drawable.smart_screen_inter_bak);
            // The ratio is width:height, so a 313dp wide view becomes 230dp tall.
            layoutParams.dimensionRatio = "313:230";
            rx_tip.setVisibility(View.VISIBLE);

            // Each call hides one step label and fills the matching info text with its string and
            // a left icon.
            handTip(view,R.id.tv_step_one,R.id.step_one_info,R.string.smart_screen_step_one,R.drawable.smar_screen_step_one);
            handTip(view,R.id.tv_step_two,R.id.step_two_info,R.string.smart_screen_step_two,R.drawable.smar_screen_step_two);
            handTip(view,R.id.tv_step_three,R.id.step_three_info,R.string.smart_screen_step_three,R.drawable.smar_screen_step_three);

            tv_inqury.setText(mContext.getResources().getString(R.string.smart_screen_inqury));
        } else if (ONLINESHOP.equals(pageType)){
            rx_tip.setVisibility(View.GONE);
            // The online shop uses a shorter box, so 313dp wide gives 180dp tall, and it shows
            // neither the prescription tip nor step tips.
            layoutParams.dimensionRatio = "313:180";//313/180
            iv_hospital_bak.setImageResource(R.drawable.smart_screen_mobile);
            tv_inqury.setText(mContext.getResources().getString(R.string.smart_screen_go_home));
        }

        tv_inqury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page type is checked again at click time, and hideSelf runs after either
                // branch, or even when neither matches.
                if (INTERHOSPITAL.equals(pageType)){
                    SingleRxInquryActivity.upActivity(mContext,"1","1","",null,null);
                } else if (ONLINESHOP.equals(pageType)){
                    // The main smart screen activity is finished before HomeEvent carries
                    // R.id.home to any EventBus subscriber.
                    BaseApplication.getInstance().finishActivity(SmartScreenMainActivity.class);
                    EventBus.getDefault().post(new HomeEvent(R.id.home));
                }
                hideSelf();
            }
        });

        // A click listener makes the root clickable, so taps anywhere on the panel are consumed
        // here instead of reaching views beneath it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截其他两侧布局的事件
            }
        });
    }

    private void hideSelf() {
        // The manager is null once the fragment is detached, and the hide is then skipped.
        if (getFragmentManager() == null){
            return;
        }
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        // hide keeps the fragment in the manager with its state, so it can be shown again without
        // being recreated.
        beginTransaction.hide(this);
        // commitAllowingStateLoss avoids an exception if the click lands after state was saved,
        // but the hide can be lost on restore.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * 处理流程图片
     */
    private void handTip(View view,int... resId){
        // The varargs must come in this order: label id, info TextView id, string resource,
        // drawable resource. Fewer than four values throws ArrayIndexOutOfBoundsException.
        view.findViewById(resId[0]).setVisibility(View.GONE);
        TextView textView = view.findViewById(resId[1]);
        textView.setText(getResources().getString(resId[2]));
        Drawable drawable = getResources().getDrawable(resId[3]);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);//只放左边
    }

}
