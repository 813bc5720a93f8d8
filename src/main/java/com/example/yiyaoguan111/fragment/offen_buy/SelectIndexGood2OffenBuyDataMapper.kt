/*
 * Converts SelectIndexGood items one-to-one, in order, into OffenBuyData. It copies the price,
 * picture, name, goods number, O2O flag and id, and fills the remaining fields with "0" or empty
 * strings.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import com.example.yiyaoguan111.entity.SelectIndexGood

object SelectIndexGood2OffenBuyDataMapper {
    fun map(input: List<SelectIndexGood>): List<OffenBuyData> {
        return input.map {
            OffenBuyData(
                it.isPromPrice,
                "0",
                when (it.type) {
                    "1" -> {
                        "0"
                    }
                    "2" -> {
                        "1"
                    }
                    "3" -> {
                        "1"
                    }
                    else -> {
                        "2"
                    }
                },
                it.abbreviation_picture,
                it.short_name,
                it.goodsno,
                it.price,
                "",
                "",
                "",
                "",
                it.isO2O,
                "",
                it.goods_id,
            )
        }
    }
}
