/*
 * Holds an immutable name and value pair; equality compares both strings.
 */
package com.alrofen.entity

data class ReportTypeEntity(
    val name: String,
    val value: String
)
