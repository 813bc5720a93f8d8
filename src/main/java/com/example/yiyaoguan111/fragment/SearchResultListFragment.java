/*
 * Shows a product search as a paged grid list and falls back to a wider "recommended" search once
 * the exact search runs out or finds nothing. getData sends the request, picking the endpoint and
 * page counter from loadWideSearchList. Its callback sends exact results to handleFullSearch and
 * wide results to handleWideSearch. When an exact page comes back short or empty, loadWideSearch
 * sets that flag, records why in searchType and calls getData again, so later pages come from the
 * wide search. Page one of the exact search also gets a health-plan header view and online-plan
 * rows placed before the goods.
 */
package com.example.yiyaoguan111.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SearchResultActivity;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.SearchResult_GrideviewAdapter;
import com.example.yiyaoguan111.dynamic_proxy.ILogin;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.entity.FullSearchListEntity;
import com.example.yiyaoguan111.httphandler.FullSearchHandler;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.github.jdsjlzx.recyclerview.ImgGridItemDecoration;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchResultListFragment extends BaseGoodListFragment<SearchResult_GrideviewAdapter> implements ILogin{
    private static final String SEARCH_NORMAL = "search_normal";
    private static final String SEARCH_NOMORE = "search_nomore";
    private static final String SEARCH_NODATA = "search_nodata";
    private View headView;
    @SearchDataType
    private String searchType = SEARCH_NORMAL;
    /**
     * Reused buffer for one exact-search page; handleFullSearch clears it before filling it.
     */
    private List<FullSearchListEntity> list = new ArrayList<>();
    /**
     * Reused buffer for one wide-search page, including any status and header rows added on its
     * first page.
     */
    private List<FullSearchListEntity> wideSearchList = new ArrayList<>();
    private String keyword;

    private String pType; //1,智能排序 2.价格由低到高
    /**
     * Puts the three values under the same keys that getActivityArguments reads back.
     */
    public static SearchResultListFragment newInstance(String keyword,String pType,String isO2O){
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        bundle.putString("pType",pType);
        bundle.putString("isO2O",isO2O);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getActivityArguments(Bundle bundle) {
        keyword = bundle.getString("keyword");
        pType = bundle.getString("pType");
        isO2O = bundle.getString("isO2O");
    }

    @Override
    protected void getData() {
        // Both endpoints share the same query prefix and only differ in path; the delivery mode is
        // added as rxO2O and more parameters are expected after the trailing "&".
        String url = (loadWideSearchList ? "https://search.pharmacy.example/eSearchControllerV1/wide?platformType=app&"
                : "https://search.pharmacy.example/eSearchControllerV1/do?platformType=app&")+"rxO2O="+isO2O+"&";
        // The wide search keeps its own page counter, so the exact search's pageNo stays unchanged
        // while recommendations are paged.
        FullSearchHandler hanlder = new FullSearchHandler(getActivity(),keyword, loadWideSearchList?wideSearchPageNo+"" : pageNo+"", request_count+"", pType, url, new FullSearchHandler.DataCallBack() {
            @Override
            public void getSearchResultList(FullSearchEntity fullSearchEntity) {
                dialog.closeDialog();
                // On a pull-to-refresh of the exact search, the old rows are dropped before the
                // new page is added; a wide-search response never clears them, because it adds to
                // what is already shown.
                if (isRefresh && !loadWideSearchList){
                    adapter.getDataList().clear();
                    adapter.notifyDataSetChanged();
                }
                if (fullSearchEntity !=null){
                    if (isRefresh){
                        isRefresh = false;
                        mRecyclerView.refreshComplete();
                    }
                    // Only status "1" counts as success; any other status goes down the no-data
                    // path, not the no-network path.
                    if (fullSearchEntity.getStatusCode().equals("1")){
                        List<FullSearchListEntity> list = fullSearchEntity.getList();
                        // If the first row's delivery mode differs from the current isO2O, for
                        // example a late reply from before the mode was switched, the whole page
                        // is dropped.
                        if (list!=null&&list.size()>0&&!TextUtils.equals(isO2O,list.get(0).getIsO2O())){//忽略与当前配送方式不一致的结果
                            return;
                        }
                        if (loadWideSearchList){
                            handleWideSearch(fullSearchEntity);
                        }else{
                            handleFullSearch(fullSearchEntity);
                        }
                    }else {
                        handleNoData();
                    }
                }else {//网络请求失败
                    handleNoNetWork();
                }
            }
        });
        hanlder.execute();

    }

    private void handleWideSearch(FullSearchEntity fullSearchEntity) {
        wideSearchList.clear();
        List<FullSearchListEntity> list = fullSearchEntity.getList();
        if (list != null&&list.size()>0) {
            // The status row and recommend header are added only on the first wide page, so later
            // pages simply append goods.
            if (wideSearchPageNo==1) {//第一页要处理的事情
                if (searchType.equals(SEARCH_NOMORE)) {
                    addCustomItem(R.layout.item_search_result_nomore);
                } else if (searchType.equals(SEARCH_NODATA)) {
                    addCustomItem(R.layout.item_search_result_nodata);
                }
                FullSearchListEntity headEntity = new FullSearchListEntity();
                headEntity.setItemtype(R.layout.item_recommend_head);
                wideSearchList.add(headEntity);
            }
            wideSearchList.addAll(list);
            adapter.addAll(wideSearchList);
            // A page shorter than request_count is taken as the last one, and the footer switches
            // to its end state.
            if (list.size()<request_count){
                RecyclerViewStateUtils.setFooterViewState(getActivity(),mRecyclerView, LoadingFooter.State.TheEnd);
            }else {
                RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            }
            wupinglun.setVisibility(View.GONE);
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            handleNoData();
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerView, LoadingFooter.State.TheEnd);
        }
    }

    private void handleFullSearch(FullSearchEntity fullSearchEntity) {
        list.clear();
        searchType=SEARCH_NORMAL;
        // The header and online plans are added before the page's goods so that they take the top
        // positions.
        if (pageNo ==1){//第一页
            addHealthPlanView(fullSearchEntity.getHealthPlanCMAP());
            addOnLinePlanView(fullSearchEntity.getPlanList(),list,fullSearchEntity);
        }
        list.addAll(fullSearchEntity.getList());
        if (null != list && list.size() > 0) {
            if (!isRefresh && pageNo==1){
                //首次加载第一页时保存搜索词
                ((SearchResultActivity)mContext).saveSearchKey(keyword);
            }
            // Page one replaces the adapter's data, while later pages are appended.
            if (pageNo == 1)
                adapter.setDataList(list);
            else
                adapter.addAll(list);
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
            // A short page ends the exact results. For example, with request_count 20, a page of
            // 12 starts the wide search marked "no more" so recommendations follow on.
            if (fullSearchEntity.getList().size()<request_count){
                loadWideSearch(SEARCH_NOMORE);
            }else {
                wupinglun.setVisibility(View.GONE);
                wuwangluo_linear.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty page with nothing shown yet means the keyword matched nothing ("no data").
            // An empty page after earlier pages means the results are used up ("no more").
            if ((adapter.getDataList()!=null&&adapter.getDataList().size()<=0)){//第一次添加的时候
                loadWideSearch(SEARCH_NODATA);
            }else {
                loadWideSearch(SEARCH_NOMORE);
            }
            RecyclerViewStateUtils.setFooterViewState(mRecyclerView, LoadingFooter.State.Normal);
        }
    }

    /**
     * Must be called before getData so that the request goes to the wide endpoint. The loading
     * dialog is skipped during a refresh because the refresh indicator is already showing.
     */
    private void loadWideSearch(@SearchDataType String searchType) {
        this.searchType =searchType; //搜索文案的改变
        loadWideSearchList = true;
        if (!isRefresh){
            dialog.showDialog();
        }
        getData();
    }

    @Override
    protected SearchResult_GrideviewAdapter getAdapter() {
        // The adapter is given the cart view and root layout along with the context.
        return new SearchResult_GrideviewAdapter(mContext, suspen_cart,rl_root);
    }

    @Override
    protected void itemClick(View item,int postion) {
        // Only view types 0 and 1 react to a click; rows of any other type, such as status or
        // header rows, do nothing.
        int type = adapter.getItemViewType(postion);
        if (type==0||type==1){
            if (adapter.getDataList().get(postion).isOnLinePlan()){
                // The entry source is recorded only for the two known sort modes: "1" is recorded
                // as default search and "2" as price search.
                if ("1".equals(pType)||"2".equals(pType)){
                    //统计处方方案从哪里进入详情页
                    HashMap<String,String> map = new HashMap<>();
                    map.put("source","1".equals(pType) ? "搜索_默认":"搜索_价格");
                    TouchEventForUM.MobEvent(getActivity(),"enter_onlineplandetail_via_where",map);
                }
                Address address = BaseApplication.getInstance().getAddress();
                TouchEventForUM.MobEvent(getActivity(),"search_result_enter_plan");
                // The current address's store id is read at click time and passed with the plan
                // number.
                ActivityHealthPlanDetail.upActivity(getActivity(),adapter.getDataList().get(postion).getPlanNoCommon(), address.getStoreId(),adapter.getDataList().get(postion).getIsO2O());
            }else{
                TouchEventForUM.MobEvent(getActivity(),"to_goods_detail_from_list");
                ShangPin_InfoActivity.upActivity(getActivity(), adapter.getDataList().get(postion).getName(), adapter.getDataList().get(postion).getPid(), adapter.getDataList().get(postion).getIsO2O());
            }
        }
    }

    @Override
    public void toLogin(View view, int position) {
        //搜索统计搜索从哪里进入客服
        HashMap<String,String> map = new HashMap<>();
        map.put("qimo_chat_source","搜索列表");
        TouchEventForUM.MobEvent(mContext,"qimo_chat_source",map);
        // Opens the chat with a callback that ignores its result and returns null.
        new WangYiChatManager.Builder(mContext)
                .build(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        return null;
                    }
                });
    }

    /**
     * Source-only marker, so it only documents the allowed searchType values; nothing checks them
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchDataType{}

    /**
     * Builds a row with only a layout resource id as its item type and no goods data, then queues
     * it in the current wide-search page.
     */
    private void addCustomItem(int type) {
        FullSearchListEntity entity = new FullSearchListEntity();
        entity.setItemtype(type);
        wideSearchList.add(entity);
    }

    /**
     * 没有搜索更多的数据的时候：一种是一点都搜索不到，一种是已经是在最后一页了
     */
    private void handleNoData() {
        // Any rows already shown keep the list visible; the empty-state view appears only when
        // nothing at all was found.
        if (adapter.getDataList()!=null&&adapter.getDataList().size()>0) {//说明搜索 搜索到一部分结果
            wupinglun.setVisibility(View.GONE);
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {//一点都没搜索到
            handleYaoShiDaTip();
            wupinglun.setVisibility(View.VISIBLE);
            wuwangluo_linear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void handleYaoShiDaTip() {
        // This local isO2O shadows the field. It is true only when no store is set, the field is
        // "1" and a keyword was given; that case gets the "no nearby store" image and text.
        boolean isO2O = TextUtils.isEmpty(BaseApplication.getInstance().getAddress().getStoreId())&&"1".equals(this.isO2O)&&!TextUtils.isEmpty(keyword);
        iv_nodata.setImageResource(isO2O? R.drawable.empty_o2o:com.example.yiyaoguan111.R.drawable.empty_good);
        tv_tip.setText(isO2O?"附近暂无门店，请前往示例医药商城或咨询药师~":"没有相关药品，请您咨询药师");
    }

    private void addHealthPlanView(final FullSearchEntity.HealthPlanCMAP healthPlanCMAP) {
        // The headView == null check means the header is added at most once, even across
        // refreshes. It also needs non-empty symptoms and image path.
        if (headView==null&&healthPlanCMAP!=null&&!TextUtils.isEmpty(healthPlanCMAP.getHealthy_plan_category_symptoms())&&!TextUtils.isEmpty(healthPlanCMAP.getHealthy_plan_category_image_url())){
            mRecyclerView.addItemDecoration(new ImgGridItemDecoration(2,2,5));//添加健康方案头部时多加一个分割线
            // The address is taken once here, so the header click uses the store id from the
            // moment the header was built.
            final Address address = BaseApplication.getInstance().getAddress();
            headView = View.inflate(getActivity(), R.layout.search_health_head,null);
            TextView tv_health_category = (TextView) headView.findViewById(R.id.tv_health_category);//标题
            tv_health_category.setText(healthPlanCMAP.getClassification_name());
            TextView tv_health_desc = (TextView) headView.findViewById(R.id.tv_health_desc);//描述
            tv_health_desc.setText(healthPlanCMAP.getHealthy_plan_category_symptoms());
            ImageView iv_health_img = (ImageView) headView.findViewById(R.id.iv_health_img);
            // The image path from the response is a relative path added to a fixed image host.
            Glide.with(getActivity()).load("https://img.pharmacy.example/"+healthPlanCMAP.getHealthy_plan_category_image_url()).into(iv_health_img);
            mLRecyclerViewAdapter.addHeaderView(headView);
            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityHealthPlanDetail.upActivity(getActivity(),healthPlanCMAP.gethId(),address.getStoreId());
                }
            });
        }
    }

    /**
     * 目前只有第一页的时候才添加，默认是第一个位置添加
     * @param planList 线上方案List
     * @param list 需要添加到的集合
     */
    private void addOnLinePlanView(List<FullSearchEntity.SearchOnLinePlan> planList, List<FullSearchListEntity> list, FullSearchEntity fullSearchEntity) {
        FullSearchListEntity entity;
        // The "has plan" event is sent once per page that has any plans, not once per plan.
        if (planList.size()>0){
            TouchEventForUM.MobEvent(mContext,"search_result_has_plan");
        }
        for (int i = 0; i <planList.size() ; i++) {
            entity = new FullSearchListEntity();
            entity.setSpec(planList.get(i).getGoodsName());
            entity.setName(planList.get(i).getPlanName());
            entity.setImage(planList.get(i).getPlanImg());
            entity.setIndication(planList.get(i).getCure());
            // Marks the row so that itemClick opens the plan detail page rather than the goods
            // page.
            entity.setOnLinePlan(true);
            entity.setRxFlag(planList.get(i).getRxFlag());
            entity.setPlanNoCommon(planList.get(i).getPlanNoCommon());
            entity.setIsO2O(planList.get(i).getIsO2O());
            // Every plan row gets the same more-plans flag, which is true only when the response's
            // morePlan is "1".
            entity.setHasMorePlan( "1".equals(fullSearchEntity.getMorePlan()));
            list.add(entity);
        }

    }

}
