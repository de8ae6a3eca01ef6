/*
 * Name entry whose factory gives each new item a random UUID id, so equal names stay distinct.
 */
package com.dranorel.dbdj.data

import java.util.UUID

data class NameItem(val id: String, val name: String) {
    companion object {
        fun of(name: String) = NameItem(UUID.randomUUID().toString(), name)
    }
}
