/*
 * Mutable pair of a sale category code and a keyword, both non-null strings.
 */
package com.seltero.app.entitys

data class SuNingCateInfo(var saleCategoryCode: String, var keyword: String)
