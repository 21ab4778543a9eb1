/*
 * The states that LoadingStatusView turns into an icon, message, visibility and tap behaviour.
 */
package com.alrofen.widget.loadingstatus

enum class LoadingStatusCode {
    Empty, Error,Loading, Succeed, ErrorCustom
}
