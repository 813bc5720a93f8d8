/*
 * Base for list items: type(factory) supplies the view type, and the two public flags carry
 * per-row divider and first-row state.
 */
package com.example.yiyaoguan111.adapter.multiTypeAdapter.type;

public abstract class Visitable {
    public boolean isShowDivider=true;//默认为true即显示每个item下面的分割线
    public boolean isFirstItem=false;//首行设置为true，尾行设置为false
    public void setShowDivider(boolean visiable){
        isShowDivider=visiable;
    }
    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public abstract int type(TypeFactory typeFactory);
}
