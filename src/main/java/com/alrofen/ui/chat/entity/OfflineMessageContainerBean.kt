/*
 * Holds one nullable OfflineMessageBean, null until set.
 */
package com.alrofen.ui.chat.entity

class OfflineMessageContainerBean {
    var entity: OfflineMessageBean? = null
}
