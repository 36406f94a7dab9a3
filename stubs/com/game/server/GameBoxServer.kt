// Stand-in for the game box server: a few games, its lists, and the address of its pages.
package com.game.server

import com.game.base.entity.GameBean

object GameBoxServer {

    val host = System.getProperty("game.box.server", "http://localhost:8080/")

    /** Oldest first, with downloads. */
    private val games = listOf(
        GameBean("1", "三国", null, "策略", "512", "0.1折", "1", listOf("国战")) to 50,
        GameBean("2", "消消乐", null, "休闲", system_type = "2") to 120,
        GameBean("3", "仙剑", null, "角色", "860") to 9,
        GameBean("4", "赛车", null, "竞速", "300") to 30
    )

    fun classify() = games.map { it.first }

    fun newest() = classify().reversed()

    fun hottest() = games.sortedByDescending { it.second }.map { it.first }
}
