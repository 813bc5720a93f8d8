/*
 * Holds the lists that make up the newer home page response, plus one hotPlanInfo record. cfList
 * and hdzqList share the element type GetHomeNewService_V3_CfList_Entity, so one type describes
 * rows of both. Each accessor only reads or assigns, so every list is null until set and stays
 * shared with whoever passed it in. Kfqy is an inner Serializable class, and each of its instances
 * holds a hidden reference to the enclosing entity.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHomeNewService_V3_Hp_Entity implements Serializable {
    /***
     * 首页接口新的实体类
     */
    private static final long serialVersionUID = -1554311852754487121L;
    private List<GetHomeNewService_V3_ZqList_Entity> zqList;
    private List<GetHomeNewService_V3_CfList_Entity> cfList;
    private List<GetHomeNewService_V3_TypeList_Entity> typeList;
    private List<GetHomeNewService_V3_CfList_Entity> hdzqList;
    private HotPlanInfoEntity hotPlanInfo;
    private List<HomeAdvEntity> advList;
    private List<Kfqy> kfqyList;

    /**
     * Typed as ArrayList rather than List, unlike the other lists, so setmList accepts only
     * ArrayList instances. The lower-case m after get and set makes the bean property name mList.
     */
    private ArrayList<Home_info_gllery> mList;

    public ArrayList<Home_info_gllery> getmList() {
        return mList;
    }

    public void setmList(ArrayList<Home_info_gllery> mList) {
        this.mList = mList;
    }

    public List<GetHomeNewService_V3_ZqList_Entity> getZqList() {
        return zqList;
    }

    public void setZqList(List<GetHomeNewService_V3_ZqList_Entity> zqList) {
        this.zqList = zqList;
    }

    public List<GetHomeNewService_V3_CfList_Entity> getCfList() {
        return cfList;
    }

    public void setCfList(List<GetHomeNewService_V3_CfList_Entity> cfList) {
        this.cfList = cfList;
    }

    public List<GetHomeNewService_V3_TypeList_Entity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<GetHomeNewService_V3_TypeList_Entity> typeList) {
        this.typeList = typeList;
    }

    public List<Kfqy> getKfqyList() {
        return kfqyList;
    }

    public void setKfqyList(List<Kfqy> kfqyList) {
        this.kfqyList = kfqyList;
    }

    public List<GetHomeNewService_V3_CfList_Entity> getHdzqList() {
        return hdzqList;
    }

    public void setHdzqList(List<GetHomeNewService_V3_CfList_Entity> hdzqList) {
        this.hdzqList = hdzqList;
    }

    public HotPlanInfoEntity getHotPlanInfo() {
        return hotPlanInfo;
    }

    public void setHotPlanInfo(HotPlanInfoEntity hotPlanInfo) {
        this.hotPlanInfo = hotPlanInfo;
    }

    public List<HomeAdvEntity> getAdvList() {
        return advList;
    }

    public void setAdvList(List<HomeAdvEntity> advList) {
        this.advList = advList;
    }

    /**
     * 首页右面列表的实体类
     */
    public class Kfqy implements Serializable {

        /**
         * Serializing a Kfqy on its own also writes the enclosing GetHomeNewService_V3_Hp_Entity
         * through the implicit outer reference. The outer class being Serializable is what allows
         * that.
         */
        private static final long serialVersionUID = -8291291691227692350L;
        private String name;
        private String webUrl;
        /**
         * Weight is stored as text, so any ordering by weight must parse it first; for example, as
         * strings "10" sorts before "9".
         */
        private String weight;
        private String type;
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

    }
}
