/*
 * Shows the goods list for an order. The caller passes a session id and a receiver id as Intent
 * extras. setupView reads those extras and binds the title bar and ListView. setModel then shows a
 * wait dialog, starts OrderCartGoodsHandler and attaches the adapter. The handler's doTask fetches
 * the list into a field of the activity, and updateUI closes the dialog, then either fills the
 * adapter or shows the error text. setModel uses the dialog and ListView that setupView creates,
 * so setupView must run first.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.OrderCartGoodsListAdapter;
import com.example.yiyaoguan111.entity.OrderActivityCartGoodsLisEntity;
import com.example.yiyaoguan111.model.OrderActivityCartGoodsModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;

public class ActivityGoodMapList extends BaseNewActivity {
    /**
     * Both fields start empty. setupView replaces them with the extras, and getStringExtra gives
     * null when a key was never put.
     */
    private String TOKEN = "";
    private String RECEIVERID = "";
    private TextView title_center_tv;
    private ImageButton title_left_ib;
    private ListView gift_listview;
    private OrderCartGoodsListAdapter orderListAdapter;
    private WaitDialog dialog;
    private OrderActivityCartGoodsModel orderActivityCartGoodsModel;
    private OrderActivityCartGoodsLisEntity orderActivityCartGoodsLisEntity;

    @Override
    public void setupView() {
        if (getIntent() != null) {
            TOKEN = getIntent().getStringExtra("sessionId");
            RECEIVERID = getIntent().getStringExtra("RECEIVERID");
        } else {
            TOKEN = "";
            RECEIVERID = "";
        }
        dialog = new WaitDialog(ActivityGoodMapList.this);
        title_center_tv = getTextView(R.id.title_center_tv);
        title_center_tv.setText("商品清单");
        title_left_ib = getImageButton(R.id.title_left_ib);
        title_left_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gift_listview = getListView(R.id.gift_listview);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_giftorder);

    }

    @Override
    public void setModel() {
        dialog.showDialog();
        // The handler is started before the adapter line below, yet updateUI reads
        // orderListAdapter, so the adapter must already exist by the time updateUI runs.
        new OrderCartGoodsHandler(context).execute();
        orderListAdapter = new OrderCartGoodsListAdapter(context,"ActivityGoodMapList");
        gift_listview.setAdapter(orderListAdapter);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    class OrderCartGoodsHandler extends HandlerHelp {
        public OrderCartGoodsHandler(Context context) {
            super(context);
            // Each handler creates a new model and stores it in the activity's field, where doTask
            // reads it.
            orderActivityCartGoodsModel = new OrderActivityCartGoodsModel(context);
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            // A null entity leaves the list untouched and shows nothing. Status "1" counts as
            // success. Any other status shows the server's error message as a toast.
            if (orderActivityCartGoodsLisEntity != null) {
                if (orderActivityCartGoodsLisEntity.getStatusCode().equals("1")) {
                    // A successful reply with an empty or null list keeps whatever the adapter
                    // already holds.
                    if (orderActivityCartGoodsLisEntity.getGoodMapList() != null && orderActivityCartGoodsLisEntity.getGoodMapList().size() > 0) {
                        orderListAdapter.setGoodMapList(orderActivityCartGoodsLisEntity.getGoodMapList());
                        orderListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ActivityUtil.showToast(context, orderActivityCartGoodsLisEntity.getErrorMessage());
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the values read in setupView. The result goes into the activity's field so
            // that updateUI can read it.
            orderActivityCartGoodsLisEntity = orderActivityCartGoodsModel.RequestOrderActivityCartGoodsList(TOKEN, RECEIVERID);
        }
    }

    /**
     * Starts this screen. The extra keys "sessionId" and "RECEIVERID" must match the keys
     * setupView reads.
     */
    public static void upActivity(Context context,String sessionId,String RECEIVERID) {
        Intent intent = new Intent(context, ActivityGoodMapList.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("RECEIVERID", RECEIVERID);
        context.startActivity(intent);
    }
}
