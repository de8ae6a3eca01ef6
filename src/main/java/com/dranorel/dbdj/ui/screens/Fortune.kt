/*
 * Holds a fortune's level text, star count, message and tip.
 */
package com.dranorel.dbdj.ui.screens

internal data class Fortune(val level: String, val stars: Int, val text: String, val tip: String)
