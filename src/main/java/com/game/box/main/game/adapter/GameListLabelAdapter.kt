/*
 * Lists label strings, binding each one into the text view of a label row.
 */
package com.game.box.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.box.R

class GameListLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_game_list_label) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvGameListLabel, item)
    }
}
