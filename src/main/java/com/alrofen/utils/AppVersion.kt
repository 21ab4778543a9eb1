package com.alrofen.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** versionName from the manifest, "" when it has none. */
fun getAppVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** versionCode from the manifest. */
fun getVersionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
