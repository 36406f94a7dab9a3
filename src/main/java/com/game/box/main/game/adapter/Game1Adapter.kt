/*
 * RecyclerView adapter that binds GameBean rows from view_game_1 and changes both their look and
 * their click handling according to the mutable type. Tapping a row opens game details, while the
 * action button opens H5 games in a web page and other games in details; transfer lists suppress
 * navigation to details. Because rows are recycled, convert resets every per-row view on each
 * bind, then works out a rank badge or serial number from the row's data index and rebuilds a
 * horizontal list of the item's tags.
 */
package com.game.box.main.game.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameBean
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.toGameH5Activity

class Game1Adapter<T : GameBean>(
    var type: Type = Type.GAME_LIST_DEFAULT
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.view_game_1) {

    /**
     * The click handlers read type when the click happens, so changing it later also changes
     * navigation for rows already on screen.
     */
    init {
        addChildClickViewIds(R.id.tvGame1Action)
        setOnItemClickListener { _, _, position ->
            val id = data[position].id
            if (id == null) {
                return@setOnItemClickListener
            }
            if (type == Type.GAME_LIST_TRANSFER) {
                return@setOnItemClickListener
            }
            toGameDetailsActivity(id)
        }
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.tvGame1Action -> {
                    val id = item.id
                    if (id == null) {
                        return@setOnItemChildClickListener
                    }
                    // The H5 check runs before the transfer check, so an H5 game still opens even
                    // in a transfer list.
                    if (item.system_type == "2") {
                        toGameH5Activity(item.name, item.icon, id)
                        return@setOnItemChildClickListener
                    }
                    if (type == Type.GAME_LIST_TRANSFER) {
                        return@setOnItemChildClickListener
                    }
                    toGameDetailsActivity(id)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.getView<FrameLayout>(R.id.flGame1Serial).isVisible =
            type == Type.GAME_LIST_RANKING_0
                    || type == Type.GAME_LIST_RANKING_1
                    || type == Type.GAME_LIST_RANKING_2
        holder.getView<View>(R.id.vwGame1Divider).isVisible = true
        holder.getView<ImageView>(R.id.ivGame1SerialIcon).apply {
            if (type == Type.GAME_LIST_RANKING_1 || type == Type.GAME_LIST_RANKING_2) {
                // Subtracting headerLayoutCount turns the adapter position into an index into
                // data.
                val position = holder.layoutPosition - headerLayoutCount
                // Positions 0 to 2 get medal icons, and any later row gets resource 0, which
                // clears an image left over from a recycled row.
                setImageResource(
                    when (position) {
                        0 -> R.mipmap.weektop_one_icon
                        1 -> R.mipmap.weektop_two_icon
                        2 -> R.mipmap.weektop_three_icon
                        else -> 0
                    }
                )
            } else {
                setImageResource(0)
            }
        }
        holder.getView<TextView>(R.id.tvGame1SerialText).apply {
            val position = holder.layoutPosition - headerLayoutCount
            // RANKING_0 numbering starts at 4, so position 0 shows "4"; RANKING_1 and RANKING_2
            // leave the text empty for the three medal rows and show position 3 as "4".
            text = if (type == Type.GAME_LIST_RANKING_0) {
                "${position + 4}"
            } else if (type == Type.GAME_LIST_RANKING_1 || type == Type.GAME_LIST_RANKING_2) {
                if (position < 3) null else "${position + 1}"
            } else null
            // Smaller text once the serial number reaches three digits
            val serial = if (type == Type.GAME_LIST_RANKING_0) {
                position + 4
            } else {
                position + 1
            }
            // For example, RANKING_0 at position 96 gives serial 100, so the text size drops to
            // 12.
            textSize = if (serial > 99) 12F else 15F
        }

        holder.getView<TextView>(R.id.tvGame1Action).apply {
            isGone = true
            text = if (type == Type.GAME_LIST_TRANSFER) {
                "转游"
            } else if (type == Type.GAME_LIST_RANKING_2 || item.system_type == "2") {
                "打开"
            } else {
                "下载"
            }
        }
        holder
            .setText(R.id.tvGame1Name, item.name)
            .setText(R.id.tvGame1Rebate, item.zhekou)
            .setGone(R.id.tvGame1Rebate, item.zhekou.isNullOrEmpty())
            .setText(R.id.tvGame1Type, StringBuilder().apply {
                append(item.type)
                append("\t·\t")
                append(if (item.system_type == "2") "H5" else "${item.size}MB")
            })
            .getView<ImageView>(R.id.ivGame1Icon)
            .loadImage(
                item.icon ?: R.mipmap.ic_80008,
                R.mipmap.ic_80008,
                R.mipmap.ic_80008
            )
        // A new layout manager and a new label adapter are created on every bind, so each row
        // shows only the current item's tags.
        holder.getView<RecyclerView>(R.id.rvGame1LabelBody).apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            isNestedScrollingEnabled = false
            adapter = GameListLabelAdapter().also { it.setNewInstance(item.biaoqian.toMutableList()) }
        }
    }

    enum class Type {

        GAME_LIST_DEFAULT,
        GAME_LIST_CLASSIFY,
        GAME_LIST_TRANSFER,
        GAME_LIST_RANKING_0,
        GAME_LIST_RANKING_1,
        GAME_LIST_RANKING_2
    }
}
