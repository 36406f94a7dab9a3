/*
 * Holds one game's listing fields, all optional and with no labels by default, and an optional
 * view to pad below the status bar.
 */
package com.game.base.entity

import android.view.View

open class GameBean(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val type: String? = null,
    val size: String? = null,
    val zhekou: String? = null,
    val system_type: String? = null,
    val biaoqian: List<String> = emptyList()
)

class OwnerStatusBar(var addView: View? = null)
