/*
 * Builds a family doctor screen with three lists: a four-column department grid, a flexbox list of
 * common disease tags ending in a "更多" footer, and a list of health plans, none of which scrolls
 * vertically itself. setupView creates the three adapters, and setModel runs
 * GetFamilyDocPageHandler, whose callback fills all three from one GetFamilyDocPageEntity. Tapping
 * a department or disease stores its name in sendMsg, calls checkLogin and reports an analytics
 * event through TouchEventForUM. Tapping a plan opens the plan detail screen for the current
 * store. toLogin, the ILogin callback, reports the chat entry source and starts a chat through
 * WangYiChatManager.
 */
package com.example.yiyaoguan111;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.adapter.FlexboxTagAdapter;
import com.example.yiyaoguan111.adapter.Home_listview_adapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity;
import com.example.yiyaoguan111.entity.GetHomePageActivityListEntity;
import com.example.yiyaoguan111.httphandler.GetFamilyDocPageHandler;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 家庭医生页面
 */
public class FamilyDoctorActivity extends BaseNewActivity implements View.OnClickListener, ILogin {

    /**
     * Created in initRecy and filled with the page's department list; its data list is also read
     * on click to get the tapped department name.
     */
    private HealthPlanDetailAdapter<GetFamilyDocPageEntity.Department> departmentClassAdapter;
    /**
     * Created in initTagLayout; both its bind and click listeners read this field back to reach
     * the current disease list.
     */
    private FlexboxTagAdapter<GetFamilyDocPageEntity.DiseaseListNew> flexboxTagAdapter;
    private Home_listview_adapter home_listview_adapter;

