package com.dranorel.dbdj.ui

/** A bottom navigation tab. */
data class TabItem(val route: Route, val emoji: String, val label: String)
