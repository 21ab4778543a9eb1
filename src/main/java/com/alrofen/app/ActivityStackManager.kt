/*
 * Keeps one process-wide list of registered activities in the order they were added, and treats
 * the last one as the top. Removing an activity also finishes it.
 */
package com.alrofen.app

import android.app.Activity

object ActivityStackManager {

    private val activities: MutableList<Activity> = ArrayList()

    fun addActivity(activity: Activity): Boolean {
        return activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
            activity.finish()
        }
    }

    /**
     * The most recently added activity still in the list, or null when the list is empty.
     */
    val topActivity: Activity?
        get() = if (activities.isEmpty()) {
            null
        } else activities[activities.size - 1]

    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
    }
}