    /**
     * Created in setupView and reused by toLogin, which clears it before each event.
     */
    private HashMap<String, String> chatSourceMap;//私信入口事件
    private HashMap<String, String> departMentMap;//按科室找医生事件
    private HashMap<String, String> diseaseMap;//常见疾病点击事件
    private String groupId;
    /**
     * Starts empty and is overwritten with the tapped department or disease name just before
     * checkLogin runs.
     */
    private String sendMsg = "";
    private String qiYuSourceUrl;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_family_doctor);
    }

    @Override
    public void setModel() {
        // The callback dereferences all three adapters, so initRecy, initTagLayout and initPlan
        // must have run before it fires, or it throws a NullPointerException.
        new GetFamilyDocPageHandler(context, new GetFamilyDocPageHandler.DataCallBack() {
            @Override
            public void getFamilyDocPage(GetFamilyDocPageEntity object) {
                // A null entity is treated as a network failure. A non-null entity is a success
                // only when its status code is the string "1"; any other code shows the server's
                // message instead.
                if (object != null) {
                    if ("1".equals(object.getStatusCode())) {
                        departmentClassAdapter.setDataList(object.getDeptList());
                        flexboxTagAdapter.setDataList(object.getDiseaseListNew());
                        home_listview_adapter.setDataList(object.getPlanList());
                    } else {
                        ActivityUtil.showToast(context, object.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(context, "网络连接失败");
                }
            }
        }).execute();
    }

    @Override
    public void setupView() {
        findViewById(R.id.jiesuan_close).setOnClickListener(this);//关闭页面按钮
        initRecy();//科室
        initTagLayout();//常见疾病
        initPlan();
        chatSourceMap = new HashMap<>();//私信入口事件
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiesuan_close://经典返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 按科室找医生
     */
    private void initRecy() {
        departMentMap = new HashMap<>();//按科室找医生事件
        LRecyclerView myCoupons_recy = (LRecyclerView) findViewById(R.id.recy_department_class);
        // Four columns, so for example ten departments lay out as rows of 4, 4 and 2. Vertical
        // scrolling is turned off for the grid.
        myCoupons_recy.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        departmentClassAdapter = new HealthPlanDetailAdapter<>(this, new ListTypeFactory());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(departmentClassAdapter);
        myCoupons_recy.setAdapter(lRecyclerViewAdapter);
        myCoupons_recy.setPullRefreshEnabled(false);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Reads the name from the adapter's current data list at the clicked position, so
                // the list set in setModel decides what is reported.
                String department = departmentClassAdapter.getDataList().get(position).getName();
                sendMsg = department;
                checkLogin(view);

                // The map is reused across clicks, so clearing it keeps each event to the single
                // current department entry.
                departMentMap.clear();
                departMentMap.put("family_doc_department", department);//按科室找医生事件
                TouchEventForUM.MobEvent(context, "family_doc_department", departMentMap);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        lRecyclerViewAdapter.removeFooterView();
    }

    @Override
    public void toLogin(View view, int position) {
        // Clears the shared map so each event carries only the fixed source label.
        chatSourceMap.clear();
        chatSourceMap.put("qimo_chat_source", "家庭医生");//私信入口事件
        TouchEventForUM.MobEvent(context, "qimo_chat_source", chatSourceMap);
        // The result callback ignores the Boolean it receives and does nothing.
        new WangYiChatManager.Builder(this)
                .build(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {

                        return null;
                    }
                });
    }


    /**
     * 常见疾病
     */
    private void initTagLayout() {
        diseaseMap = new HashMap<>();//常见疾病点击事件
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.tag_common_disease);
        // Row direction with vertical scrolling turned off, so tags run left to right, start at
        // the left edge and are stretched to equal height within a line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The bind listener only sets text when the item view is a TextView. Other item views are
        // left unchanged.
        flexboxTagAdapter = new FlexboxTagAdapter<>(this, new FlexboxTagAdapter.DataBindListner() {
            @Override
            public void onDataBind(View view, int position) {
                if (view instanceof TextView) {
                    String tag = flexboxTagAdapter.getDataList().get(position).getTag_name();
                    ((TextView) view).setText(tag);
                }
            }
        }, new FlexboxTagAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View view, int position) {
                String department = flexboxTagAdapter.getDataList().get(position).getTag_name();
                // A disease tap also stores its URL and group id alongside the name before
                // checkLogin runs.
                qiYuSourceUrl = flexboxTagAdapter.getDataList().get(position).getUrl();
                sendMsg = department;
                groupId = flexboxTagAdapter.getDataList().get(position).getGroup_id();
                checkLogin(view);

                diseaseMap.clear();
                diseaseMap.put("family_doc_disease", department);//常见疾病点击事件
                TouchEventForUM.MobEvent(context, "family_doc_disease", diseaseMap);
            }
        });
        recyclerView.setAdapter(flexboxTagAdapter);
        // Inflating against the RecyclerView with attach set to false gives the footer layout
        // params from that parent without adding it to the view tree.
        TextView footerView = (TextView) LayoutInflater.from(context).inflate(R.layout.tag_common_disease, recyclerView, false);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_more_right);
        // setCompoundDrawables uses the drawable's own bounds, so without these intrinsic bounds
        // the arrow icon would be drawn at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        footerView.setCompoundDrawables(null, null, drawable, null);
        footerView.setText("更多");
        flexboxTagAdapter.setFooterView(footerView);

        // Passes 14 as the adapter's visible-count limit for the disease tags.
        flexboxTagAdapter.setMaxVisiableCount(14);
    }

    /**
     * 健康方案
     */
    private void initPlan() {
        LRecyclerView recy_plan = (LRecyclerView) findViewById(R.id.recy_plan);
        recy_plan.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Wrapped in an LRecyclerViewAdapter with pull refresh off and the footer removed, so the
        // list shows only its plan rows.
        home_listview_adapter = new Home_listview_adapter(context);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(home_listview_adapter);
        recy_plan.setAdapter(lRecyclerViewAdapter);
        recy_plan.setPullRefreshEnabled(false);
        lRecyclerViewAdapter.removeFooterView();//移除底部
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items in the plan list are cast to GetHomePageActivityListEntity. The plan's
                // name becomes the detail screen's title, and the store id comes from the
                // application's current address.
                String title = ((GetHomePageActivityListEntity) home_listview_adapter.getDataList().get(position)).getName();
                ActivityHealthPlanDetail.upActivity(context, title, BaseApplication.getInstance().getAddress().getStoreId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
