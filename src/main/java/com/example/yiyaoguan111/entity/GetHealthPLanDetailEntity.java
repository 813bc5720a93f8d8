/*
 * Holds a health plan detail response as plain data: a status code and message, a list of article
 * entries, and one OnLinePlanInfo, whose own lists carry instruction entries, image strings and
 * OnLinePlanGood items. Every accessor only reads or assigns its field. Nothing is validated,
 * defaulted or copied, so a list passed to a setter is the same object its getter later returns.
 * OnLinePlanInfo extends Visitable and hands itself to a TypeFactory, which lets a multi-type
 * adapter pick a view type for the plan. Both nested types are inner, non-static classes, so
 * creating one with new needs an enclosing GetHealthPLanDetailEntity instance.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.util.List;

/****
 * 获取健康计划详情
 */
public class GetHealthPLanDetailEntity {

    /**
     * Null until setArticleList is called, since no constructor fills it, so code that iterates it
     * must handle null as well as an empty list.
     */
    private List<GetHealthTopNewsEntity> articleList;
    private String message;
    /**
     * The single plan record in this response, and the only part of it that can report an adapter
     * view type, through its type method.
     */
    private OnLinePlanInfo planInfo;
    /**
     * Kept as text, so checks against it need string equality such as equals rather than ==.
     */
    private String statusCode;

    public List<GetHealthTopNewsEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<GetHealthTopNewsEntity> articleList) {
        this.articleList = articleList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public OnLinePlanInfo getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(OnLinePlanInfo planInfo) {
        this.planInfo = planInfo;
    }


    /**
     * Because this is an inner class, outside code must write outer.new OnLinePlanInfo() to build
     * one. Every instance also keeps a hidden reference to the response object that created it.
     */
    public class OnLinePlanInfo extends Visitable {

        /**
         * Every scalar field here is a String, including price, stock, upperLimit and the
         * flag-like fields. Any arithmetic or yes/no test has to parse or compare the text itself,
         * because this class converts nothing.
         */
        private String antFlag;
        private String classify;
        private String content;
        private String cure;
        private String isFavorite;

        /**
         * Holds PlanInstructionEntity items exactly as assigned. Like every list here, it is null
         * until set, so callers must handle both null and empty.
         */
        private List<PlanInstructionEntity> instructionList;

        /**
         * Plain strings rather than entities, so the class gives these values no further
         * structure.
         */
        private List<String> lunboList;

        private String matchs;
        private String name;
        private String planExplain;
        private String planImg;
        private String planNo;
        private String planNoCommon;
        private String sings;
        private String singsImg;
        private String price;
        private String rxFlag;
        private String reminder;
        private String shareImg;
        private String shareUrl;
        private String title;
        private String upperLimit;
        private String planStatus;
        private String stockStatus;

        public String getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        /**
         * Declared after some accessors but otherwise an ordinary field. Its elements are the
         * inner class OnLinePlanGood, so each of them also carries a reference to a
         * GetHealthPLanDetailEntity.
         */
        private List<OnLinePlanGood> goodsList;
        private String isO2O;
        private String stock;

        public List<PlanInstructionEntity> getInstructionList() {
            return instructionList;
        }

        public void setInstructionList(List<PlanInstructionEntity> instructionList) {
            this.instructionList = instructionList;
        }

        public List<String> getLunboList() {
            return lunboList;
        }

        public void setLunboList(List<String> lunboList) {
            this.lunboList = lunboList;
        }

        public String getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(String planStatus) {
            this.planStatus = planStatus;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }


        public String getAntFlag() {
            return antFlag;
        }

        public void setAntFlag(String antFlag) {
            this.antFlag = antFlag;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCure() {
            return cure;
        }

        public void setCure(String cure) {
            this.cure = cure;
        }


        public String getMatchs() {
            return matchs;
        }

        public void setMatchs(String matchs) {
            this.matchs = matchs;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlanExplain() {
            return planExplain;
        }

        public void setPlanExplain(String planExplain) {
            this.planExplain = planExplain;
        }

        public String getPlanImg() {
            return planImg;
        }

        public void setPlanImg(String planImg) {
            this.planImg = planImg;
        }

        public String getPlanNo() {
            return planNo;
        }

        public void setPlanNo(String planNo) {
            this.planNo = planNo;
        }

        public String getPlanNoCommon() {
            return planNoCommon;
        }

        public void setPlanNoCommon(String planNoCommon) {
            this.planNoCommon = planNoCommon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRxFlag() {
            return rxFlag;
        }

        public void setRxFlag(String rxFlag) {
            this.rxFlag = rxFlag;
        }


        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getSings() {
            return sings;
        }

        public void setSings(String sings) {
            this.sings = sings;
        }

        public String getSingsImg() {
            return singsImg;
        }

        public void setSingsImg(String singsImg) {
            this.singsImg = singsImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(String upperLimit) {
            this.upperLimit = upperLimit;
        }

        public List<OnLinePlanGood> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<OnLinePlanGood> goodsList) {
            this.goodsList = goodsList;
        }

        public String getIsO2O() {
            return isO2O;
        }

        public void setIsO2O(String isO2O) {
            this.isO2O = isO2O;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }


        /**
         * Double dispatch: passing this lets overload resolution pick the TypeFactory method for
         * OnLinePlanInfo, so the factory, not this entity, decides the view type number. The int
         * returned is whatever that overload yields; this method adds nothing to it.
         */
        @Override
        public int type(TypeFactory typeFactory) {
            return typeFactory.type(this);
        }
    }

    /****
     * 推荐商品
     */

    public class OnLinePlanGood {

        /**
         * One item of a plan's goodsList. It does not extend Visitable, so unlike OnLinePlanInfo
         * it cannot report an adapter view type. Count and weight are strings like every other
         * field here, so sums or comparisons need parsing first.
         */
        private String count;
        private String factoryName;
        private String goodsCure;
        private String goodsId;
        private String goodsImg;
        private String goodsName;
        private String goodsNo;
        private String goodsUsage;
        /**
         * A plan and each of its goods carry their own rxFlag, and this class does nothing to keep
         * the two values in step.
         */
        private String rxFlag;
        private String spec;
        private String unit;
        private String weight;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getGoodsCure() {
            return goodsCure;
        }

        public void setGoodsCure(String goodsCure) {
            this.goodsCure = goodsCure;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getGoodsUsage() {
            return goodsUsage;
        }

        public void setGoodsUsage(String goodsUsage) {
            this.goodsUsage = goodsUsage;
        }

        public String getRxFlag() {
            return rxFlag;
        }

        public void setRxFlag(String rxFlag) {
            this.rxFlag = rxFlag;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

}
