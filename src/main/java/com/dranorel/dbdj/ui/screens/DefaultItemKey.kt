/*
 * Supplies a key function that ignores its argument and always returns null.
 */
package com.dranorel.dbdj.ui.screens

object DefaultItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
