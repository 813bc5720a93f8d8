/*
 * Shows the user's delivery addresses in a list, fetched through GetUserAreaModel with the session
 * token cached under StringUtil.TOKEN. setupView reads the clickAble flag, builds the adapter and
 * registers a broadcast receiver. Each onResume and each matching broadcast starts a new AreaHand:
 * its doTask stores the server response in its own field, and its updateUI reads that field to
 * show either the list or the empty-state text. The receiver registered in setupView is
 * unregistered in onDestroy, so those two calls must stay paired.
 */
package com.example.yiyaoguan111;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yiyaoguan111.adapter.AddmengAdapter;
import com.example.yiyaoguan111.entity.GetUserAreaEntity;
import com.example.yiyaoguan111.entity.GetUserAreaListEntity;
import com.example.yiyaoguan111.model.GetUserAreaModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.List;

/**
 * 收货人地址的Activity
 */

public class SelfCenter_AddressManager_Activity extends BaseNewActivity implements View.OnClickListener {

    /**
     * Empty-state text; the same view is also handed to AddmengAdapter.
     */
    private TextView myshop_car_wutv;

    private TextView addAddress;
    private ListView myListView;;
    private AddmengAdapter adapter;
    /**
     * Stays empty until setupView reads the cached token, and is also empty when no token is
     * cached.
     */
    private String sessionId="";
    /**
     * False unless upActivity was called from YaoHomeActivity; the flag is passed to the adapter.
     */
    private   boolean  clickAble;
    /**
     * AreaHand declares its own fields with these two names, which shadow these ones inside it.
     */
    GetUserAreaEntity getUserAreaEntity;
    GetUserAreaModel getUserAreaModel;
    private  MyBroadCast  receiver;
    /**
     * Holds the last non-empty list received; an empty response hides the list view but does not
     * clear this list or the adapter.
     */
    private List<GetUserAreaListEntity> list;
    @Override
    public void setupView(){
        if (getIntent() != null) {
         // A missing extra gives false.
         clickAble = getIntent().getBooleanExtra("clickAble", false);
        }
        sessionId =  CacheUtils.getString(context, StringUtil.TOKEN, "");
        TextView textView=(TextView)findViewById(R.id.title_center_tv);
        textView.setText("收货地址");
        ImageButton imageButton = (ImageButton) findViewById(R.id.title_left_ib);
        imageButton.setImageResource(R.drawable.ic_back);
        imageButton.setOnClickListener(this);
        findViewById(R.id.title_right_ll).setVisibility(View.GONE);
        myshop_car_wutv = getTextView(R.id.myshop_car_wutv);



        addAddress= getTextView(R.id.addressmang_addbtn);
        myListView = (ListView) findViewById(R.id.addressmang_listview);
        // The adapter starts without data and is filled later through setList in updateUI.
        adapter=new AddmengAdapter(this,clickAble,sessionId,myshop_car_wutv);
        myListView.setAdapter(adapter);
        addAddress.setOnClickListener(this);
        IntentFilter intentFilter=new IntentFilter();
        // Any broadcast with this action string reloads the address list.
        intentFilter.addAction("1992");

          receiver=new MyBroadCast();
        // Registered once per activity instance; onDestroy unregisters it.
        registerReceiver(receiver,intentFilter);

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent(){
        setContentView(R.layout.addressmangen);
    }

    @Override
    public void setModel(){

    }
    @Override
    protected void onResume(){
        super.onResume();
        // Reloading on every resume means that returning from the add-address screen shows the new
        // entry.
        new AreaHand(context).execute();
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.title_left_ib:
                finish();
                break;
            case  R.id.addressmang_addbtn:

                // Opens the add-address screen; the list refreshes through onResume when the user
                // comes back.
                AddAddressMeng_FromJieSuan.upActivity(context,null);
                break;
        }
    }

    /**
     * Each run builds a new GetUserAreaModel and writes its result into its own
     * getUserAreaEntity field, so runs started by onResume and by the broadcast stay separate.
     */
    class AreaHand extends HandlerHelp {
        private GetUserAreaModel getUserAreaModel;
        private GetUserAreaEntity getUserAreaEntity;

        public AreaHand(Context context) {
            super(context);
            getUserAreaModel=new GetUserAreaModel(context);
        }

        @Override
        public void updateUI() {
            // A null entity means no response was stored, so a toast is shown; a non-null entity
            // whose status code is not "1" leaves the screen unchanged.
            if (getUserAreaEntity != null) {
                if (getUserAreaEntity.getStatusCode().equals("1")) {
                    // A null or empty list swaps to the empty-state text instead of the list.
                    if(getUserAreaEntity.getList() !=null&&getUserAreaEntity.getList().size()>0){
                        list =  getUserAreaEntity.getList();
                        adapter.setList(list);
                        getTextView(R.id.myshop_car_wutv).setVisibility(View.GONE);
                        myListView.setVisibility(View.VISIBLE);

                    }else{
                        getTextView(R.id.myshop_car_wutv).setVisibility(View.VISIBLE);
                        myListView.setVisibility(View.GONE);
                    }

                }

            } else {
                ActivityUtil.showToast(context, "网络请求错误");
            }

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Uses the session id read in setupView, so a token cached later is not picked up by
            // this screen.
            getUserAreaEntity=  getUserAreaModel.RequestGetUserAreaInfo(sessionId);

        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }
    /**
     * clickAble is set to true only when the caller is a YaoHomeActivity; every other caller
     * leaves it absent, so it reads as false.
     */
    public static void upActivity(Context activity){
        Intent intent=new Intent(activity,SelfCenter_AddressManager_Activity.class);
        if(activity instanceof  YaoHomeActivity){
            intent.putExtra("clickAble",true);
        }
        activity.startActivity(intent);

    }
    private class MyBroadCast   extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("1992")){
                // Uses the activity's context rather than the receiver's context argument.
                new AreaHand(SelfCenter_AddressManager_Activity.this.context).execute();
            }
        }
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Pairs with registerReceiver in setupView.
        unregisterReceiver(receiver);
    }
}
