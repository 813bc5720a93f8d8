/*
 * Shows the goods in a store user's cart and drives the single action button beneath it, in one of
 * two modes chosen by whether a doctor was passed to newInstance. With a doctor, inside
 * AVChatActivity, the cart is fetched without a wait dialog and fetched again every five seconds
 * until onDestroy, and the button hangs up or moves on to SmartScreenCartActivity. Without a
 * doctor the cart is fetched once behind a wait dialog, and the button either opens
 * ValetJieSuanDialog or starts a call through AVChatCallActivity. Each fetch goes through
 * ValetGetCartHandler, then handleData or handleCartEmpty set the list, empty view, prescription
 * label and canBuyFlag that onClick reads.
 */
package com.example.yiyaoguan111.smart_screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SingleRxInquryActivity;
import com.example.yiyaoguan111.dialogfragment.ValetJieSuanDialog;
import com.example.yiyaoguan111.entity.CartInfo;
import com.example.yiyaoguan111.entity.DocListEntity;
import com.example.yiyaoguan111.entity.ValetCartGood;
import com.example.yiyaoguan111.entity.ValetGetCartEntity;
import com.example.yiyaoguan111.httphandler.ValetGetCartHandler;
import com.example.yiyaoguan111.netease.singlecall.activity.AVChatActivity;
import com.example.yiyaoguan111.netease.singlecall.activity.AVChatCallActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentSmartScreenCart extends Fragment implements View.OnClickListener {

    private LRecyclerView rl_recy;
    private TextView tv_mine_cart;
    private TextView tv_prescription_state;
    private WaitDialog waitDialog;
    private String storeId;
    private FragmentSmartScreenCartAdapter adapter;
    private List<ValetCartGood> mDatas = new ArrayList<>();
    private LinearLayout cart_empty;
    private TextView tv_hang_up;
    /**
     * Null selects the standalone mode; when set, the fragment runs during a consultation, and
     * many layout and click choices branch on it.
     */
    private DocListEntity.Doctor doctor;
    private String storeUserId;
    /**
     * Null until a non-empty cart arrives, and reset to null on an empty or failed load; only the
     * value "1" lets onClick take the buying branch.
     */
    private String canBuyFlag = null;
    /**
     * Posts the polling task and is bound to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onDestroy so a reply arriving later does not schedule another poll.
     */
    private boolean isDestroyed;
    private Context mContext;
    private String sendMsg;


    public FragmentSmartScreenCart() {
    }

    /**
     * The three argument keys must match those read back in onCreate; a null doctor makes the
     * fragment run in standalone mode, as SmartScreenCartActivity does.
     */
    public static FragmentSmartScreenCart newInstance(DocListEntity.Doctor doctor, String userid, String sendMsg) {
        FragmentSmartScreenCart fragment = new FragmentSmartScreenCart();
        Bundle args = new Bundle();
        args.putSerializable("select_doctor", doctor);
        args.putString("userid", userid);
        args.putString("sendMsg", sendMsg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            doctor = (DocListEntity.Doctor) getArguments().getSerializable("select_doctor");
            storeUserId = getArguments().getString("userid");
            sendMsg = getArguments().getString("sendMsg");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach time; initRecyclerView, the wait dialog and onClick all use it, and
        // onClick casts it to AVChatActivity.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_screen_cart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_mine_cart = (TextView) view.findViewById(R.id.tv_mine_cart);
        tv_prescription_state = (TextView) view.findViewById(R.id.tv_prescription_state);
        tv_hang_up = (TextView) view.findViewById(R.id.tv_hang_up);
        tv_hang_up.setOnClickListener(this);
        // tv_mine_cart and tv_hang_up are looked up before this call because initRecyclerView sets
        // their text and visibility.
        initRecyclerView(view);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.drawable.order_null);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText(R.string.smart_screen_no_drug);
    }

    private void initRecyclerView(View view) {
        rl_recy = (LRecyclerView) view.findViewById(R.id.rl_recy);
        rl_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new FragmentSmartScreenCartAdapter(mContext);
        LRecyclerViewAdapter endlessLRecyViewAdapter = new LRecyclerViewAdapter(adapter);
        // The button starts with hang-up text in doctor mode and to-buy text otherwise; in
        // standalone mode handleData may later replace this text.
        String hangUpText = mContext.getResources().getString(doctor != null ? R.string.smart_screen_hang_up : R.string.smart_screen_to_buy);
        tv_hang_up.setText(hangUpText);
        tv_mine_cart.setVisibility(doctor != null ? View.VISIBLE : View.GONE);
        rl_recy.setPullRefreshEnabled(false);
        rl_recy.setAdapter(endlessLRecyViewAdapter);
        cart_empty = (LinearLayout) view.findViewById(R.id.cart_empty);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host context to be an Activity.
        this.waitDialog = new WaitDialog((Activity) mContext);
        storeId = BaseApplication.getInstance().getAddress().getStoreId();
        // Runs after the views exist; passing doctor == null shows the dialog and makes one fetch
        // in standalone mode, while doctor mode starts the polling chain.
        getData(doctor == null);
    }


    /**
     * isShowDialog also acts as the mode switch: true means one fetch behind the wait dialog,
     * false means no dialog and a new run of task five seconds after every reply. A doctor-mode
     * fragment therefore keeps reloading the cart until it is destroyed.
     */
    private void getData(final boolean isShowDialog) {

        if (isShowDialog) {
            waitDialog.showDialog();
        }
        new ValetGetCartHandler(mContext, storeId, storeUserId, new ValetGetCartHandler.DataCallBack() {
            @Override
            public void valetGetCart(ValetGetCartEntity valetGetCartEntity) {
                if (isShowDialog) {
                    waitDialog.closeDialog();
                }
                if (valetGetCartEntity != null) {
                    String statusCode = valetGetCartEntity.getStatusCode();
                    // Only status "1" updates the views; any other status just shows the server
                    // message and leaves the last cart on screen.
                    if ("1".equals(statusCode)) {
                        handleData(valetGetCartEntity.getCartInfo(), isShowDialog);
                    } else {
                        ActivityUtil.showToast(mContext, valetGetCartEntity.getMeassage());
                    }
                    // without the dialog the cart is polled every five seconds
                    if (!isShowDialog && !isDestroyed) {
                        mHandler.postDelayed(task, 5 * 1000);
                    }
                } else {
                    // A null reply is treated as a network failure and clears the cart display
                    // before the toast.
                    handleCartEmpty();
                    ActivityUtil.showToast(mContext, "网络错误");
                    if (!isShowDialog && !isDestroyed) {
                        mHandler.postDelayed(task, 5 * 1000);
                    }
                }
            }
        }).execute();

    }

    /**
     * Clearing canBuyFlag sends later button clicks down the non-buying branch; in standalone mode
     * the button is also disabled and hidden, while in doctor mode it stays as it is.
     */
    private void handleCartEmpty() {
        rl_recy.setVisibility(View.INVISIBLE);
        cart_empty.setVisibility(View.VISIBLE);
        canBuyFlag = null;
        if (doctor == null) {
            tv_hang_up.setEnabled(false);
            tv_hang_up.setVisibility(View.GONE);
        }
    }

    private void handleData(CartInfo cartInfo, boolean isShowDialog) {
        rl_recy.setVisibility(View.VISIBLE);
        cart_empty.setVisibility(View.GONE);
        // The button is made visible first; in standalone mode an empty goods list below hides it
        // again through handleCartEmpty.
        tv_hang_up.setVisibility(View.VISIBLE);
        // mDatas is cleared and refilled on every load and is the list handed to the adapter, so
        // each poll replaces the shown goods instead of appending to them.
        mDatas.clear();
        if (cartInfo != null) {
            mDatas.addAll(cartInfo.getGoodsList());
            if (mDatas.size() > 0) {
                adapter.setDataList(mDatas);
                canBuyFlag = cartInfo.getCanBuyFlag();
                // With canBuyFlag "1" the label reads as prescribed and, in standalone mode, the
                // button offers buying on an orange background; any other value shows the
                // prescribing label and a button to get a prescription on a gradient background.
                String prescriptionState = mContext.getResources().getString("1".equals(canBuyFlag) ? R.string.smart_screen_prescribed : R.string.smart_screen_prescribing);
                tv_prescription_state.setText(prescriptionState);
                if (doctor == null) {
                    String hangUpOrBuy = mContext.getResources().getString("1".equals(canBuyFlag) ? R.string.smart_screen_to_buy : R.string.smart_screen_get_prescription);
                    tv_hang_up.setText(hangUpOrBuy);
                    tv_hang_up.setBackgroundResource("1".equals(canBuyFlag) ? R.drawable.shape_orange_17radius : R.drawable.shape_home_gradient_17r);
                    tv_hang_up.setTextColor(getResources().getColor(R.color.white));
                    tv_hang_up.setEnabled(true);
                }
            } else {
                handleCartEmpty();
            }
        } else {
            handleCartEmpty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        // Removes any pending poll so task does not run for a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each run makes one fetch without the dialog, and the reply to that fetch schedules the next
     * run.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            getData(false);
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_hang_up) {
            // In doctor mode nothing happens unless the host is AVChatActivity; with a buyable
            // cart the user is moved to SmartScreenCartActivity with sendMsg and storeUserId, and
            // SingleRxInquryActivity and the call screen are closed.
            if (doctor != null) {
                if (mContext instanceof AVChatActivity) {
                    if ("1".equals(canBuyFlag)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sendMsg", sendMsg);
                        bundle.putString("storeUserId", storeUserId);
                        SmartScreenCartActivity.upActivity(mContext, SmartScreenCartActivity.class, bundle);
                        BaseApplication.getInstance().finishActivity(SingleRxInquryActivity.class);
                        ((AVChatActivity) mContext).finish();
                    } else {
                        // When the cart is not yet buyable, a confirmation dialog is shown, and
                        // the first listener passed to it closes the call screen.
                        CenterDialog centerDialog = new CenterDialog(mContext);
                        String chinaStopInqury = mContext.getString(R.string.smart_screen_stop_inqury);
                        String chinaContinueInqury = mContext.getString(R.string.smart_screen_continue_inqury);
                        String chinaInjectInqury = mContext.getString(R.string.smart_screen_inject_inqury);
                        centerDialog.setMessage(chinaStopInqury).setNegative(chinaContinueInqury).setPositive(chinaInjectInqury);
                        centerDialog.showCenterDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((AVChatActivity) mContext).finish();

                            }
                        }, null);
                    }
                }
            } else {
                // Standalone mode: a buyable cart opens ValetJieSuanDialog for this store and
                // user; otherwise a call is started through AVChatCallActivity and
                // SmartScreenCartActivity is closed.
                if ("1".equals(canBuyFlag)) {
                    ValetJieSuanDialog.newInstance(storeId, storeUserId, "2", "1", true).show(getChildFragmentManager(), "");
                } else {
                    AVChatCallActivity.upActivity(mContext, null, true, sendMsg, storeUserId, "");
                    BaseApplication.getInstance().finishActivity(SmartScreenCartActivity.class);
                }
            }
        }
    }
}
