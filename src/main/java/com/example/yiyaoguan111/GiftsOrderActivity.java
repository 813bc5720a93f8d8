/*
 * Shows the gift list for one activity id taken from the launch Intent. setupView reads the id and
 * wires the title bar, and setModel shows a wait dialog, starts GiftOrderHandler and binds an
 * empty GiftsAdapter to the list. The handler's doTask stores the server response in the shared
 * field hdGiftListEntity, and its updateUI reads that field to fill the adapter or show the
 * server's message.
 */
package com.example.yiyaoguan111;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.GiftsAdapter;
import com.example.yiyaoguan111.entity.HdGiftListEntity;
import com.example.yiyaoguan111.model.HdGiftListModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;

/**
 * 礼品清单
 */
public class GiftsOrderActivity extends BaseNewActivity implements View.OnClickListener {

    private WaitDialog dialog;
    /**
     * Taken from the "activityID" extra. It is null when the Intent lacks that extra and empty
     * when there is no Intent, and it is sent to the request unchanged.
     */
    private String activityId;
    private ListView gift_listview;
    private GiftsAdapter giftAdapter;
    private HdGiftListModel hdGiftListModel;
    private HdGiftListEntity hdGiftListEntity;
    private ImageButton title_left_ib;
    private TextView title_center_tv;

    @Override
    public void setupView() {
        dialog = new WaitDialog(GiftsOrderActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            activityId = intent.getStringExtra("activityID");
        } else {
            activityId = "";
        }
        initView();
    }

    public void initView() {
        gift_listview = getListView(R.id.gift_listview);
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_left_ib.setOnClickListener(this);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("赠品清单");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_giftorder);
    }

    @Override
    public void setModel() {
        // Relies on dialog and gift_listview from setupView, so it must run after it. The adapter
        // stays empty until updateUI hands it a list.
        dialog.showDialog();
        new GiftOrderHandler(context).execute();
        giftAdapter = new GiftsAdapter(context);
        gift_listview.setAdapter(giftAdapter);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    class GiftOrderHandler extends HandlerHelp {

        public GiftOrderHandler(Context mContext) {
            super(mContext);
            hdGiftListModel = new HdGiftListModel(mContext);
        }

        @Override
        public void updateUI() {
            // The dialog closes first in every case. Status "1" with a non-empty list replaces the
            // adapter's data and redraws it. Status "1" with an empty or null list leaves the list
            // as it was. Any other status toasts the server message, and a null response only
            // closes the dialog.
            dialog.closeDialog();
            if (hdGiftListEntity != null) {
                if (hdGiftListEntity.getStatusCode().equals("1")) {
                    if (hdGiftListEntity.getResultList() != null && hdGiftListEntity.getResultList().size() > 0) {
                        giftAdapter.setResultList(hdGiftListEntity.getResultList());
                        giftAdapter.notifyDataSetChanged();
                    }
                } else {
                    ActivityUtil.showToast(GiftsOrderActivity.this.context, hdGiftListEntity.getMessage());
                }
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            hdGiftListEntity = hdGiftListModel.RequestHdGiftListEntity(activityId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_ib:
                finish();
                break;
        }
    }

    /**
     * 活动ID
     * @param activity
     * @param activityID
     */
    public static void upActivity(Activity activity, String activityID) {
        // Starts whatever class ActivityFactory returns for 1014, not this class by name, and
        // passes the id under the same "activityID" key that setupView reads.
        Intent intent = new Intent(activity, ActivityFactory.getGoodsInfoActity(1014));
        intent.putExtra("activityID", activityID);
        activity.startActivity(intent);
    }

    /**
     * 活动ID
     * @param context
     * @param activityID
     */
    public static void upActivity(Context context, String activityID) {
        Intent intent = new Intent(context, ActivityFactory.getGoodsInfoActity(1014));
        intent.putExtra("activityID", activityID);
        context.startActivity(intent);
    }
}
