/*
 * Holds a user's id, phone, type and remaining VIP days.
 */
package com.dranorel.dbdj.net

data class VipUser(
    val id: Long = 0,
    val phone: String = "",
    val type: String = "normal",
    val vipRemainDays: Int = 0
)
