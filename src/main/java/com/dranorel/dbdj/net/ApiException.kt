package com.dranorel.dbdj.net

/**
 * Exception carrying a numeric code and a network flag. Any int code is kept as given, including
 * zero and negatives. The network flag is false unless the caller sets it.
 */
class ApiException(val code: Int, override val message: String, val network: Boolean = false) : Exception(message)
