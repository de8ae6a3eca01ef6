/*
 * Immutable entry holding a type label, text and a Long time.
 */
package com.dranorel.dbdj.data

data class HistoryItem(
    val type: String,
    val text: String,
    val time: Long,
)
