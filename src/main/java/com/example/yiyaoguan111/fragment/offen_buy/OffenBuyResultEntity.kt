/*
 * Holds one page's display items and whether more pages follow.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class OffenBuyResultEntity(val dataList: ArrayList<Visitable>,val hasNext:Boolean)
