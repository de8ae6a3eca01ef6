package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState

/** Opens the given game when its card is clicked. */
internal class GameCardOpenAction(
    private val game: GameEntry,
    private val open: MutableState<GameId?>,
) : Function0<Unit> {

    /**
     * Stores this card's game id in the open state that all cards share.
     */
    override fun invoke() {
        open.value = game.id
    }
}
