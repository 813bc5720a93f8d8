/*
 * Holds one home advertisement entry that can be written with Java serialization.
 */
package com.example.yiyaoguan111.entity

import java.io.Serializable

data class HomeAdvEntity(
    val advLink: String, val id: String, val imageUrl: String, val name: String, val sort: String
) : Serializable
