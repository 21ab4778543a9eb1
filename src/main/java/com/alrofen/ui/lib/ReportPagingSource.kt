/*
 * Declares a class with no supertype, constructor parameters or members.
 */
package com.alrofen.ui.lib

class ReportPagingSource
