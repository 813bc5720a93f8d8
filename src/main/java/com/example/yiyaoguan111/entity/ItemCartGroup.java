/*
 * Describes one group row for a multi-type list: store data, a group name and resource id, two
 * flags, the goods data and a list of CartStoreEntity. Its type method passes the object itself to
 * the given TypeFactory, so the factory decides the row's view type.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

import java.util.List;

public class ItemCartGroup extends Visitable{

    private String storeId;
    private String storeDistance;
    private String groupName;
    private int groupResId;
    /**
     * Both flags start false. setO2o writes isO2o, so the setter and the getter drop the "is"
     * prefix.
     */
    private boolean isO2o;
  private boolean switchStatus;
  private ShopCartGoodData shopCartGoodData;

  /**
   * Stored and returned by reference, so changes made to the list after setSwitchList show through
   * the getter.
   */
  private List<CartStoreEntity> switchList;

  public List<CartStoreEntity> getSwitchList() {
    return switchList;
  }

  public void setSwitchList(List<CartStoreEntity> switchList) {
    this.switchList = switchList;
  }

  public ShopCartGoodData getShopCartGoodData() {
    return shopCartGoodData;
  }

  public void setShopCartGoodData(ShopCartGoodData shopCartGoodData) {
    this.shopCartGoodData = shopCartGoodData;
  }

  public boolean isSwitchStatus() {
    return switchStatus;
  }

  public void setSwitchStatus(boolean switchStatus) {
    this.switchStatus = switchStatus;
  }

  public boolean isO2o() {
    return isO2o;
  }

  public void setO2o(boolean o2o) {
    isO2o = o2o;
  }

  public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupResId() {
        return groupResId;
    }

    public void setGroupResId(int groupResId) {
        this.groupResId = groupResId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreDistance() {
        return storeDistance;
    }

    public void setStoreDistance(String storeDistance) {
        this.storeDistance = storeDistance;
    }

    /**
     * The call resolves to the most specific TypeFactory overload that accepts an ItemCartGroup.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
