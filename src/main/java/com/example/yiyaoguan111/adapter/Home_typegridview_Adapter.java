/*
 * Fills a grid of home page shortcut tiles, each with an icon and an optional title, and routes a
 * tile tap by its titleUrl code to a native screen or a web page. The click handler looks the
 * entry up again from the current list by position and passes its imgUrl to the target as a
 * category, goods or plan code. When a store id is set, codes 1, 3, 4, 5 and 9 open a store-scoped
 * web page built from that id instead of the native screen; the other codes ignore the store id.
 * Codes 6 and 11 open their targets only after a login check.
 */
package com.example.yiyaoguan111.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.FenLeiActivity;
import com.example.yiyaoguan111.HealthPlanActivity;
import com.example.yiyaoguan111.HomeFenLeiActivity;
import com.example.yiyaoguan111.HotPlanListActivity;
import com.example.yiyaoguan111.MoreClassesActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.Self_Rated_Health_Activity_v1;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_TypeList_Entity;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Home_typegridview_Adapter extends YasiteAdapter {

    /**
     * Starts empty, so getCount is 0 before setList; setList replaces the reference and then
     * notifies the grid.
     */
    List<GetHomeNewService_V3_TypeList_Entity> list = new ArrayList<GetHomeNewService_V3_TypeList_Entity>();
    /**
     * Null or empty means no store switch; it is read at click time, so calling setStoreId after
     * binding still changes where the next tap goes.
     */
    private String storeId;


    public Home_typegridview_Adapter(Context context) {
        super(context);
        // setImageLoader is inherited, and both constructors reach it through this one.
        setImageLoader();
    }
    public void setStoreId(String storeId){
        this.storeId = storeId;
    }

    public Home_typegridview_Adapter(Context context,String storeId) {
        this(context);
        this.storeId = storeId;
    }

    public List<GetHomeNewService_V3_TypeList_Entity> getList() {
        return list;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<GetHomeNewService_V3_TypeList_Entity> lists) {
        this.list = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void setupChildViews(View convertView, ViewHolder holder) {
        ViewHolderType holderType = (ViewHolderType) holder;
        holderType.typeImg = (ImageView) convertView.findViewById(R.id.home_typegridview_img);
        holderType.bg = (LinearLayout) convertView.findViewById(R.id.home_typegrid_bg);
        holderType.tv_info = (TextView) convertView.findViewById(R.id.tv_info);

    }

    @Override
    protected void setChildViewData(ViewHolder holder, final int position, Object obj) {
        // Any object that is not of the entity type leaves the holder unbound.
        if (!(obj instanceof GetHomeNewService_V3_TypeList_Entity)) {
            return;
        }
        GetHomeNewService_V3_TypeList_Entity entity = (GetHomeNewService_V3_TypeList_Entity) obj;
        ViewHolderType hodletype = (ViewHolderType) holder;

        // The icon comes from getImg, while the click handler below uses getImgUrl as the target
        // argument; these are separate fields.
        GlideLoadUtils.getInstance().glideLoad(context, entity.getImg(),hodletype.typeImg,R.drawable.jiazaidituchang);

        // A null or empty title hides the text view, and a title makes it visible again, which
        // recycled tiles need.
        if (TextUtils.isEmpty(entity.getTitle())) {
            hodletype.tv_info.setVisibility(View.GONE);
        } else {
            hodletype.tv_info.setVisibility(View.VISIBLE);
            hodletype.tv_info.setText(entity.getTitle());
        }
        hodletype.bg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The entry is read from the list at tap time using the bound position, so the
                // current list must still cover that position when the tile is tapped.
                String titleUrl = getList().get(position).getTitleUrl();
                String title = getList().get(position).getTitle();
                String content = getList().get(position).getImgUrl();
                // with a store id the target opens as a store web page
                boolean switchStore = !TextUtils.isEmpty(storeId);
                // A null titleUrl is switched on as an empty code. Codes with no case do nothing.
                switch (titleUrl == null ? "" : titleUrl) {
                    // Code 1 opens a category; with a store, the web page gets the store id as
                    // both switchStoreId and storeId and the imgUrl as cId, so store S1 and
                    // content C9 end the address with switchStoreId=S1&storeId=S1&cId=C9&from=2.
                    case "1":
                        if(switchStore){
                            String fid = "#/pages/SearchAndCategory/index?keyword=&model=class&isO2O=1&isStoreSearch=1&isPageIndex=0&switchStoreId=";
                            String url = "https://router.pharmacy.example/html5/NewO2O_240525/index.html";
                            WEBActivity.upActivity(context, "分类", url + fid + storeId+"&storeId="+storeId+"&cId="+content+"&from=2");
                            // Return rather than break ends the handler after the web page opens,
                            // so the native screen below is skipped; the other store branches work
                            // the same way.
                            return;
                        }
                        FenLeiActivity.upActivity(context,content);
                        break;
                    case "2":
                        // Code 2 opens content as the web address, with the title as the page
                        // title, whatever the store id is.
                        WEBActivity.upActivity(context, title, content);
                        break;
                    case "4":
                        // Code 4 opens all categories; the native screen needs the context cast to
                        // Activity.
                        if(switchStore){
                            String fid = "#/pages/MoreClass/index?storeId=";
                            String url = "https://router.pharmacy.example/html5/NewO2O_240525/index.html";
                            WEBActivity.upActivity(context, "全部分类", url + fid + storeId+"&from=2&isO2O=1");
                            return;
                        }
                        MoreClassesActivity.upActivity((Activity) context);
                        break;
                    case "3":
                        // Code 3 opens goods detail, using imgUrl as the goods id in both
                        // branches.
                        if(switchStore){
                            String fid = "#/pages/goods_detail/index?storeId=";
                            WEBActivity.upActivity(context, "商品详情", "https://router.pharmacy.example/html5/NewO2O_240525/index.html"+fid+storeId+"&goodsId="+content+"&from=2&isO2O=1");
                            return;
                        }
                        ShangPin_InfoActivity.upActivity(context, title, content);
                        break;
                    case "5":
                        // Code 5 opens plan detail, using imgUrl as the plan code in both
                        // branches.
                        if(switchStore){
                            String fid = "#/pages/partyDetail/index?planNoCommon=";
                            String url = "https://router.pharmacy.example/html5/NewO2O_240525/index.html";
                            WEBActivity.upActivity(context, "方案详情", url + fid+content+"&isO2O=1&storeId="+storeId+"&from=2&isO2O=1");
                            return;
                        }
                        ActivityHealthPlanDetail.upActivity(context, content, "", "0");
                        break;
                    case "6":
                        // Code 6 opens the points page only from onLogin; unLogin does nothing, so
                        // a declined login leaves the user on the grid.
                        LoginUtilsActivity.checkLogin(context, new LoginUtilsActivity.LoginCallBack() {
                            @Override
                            public void onLogin(Intent data) {
                                WEBActivity.upActivity(context, "积分商城", "https://router.pharmacy.example/static/customer/html5/APP_PointsMall_240415/index.html?from=2");
                            }

                            @Override
                            public void unLogin() {

                            }
                        }, null);
                        break;
                    case "7":
                        // Code 7 passes imgUrl and an empty second argument to the category
                        // screen.
                        HomeFenLeiActivity.upActivity(context, content, "");
                        break;
                    case "8":
                        // Code 8 builds the chat manager; its callback does nothing with the
                        // Boolean it receives.
                        WangYiChatManager.Builder builder = new WangYiChatManager.Builder(context);
                        builder.build(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                return null;
                            }
                        });

                        break;
                    case "9":
                        // Code 9 opens the plan list; the native screen gets null as its argument.
                        if(switchStore){
                            String fid = "#/pages/morePlanList/index?storeId=";
                            String url = "https://router.pharmacy.example/html5/NewO2O_240525/index.html";
                            WEBActivity.upActivity(context, "方案分类", url + fid + storeId+"&isO2O=1&from=2");
                            return;
                        }
                        HotPlanListActivity.upActivity(context,null);
                        break;
                    case "10":
                        // Code 10 opens self-rated health and ignores title, content and store.
                        Self_Rated_Health_Activity_v1.openActivity(context);
                        break;
                    case "11":
                        LoginUtilsActivity.checkLogin(context, new LoginUtilsActivity.LoginCallBack() {
                            @Override
                            public void onLogin(Intent data) {
                                // Code 11 requires the adapter's context to be a YaoHomeActivity,
                                // whose status and step are read after login to open the plan
                                // screen.
                                YaoHomeActivity homeActivity = (YaoHomeActivity) Home_typegridview_Adapter.this.context;
                                HealthPlanActivity.upActivity(Home_typegridview_Adapter.this.context,homeActivity.status+"",homeActivity.step);
                            }

                            @Override
                            public void unLogin() {

                            }
                        },null);
                        break;
                }
            }
        });
    }

    /**
     * Holder for one tile: the background view that takes the click listener, plus the title and
     * icon views.
     */
    class ViewHolderType extends ViewHolder {
        private LinearLayout bg;
        private TextView tv_info;

        private ImageView typeImg;
    }

    @Override
    protected ViewHolder setHolder() {
        return new ViewHolderType();
    }

    @Override
    protected void setLayoutResource(int position) {
        // Every tile uses the same layout, whatever the position.
        layoutId = R.layout.home_typegridview_item;
    }


}
