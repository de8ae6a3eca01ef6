/*
 * Key function that returns null for every item it gets.
 */
package com.dranorel.dbdj.ui.screens

object GamesItemsNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
