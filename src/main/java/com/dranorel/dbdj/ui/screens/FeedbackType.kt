/*
 * Pairs a numeric id with a display name for one feedback type.
 */
package com.dranorel.dbdj.ui.screens

internal data class FeedbackType(val id: Int, val name: String)
