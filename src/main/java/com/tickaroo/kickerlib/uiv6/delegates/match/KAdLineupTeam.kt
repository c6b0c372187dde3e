/*
 * Draws one team's lineup on a football pitch that is built from the views in
 * KRowLineupFieldBinding. When the view holder is created, it sizes every pitch marking with
 * either big or normal dimension resources, chosen from the measured root width; if the root has
 * no size yet, this waits for the first pre-draw pass. On bind, the holder shows only the markings
 * for the team's half: the top ones for the home team and the bottom ones for the guest team. It
 * then hands the players to LineupTeamAdapter, which is not attached to any AdapterView. Its
 * notifyDataSetChanged places LineupPlayerView children straight into the players ViewGroup. The
 * adapter's field size, scale and width must be set before that call, because getView reads them.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.BaseAdapter
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowLineupFieldBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupTeam
import com.tickaroo.kickerlib.uiv6.views.player.LineupPlayerView
import com.tickaroo.kickerlib.uiv6.views.utils.LineupPositionCalculator
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.dimen

/**
 * RecyclerView.Adapter Delegate, that shows Lineup of a team on the soccer field.
 */
class KAdLineupTeam(config: AdConfig) :
    KAbsAdViewBinding<KUiLineupTeam, KAdLineupTeam.FieldLineupViewHolder, KRowLineupFieldBinding>(config) {

    /**
     * Matches on the item type alone; the list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiLineupTeam
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowLineupFieldBinding {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return KRowLineupFieldBinding.inflate(layoutInflater,root, false)
    }

    /**
     * imageLoader and refHandler come from the base delegate and are passed on to the holder's
     * LineupTeamAdapter for every player view it creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowLineupFieldBinding): FieldLineupViewHolder {
        return FieldLineupViewHolder(
            binding,
            imageLoader = imageLoader,
            refHandler = refHandler
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiLineupTeam,
        viewHolder: FieldLineupViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not forwarded here, so each bind rebuilds the whole lineup and every
        // team-dependent visibility.
        viewHolder.bindView(item)
    }

    class FieldLineupViewHolder(binding: KRowLineupFieldBinding,
                                imageLoader: IImageLoader,
                                refHandler: IRefHandler)
        : KAbsViewBindingViewHolder<KUiLineupTeam, KRowLineupFieldBinding>(binding), PluginClick {


        /**
         * Stays 1 unless init finds a big layout, where it becomes the float read from
         * k_scaleFactor_view_scale_factor; setLineupPlayers later copies it into the adapter.
         */
        var scaleFactor = 1f
        /**
         * Set in init from the root width; bindView reads whatever value it holds when it picks
         * the field height.
         */
        var isBigLayout = false
        override var rippleApplied = false

        /**
         * One adapter per holder; it keeps drawing into kRowLineupFieldPlayers across rebinds and
         * reuses the player views already there.
         */
        private val adapter: LineupTeamAdapter = LineupTeamAdapter(
            itemView.context,
            binding.kRowLineupFieldPlayers,
            refHandler,
            imageLoader
        )

        /**
         * The same sizing block runs in one of two places: right away when the root already has a
         * size, or once from a pre-draw listener otherwise.
         */
        init {
            itemView.apply {
                val root = binding.root
                var isKilled = false
                // The work is deferred only when both width and height are zero or less; with
                // width 0 and height 50 it runs now, and useBigLayout receives 0.
                if (!(root.width <= 0 && root.height <= 0)) {
                    val constraintLayout = root as ConstraintLayout
                    isBigLayout = ViewStyleHelper.getInstance().useBigLayout(binding.root.width)
                    scaleFactor =
                        if (isBigLayout) {
                            // getValue with resolveRefs true resolves any reference;
                            // typedValue.float needs the resource to be a float-typed dimen value.
                            val typedValue = TypedValue()
                            constraintLayout.context.resources.getValue(com.tickaroo.kickerlib.uiv6.common.R.dimen.k_scaleFactor_view_scale_factor, typedValue, true)
                            typedValue.float
                        } else {
                            1f
                        }
                    // Each setter call pairs a group of views with the big or the normal variant
                    // of one dimension, so a new marking needs an entry in both branches.
                    setViewHeight(arrayOf(binding.root),
                        if (isBigLayout) R.dimen.k_height_lineup_field_big else R.dimen.k_height_lineup_field
                    )
                    setViewHeight(arrayOf(binding.kRowLineupFieldPlayers),
                        if (isBigLayout) R.dimen.k_height_lineup_field_viewholder_big
                        else R.dimen.k_height_lineup_field_viewholder
                    )
                    setViewHeight(arrayOf(
                            binding.kRowLineupFieldCornerBottomLeft, binding.kRowLineupFieldCornerBottomRight,
                            binding.kRowLineupFieldCornerTopLeft, binding.kRowLineupFieldCornerTopRight
                        ), if (isBigLayout) R.dimen.k_size_lineup_field_corner_big else R.dimen.k_size_lineup_field_corner
                    )
                    setViewWidth(arrayOf(
                        binding.kRowLineupFieldCornerBottomLeft,
                        binding.kRowLineupFieldCornerBottomRight,
                        binding.kRowLineupFieldCornerTopLeft,
                        binding.kRowLineupFieldCornerTopRight
                    ), if (isBigLayout) R.dimen.k_size_lineup_field_corner_big else R.dimen.k_size_lineup_field_corner
                    )
                    setViewWidth(arrayOf(binding.kRowLineupFieldLineLeft, binding.kRowLineupFieldLineRight),
                        if (isBigLayout) R.dimen.k_width_lineup_field_line_big
                        else R.dimen.k_width_lineup_field_line
                    )
                    setViewHeight(arrayOf(
                        binding.kRowLineupFieldGoalLineBottom,
                        binding.kRowLineupFieldGoalLineTop
                    ), if (isBigLayout) R.dimen.k_height_lineup_field_line_big else R.dimen.k_height_lineup_field_line
                    )
                    setViewHeight(arrayOf(
                                binding.kRowLineupFieldCenterLineTop,
                                binding.kRowLineupFieldCenterLineBottom
                            ),
                        if (isBigLayout) R.dimen.k_height_lineup_field_half_line_big
                        else R.dimen.k_height_lineup_field_half_line
                    )
                    setViewWidth(arrayOf(
                            binding.kRowLineupFieldPenaltyBoxTop,
                            binding.kRowLineupFieldPenaltyBoxBottom
                        ),
                        if (isBigLayout) R.dimen.k_width_lineup_field_penalty_box_big
                        else R.dimen.k_width_lineup_field_penalty_box
                    )
                    setViewHeight(arrayOf(
                                binding.kRowLineupFieldMiddleLineBottom,
                                binding.kRowLineupFieldMiddleLineTop
                            ),
                        if (isBigLayout) R.dimen.k_height_lineup_field_middle_line_big
                        else R.dimen.k_height_lineup_field_middle_line
                    )
                    setViewHeight(arrayOf(
                        binding.kRowLineupFieldGuestColor, binding.kRowLineupFieldHomeColor
                    ), if (isBigLayout) R.dimen.k_height_lineup_field_color_line_big
                    else R.dimen.k_height_lineup_field_color_line
                    )
                } else {
                    // Covers rows that are created before they are measured; the sizing then
                    // happens just before their first draw.
                    root.viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // isKilled makes the block one-shot, even if this callback runs
                                // again after being removed during the same dispatch.
                                if (!isKilled && (root.width > 0
                                            || root.height > 0)
                                ) {
                                    isKilled = true
                                    root.viewTreeObserver.removeOnPreDrawListener(this)
                                    // The cast fails if the binding root is ever something other
                                    // than a ConstraintLayout.
                                    val constraintLayout = root as ConstraintLayout
                                    isBigLayout = ViewStyleHelper.getInstance()
                                        .useBigLayout(binding.root.width)
                                    scaleFactor =
                                        if (isBigLayout) {
                                            val typedValue = TypedValue()
                                            constraintLayout.context.resources.getValue(com.tickaroo.kickerlib.uiv6.common.R.dimen.k_scaleFactor_view_scale_factor, typedValue, true)
                                            typedValue.float
                                        } else {
                                            1f
                                        }
                                    setViewHeight(
                                        arrayOf(binding.root),
                                        if (isBigLayout) R.dimen.k_height_lineup_field_big else R.dimen.k_height_lineup_field
                                    )
                                    setViewHeight(arrayOf(binding.kRowLineupFieldPlayers),
                                            if (isBigLayout) R.dimen.k_height_lineup_field_viewholder_big else R.dimen.k_height_lineup_field_viewholder)
                                    setViewHeight(arrayOf(binding.kRowLineupFieldCornerBottomLeft,
                                            binding.kRowLineupFieldCornerBottomRight,
                                            binding.kRowLineupFieldCornerTopLeft,
                                            binding.kRowLineupFieldCornerTopRight),
                                            if (isBigLayout) R.dimen.k_size_lineup_field_corner_big else R.dimen.k_size_lineup_field_corner)
                                    setViewWidth(arrayOf(binding.kRowLineupFieldCornerBottomLeft,
                                            binding.kRowLineupFieldCornerBottomRight,
                                            binding.kRowLineupFieldCornerTopLeft,
                                            binding.kRowLineupFieldCornerTopRight),
                                            if (isBigLayout) R.dimen.k_size_lineup_field_corner_big else R.dimen.k_size_lineup_field_corner)
                                    setViewWidth(arrayOf(binding.kRowLineupFieldLineLeft, binding.kRowLineupFieldLineRight),
                                            if (isBigLayout) R.dimen.k_width_lineup_field_line_big else R.dimen.k_width_lineup_field_line)
                                    setViewHeight(arrayOf(binding.kRowLineupFieldGoalLineBottom, binding.kRowLineupFieldGoalLineTop),
                                            if (isBigLayout) R.dimen.k_height_lineup_field_line_big else R.dimen.k_height_lineup_field_line)
                                    setViewHeight(arrayOf(binding.kRowLineupFieldCenterLineTop, binding.kRowLineupFieldCenterLineBottom),
                                            if (isBigLayout) R.dimen.k_height_lineup_field_half_line_big else R.dimen.k_height_lineup_field_half_line)
                                    setViewWidth(arrayOf(binding.kRowLineupFieldPenaltyBoxTop, binding.kRowLineupFieldPenaltyBoxBottom),
                                            if (isBigLayout) R.dimen.k_width_lineup_field_penalty_box_big else R.dimen.k_width_lineup_field_penalty_box)
                                    setViewHeight(arrayOf(binding.kRowLineupFieldMiddleLineBottom, binding.kRowLineupFieldMiddleLineTop),
                                            if (isBigLayout) R.dimen.k_height_lineup_field_middle_line_big else R.dimen.k_height_lineup_field_middle_line)
                                    setViewHeight(arrayOf(binding.kRowLineupFieldGuestColor, binding.kRowLineupFieldHomeColor),
                                            if (isBigLayout) R.dimen.k_height_lineup_field_color_line_big else R.dimen.k_height_lineup_field_color_line)
                                } else if (isKilled && root.isAttachedToWindow) {
                                    root.viewTreeObserver.removeOnPreDrawListener(this)
                                }
                                // Returning true lets the current draw go ahead.
                                return true
                            }
                        })
                }
            }
        }

        /**
         * Writes into the existing layout params without calling requestLayout, so the new size
         * takes effect on the next layout pass; each view must already have layout params.
         */
        fun setViewHeight(views: Array<View>, @DimenRes resId: Int) {
            for (view in views) {
                // dimen returns the resource converted to whole pixels for the view's own context.
                view.layoutParams.height = view.context.dimen(resId)
            }
        }

        /**
         * Width counterpart of setViewHeight, with the same layout-params precondition.
         */
        fun setViewWidth(views: Array<View>, @DimenRes resId: Int) {
            for (view in views) {
                view.layoutParams.width = view.context.dimen(resId)
            }
        }

        override fun KRowLineupFieldBinding.bindView(item: KUiLineupTeam, payloads: List<Any>?) {

            // Only the data is stored here; nothing is drawn until setLineupPlayers calls
            // notifyDataSetChanged after the geometry is set.
            adapter.apply {
                items = item.players
                isHomeTeam = item.isHomeTeam
            }
            this.apply {
                // Home and guest views toggle in opposite pairs: the home team gets the top
                // markings and its colour bar, and the guest team gets the bottom ones.
                kRowLineupFieldHomeColor.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldGuestColor.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldHomeTeamName.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldGuestTeamName.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldPenaltyBoxTop.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldPenaltyBoxBottom.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldCornerTopLeft.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldCornerTopRight.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldCornerBottomLeft.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldCornerBottomRight.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldGoalLineTop.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldGoalLineBottom.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldCenterLineTop.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldCenterLineBottom.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldMiddleLineTop.visibility = if (item.isHomeTeam) View.VISIBLE else View.GONE
                kRowLineupFieldMiddleLineBottom.visibility = if (!item.isHomeTeam) View.VISIBLE else View.GONE
                // Only the visible side's name and colour are written; a null teamColor falls back
                // to k_grey_4.
                if (item.isHomeTeam) {
                    kRowLineupFieldHomeTeamName.text = item.shortName
                    kRowLineupFieldHomeColor.setImageDrawable(
                        ColorDrawable(
                            item.teamColor
                                ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)
                        )
                    )
                } else {
                    kRowLineupFieldGuestTeamName.text = item.shortName
                    kRowLineupFieldGuestColor.setImageDrawable(
                        ColorDrawable(
                            item.teamColor
                                ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)
                        )
                    )
                }
            }


            // isKilled is local to this bind, so each bind of an unmeasured row registers its own
            // one-shot listener.
            val root = this.root
            var isKilled = false
            // Copies the measured geometry into the adapter and then rebuilds the players, because
            // getView positions each player from these fields.
            fun setLineupPlayers(isBigLayout: Boolean, fieldHeight: Int, adapter: LineupTeamAdapter) {
                this@bindView.root.let {
                    adapter.apply {
                        viewWidth = it.width
                        this.scaleFactor = this@FieldLineupViewHolder.scaleFactor
                        this.fieldHeight = fieldHeight
                        // Field width is the root width minus two horizontal screen margins; in a
                        // big layout the margins are scaled by
                        // tik_scaleFactor_decoration_marginal. For example, width 1080 with a 16px
                        // margin gives 1048, and with a factor of 1.5 gives 1080 − 48 = 1032.
                        this.fieldWidth = if (isBigLayout) {
                            val typedValue = TypedValue()
                            root.context.resources.getValue(R.dimen.tik_scaleFactor_decoration_marginal, typedValue, true)

                            (it.width.toFloat() - root.context.dimen(R.dimen.tik_margin_screen_item_horizontal).times(2).toFloat().times(typedValue.float)).toInt()
                        } else {
                            it.width.minus(root.context.dimen(R.dimen.tik_margin_screen_item_horizontal).times(2))
                        }
                    }
                }
                // This calls the overridden notifyDataSetChanged below, which adds, reuses and
                // removes child views directly.
                adapter.notifyDataSetChanged()
            }

            // Same measured-size test as in init; fieldHeight comes from the same dimension pair
            // that init applied to kRowLineupFieldPlayers.
            if (!(root.width <= 0 && root.height <= 0)) {
                val constraintLayout = root as ConstraintLayout
                val fieldHeight = constraintLayout.context.dimen(
                    if (isBigLayout) R.dimen.k_height_lineup_field_viewholder_big
                    else R.dimen.k_height_lineup_field_viewholder
                )
                setLineupPlayers(isBigLayout, fieldHeight, adapter)
            } else {
                // Defers the player layout until the root has a non-zero size, because fieldWidth
                // depends on root.width.
                root.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            if (!isKilled && (root.width > 0
                                        || root.height > 0)
                            ) {
                                isKilled = true
                                root.viewTreeObserver.removeOnPreDrawListener(this)
                                val constraintLayout = root as ConstraintLayout
                                val fieldHeight = constraintLayout.context.dimen(if (isBigLayout) R.dimen.k_height_lineup_field_viewholder_big else R.dimen.k_height_lineup_field_viewholder)
                                setLineupPlayers(isBigLayout, fieldHeight, adapter)
                            } else if (isKilled && root.isAttachedToWindow) {
                                root.viewTreeObserver.removeOnPreDrawListener(this)
                            }
                            return true
                        }
                    })
            }
        }
    }

    /**
     * Adapter of the Lineup Team.
     */
    class LineupTeamAdapter(
        private val context: Context,
        private val fieldView: ViewGroup,
        private val refHandler: IRefHandler,
        private val imageLoader: IImageLoader
    ) : BaseAdapter() {

        /**
         * Pool of candidate player views; it is filled from the field's current children on each
         * rebuild, and views detached at the end of a rebuild stay in it.
         */
        private val recycledViews: MutableList<LineupPlayerView> = mutableListOf()

        /**
         * When null, getCount is 0 and a rebuild removes all existing player views.
         */
        var items: List<KUiLineupPlayer>? = null
        var isHomeTeam = false
        var fieldWidth = 0
        var fieldHeight = 0
        var scaleFactor = 0f
        var viewWidth = 0

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(position: Int): KUiLineupPlayer? {
            return items?.getOrNull(position)
        }

        /**
         * Every item has id 0, so ids cannot tell the items apart.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Returns null when no player exists at the position. A reused convertView keeps the scale
         * and text size it was created with, because both are applied only when a new view is
         * built.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val player = getItem(position) ?: return null
            val view: LineupPlayerView = (convertView as? LineupPlayerView) ?: LineupPlayerView(
                context,
                scale = scaleFactor,
                cornerTintColorRes = R.color.k_background_screen_item_card
            ).apply {
                setTextSizeOfAllTextViews(this@LineupTeamAdapter.viewWidth)
            }

            // Set the position of the player on the field.
            val layoutParams = LineupPositionCalculator.getFieldPosition(
                position = player.position,
                fieldWidth = fieldWidth,
                fieldHeight = fieldHeight,
                playerWidth = view.playerWidth,
                playerHeight = view.playerHeight,
                isInverted = isHomeTeam
            )
            // When the calculator returns null, the view is returned without new layout params or
            // player data.
            if (layoutParams != null) {
                view.layoutParams = layoutParams
                view.bind(player, imageLoader, refHandler)
            }
            return view
        }

        /**
         * Does not call super, so no registered DataSetObserver is notified; this method alone
         * keeps fieldView in sync with items.
         */
        override fun notifyDataSetChanged() {
            // filterIsInstance copies the matching children into a new list, so the pitch-marking
            // children are untouched and the list stays stable while children are later added or
            // removed.
            val viewsToRemove = fieldView.children
                .filterIsInstance<LineupPlayerView>()
            // Every current player view becomes a reuse candidate, while still attached to
            // fieldView.
            recycledViews.addAll(viewsToRemove)

            (0 until (items?.size ?: 0)).forEach {
                // Views are taken from the front of the pool, one per item. For example, with 11
                // views and 9 items, 9 are reused and 2 are left over; with 9 views and 11 items,
                // 2 new views are created.
                val convertViewToReuse = recycledViews.firstOrNull()
                if (convertViewToReuse != null) {
                    recycledViews.remove(convertViewToReuse)
                }

                val view = getView(it, convertViewToReuse, fieldView)
                if (view != null) {
                    // A reused child of fieldView is left in place, while a new view (no parent)
                    // or one attached elsewhere is moved into fieldView.
                    if (view.parent != fieldView) {
                        // If the view has a parent, we need to remove it first.
                        (view.parent as? ViewGroup)?.removeView(view)
                        fieldView.addView(view)
                    }
                }
            }

            // Leftover views are detached from the field but stay in recycledViews, so the next
            // rebuild can reuse them before it builds new views.
            recycledViews.forEach {
                fieldView.removeView(it)
            }
        }
    }
}
