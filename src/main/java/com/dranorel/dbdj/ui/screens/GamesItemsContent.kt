package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Grid item content: a card for the entry at the given index. */
class GamesItemsContent(
    private val items: List<GameEntry>,
    private val open: MutableState<Int?>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
    ) {
        val game = items[index]
        // Keyed on game, so the click action is rebuilt only when the entry at this index changes,
        // not on every recomposition.
        val onClick = remember(game) { GameCardOpenAction(game, open) }
        GameCard(game, onClick)
    }
}
