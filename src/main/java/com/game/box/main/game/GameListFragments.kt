/*
 * Two fragments show server game lists as vertical RecyclerViews built in code. The classify page
 * shows every game in stored order, and the ranking page chooses the newest or the hottest games
 * by its index argument. Both go through gameList, which hands the adapter its own list.
 */
package com.game.box.main.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.base.entity.GameBean
import com.game.box.main.game.adapter.Game1Adapter
import com.game.box.main.game.adapter.Game1Adapter.Type
import com.game.server.GameBoxServer

class GameClassifyFragment : Fragment() {

    companion object {

        fun newInstance() = GameClassifyFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        gameList(Type.GAME_LIST_CLASSIFY, GameBoxServer.classify())
}

class GameRankingFragment : Fragment() {

    companion object {

        fun newInstance(index: Int) = GameRankingFragment().apply { arguments = bundleOf("index" to index) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        if (requireArguments().getInt("index") == 0) gameList(Type.GAME_LIST_RANKING_1, GameBoxServer.newest())
        else gameList(Type.GAME_LIST_RANKING_2, GameBoxServer.hottest())
}

private fun Fragment.gameList(type: Type, games: List<GameBean>) = RecyclerView(requireContext()).apply {
    layoutManager = LinearLayoutManager(context)
    // toMutableList makes a new list, so changes made by the adapter never reach the list it came
    // from.
    adapter = Game1Adapter<GameBean>(type).also { it.setNewInstance(games.toMutableList()) }
}
