package com.dranorel.dbdj.ui.screens

/** Maps a grid index to the content type of the entry at that index. */
class GamesItemsContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<GameEntry>,
) : Function1<Int, Any?> {
    /**
     * The result may be null. The index must be a valid position in items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
