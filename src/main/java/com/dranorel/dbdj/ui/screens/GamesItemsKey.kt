package com.dranorel.dbdj.ui.screens

/** Maps a grid index to the key of the entry at that index. */
class GamesItemsKey(
    private val key: Function1<Any?, Any>,
    private val items: List<GameEntry>,
) : Function1<Int, Any> {
    /**
     * The index must fall within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
