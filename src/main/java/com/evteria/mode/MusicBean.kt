/*
 * Top-level container for the list of music categories and their track pages.
 */
package com.evteria.mode

data class MusicBean(
    val category: List<MusicCategory>,
)
