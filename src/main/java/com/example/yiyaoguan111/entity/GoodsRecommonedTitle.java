/*
 * Marker item for a multi-type list: it keeps no data and only reports its view type through the
 * visitor-style factory.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

public class GoodsRecommonedTitle extends Visitable {
    @Override
    public int type(TypeFactory typeFactory) {
        // Because this has the static type GoodsRecommonedTitle, Java picks the factory's type
        // overload for that class at compile time.
        return typeFactory.type(this);
    }
//    类中没有任何属性内部处理  只提供一个标识单一类型
//    调用 type(TypeFactory typeFactory) 利用传递过来的factory
//    返回对应的标识数据


}
