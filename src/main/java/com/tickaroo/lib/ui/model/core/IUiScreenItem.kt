package com.tickaroo.lib.ui.model.core

/**
 * Marks an instance of [IUiScreenItem] that will be displayed as an item on a "screen".
 *
 * This allows for several "screen-related" data to be packed into a [IUiScreenItem] instance.
 * For example, information on how the screen item should be styled or whether a divider should be displayed.
 */
interface IUiScreenItem {

    /**
     * The style that should be applied to this [IUiScreenItem].
     * If this is not provided [STYLE_DEFAULT] is applied.
     */
    val itemStyle: ScreenItemStyle
        get() = STYLE_DEFAULT

    /**
     * The style that should be applied to the divider following this [IUiScreenItem].
     * If this is not provided [DIVIDER_DEFAULT] is applied.
     */
    val dividerStyle: ScreenItemDividerStyle
        get() = DIVIDER_DEFAULT

    /**
     * Returns whether the two instances represent the same object.
     * By default, the comparison is based on the class. This method must compare the unique identifiers of the items, not their contents.
     */
    fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Compares exact runtime classes, not subtypes, so an instance of a subclass is never the
        // "same item" as an instance of its parent class. With a null otherItem the right side
        // becomes null while the left side never is, so the result is false. Any two instances of
        // one class count as the same item by default. In a list holding several items of one
        // class, every pair therefore matches, and content comparison alone decides whether a row
        // changed. Implementations with more than one instance per class should override this and
        // compare their own identifiers. Overrides must keep the null case returning false.
        return this::class.java == otherItem?.let { it::class.java }
    }

    /**
     * Returns whether the contents of the two instances represent the same data.
     * By default, this uses the default equals() method, but this method should be overridden if needed.
     */
    fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Relies on equals(). For data classes this is a field-by-field comparison. For plain
        // classes it falls back to reference identity, so a freshly built but otherwise identical
        // instance reports changed contents and its row gets rebound. With a null otherItem,
        // equals is called with null, which under the equals contract yields false. An override of
        // areItemsTheSame that compares identifiers usually needs a matching override here.
        // Otherwise two items with equal ids but differing non-equals fields are treated as
        // unchanged.
        return this == otherItem
    }

    /**
     * Returns a change payload that allows for partial updates, according to [androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder].
     */
    fun getChangePayload(otherItem: IUiScreenItem?): Any? {
        // Null means no partial-update payload is offered. Under the RecyclerView adapter
        // contract, the row is then bound again in full through onBindViewHolder without payloads.
        // An override returning a non-null value should only do so when areContentsTheSame is
        // false for the same pair. The returned object is passed through as-is, so its type is
        // whatever the matching binding code expects.
        return null
    }

    /**
     * Groups all options of styling a divider, following an [IUiScreenItem].
     * By attaching one of these to a [IUiScreenItem], you can control the look of the divider which follows that [IUiScreenItem].
     *
     * @param height the height of the divider from top to bottom
     * @param marginStart the margin of the divider from the start edge of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default).
     * @param marginEnd the margin of the divider from the end edge of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default).
     * @param forceDivider force the divider to be shown - even in "grid mode"
     */
    abstract class ScreenItemDividerStyle(
        val height: Int = R.dimen.tik_height_screen_item_divider_thin,
        val marginStart: Int = R.dimen.tik_margin_screen_item_divider_horizontal,
        val marginEnd: Int = R.dimen.tik_margin_screen_item_divider_horizontal,
        val forceDivider: Boolean = false,
    ) {

        /** A shorthand for "no divider". */
        object DividerNone : ScreenItemDividerStyle(
            height = R.dimen.tik_height_screen_item_divider_none
        )

        /** A shorthand for "thin divider". */
        object DividerThin : ScreenItemDividerStyle()

        /** A shorthand for "medium divider" with margin none. */
        object DividerMediumEdgeToEdge : ScreenItemDividerStyle(
            height = R.dimen.tik_height_screen_item_divider_medium,
            marginStart = R.dimen.tik_margin_screen_item_divider_horizontal_none,
            marginEnd = R.dimen.tik_margin_screen_item_divider_horizontal_none,
        )

        /** A shorthand for "big divider" with margin none. */
        object DividerBigEdgeToEdge : ScreenItemDividerStyle(
            height = R.dimen.tik_height_screen_item_divider_big,
            marginStart = R.dimen.tik_margin_screen_item_divider_horizontal_none,
            marginEnd = R.dimen.tik_margin_screen_item_divider_horizontal_none,
        )

        /** A shorthand for "module separator", which is always shown. */
        object DividerModule : ScreenItemDividerStyle(
            height = R.dimen.tik_height_screen_item_divider_big,
            marginStart = R.dimen.tik_margin_screen_item_divider_horizontal_none,
            marginEnd = R.dimen.tik_margin_screen_item_divider_horizontal_none,
            forceDivider = true,
        )

        /**
         * Create a custom [ScreenItemDividerStyle].
         * @param parentStyle optionally select a different [ScreenItemDividerStyle] from which parameters are being copied to the new object, except the parent params are overwritten by the passed attributes.
         * @param height the height of the divider from top to bottom
         * @param marginStart the margin of the divider from the start edge of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default).
         * @param marginEnd the margin of the divider from the end edge of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default).
         */
        class DividerCustom(
            parentStyle: ScreenItemDividerStyle? = null,
            height: Int? = null,
            marginStart: Int? = null,
            marginEnd: Int? = null,
            forceDivider: Boolean? = null,
        ) : ScreenItemDividerStyle(
            height = height ?: parentStyle?.height ?: R.dimen.tik_height_screen_item_divider_thin,
            marginStart = marginStart ?: parentStyle?.marginStart ?: R.dimen.tik_margin_screen_item_divider_horizontal,
            marginEnd = marginEnd ?: parentStyle?.marginEnd ?: R.dimen.tik_margin_screen_item_divider_horizontal,
            forceDivider = forceDivider ?: parentStyle?.forceDivider ?: false,
        )
    }

    /**
     * Groups all options of styling an [IUiScreenItem].
     * By attaching one of these to a [IUiScreenItem], you can control the spacing around the item and the style of the background (type, color) of that [IUiScreenItem].
     *
     * @param paddingTop the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
     * @param paddingBottom the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
     * @param paddingStart the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
     * @param paddingEnd the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
     * @param marginTop the "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param marginBottom the  "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param marginStart the  "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param marginEnd the  "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param backgroundInsetTop the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param backgroundInsetBottom the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param backgroundInsetStart the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param backgroundInsetEnd the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
     * @param backgroundColorRes the background color. This is a resource id that refers to a color (e.g. R.color.tik_background). If this is not passed R.color.tik_background_screen_item is used.
     * @param backgroundColorInt this can be passed instead of [backgroundColorRes] - this is the actual int representation of the color.
     * @param backgroundType the background type that describes how the actual background should be drawn (only with rounded conors or fully rectangular).
     * @param gridItemStyle the style that should be applied if an item is shown in grid mode. If this is not passed the style of this screen item is used.
     */
    abstract class ScreenItemStyle(
        val paddingTop: Int = R.dimen.tik_margin_screen_item_vertical,
        val paddingBottom: Int = R.dimen.tik_margin_screen_item_vertical,
        val paddingStart: Int = R.dimen.tik_margin_screen_item_horizontal,
        val paddingEnd: Int = R.dimen.tik_margin_screen_item_horizontal,
        val marginTop: Int = R.dimen.tik_margin_screen_item_horizontal_none,
        val marginBottom: Int = R.dimen.tik_margin_screen_item_horizontal_none,
        val marginStart: Int = R.dimen.tik_margin_screen_item_horizontal_none,
        val marginEnd: Int = R.dimen.tik_margin_screen_item_horizontal_none,
        val backgroundInsetTop: Int = R.dimen.tik_margin_screen_item_vertical_none,
        val backgroundInsetBottom: Int = R.dimen.tik_margin_screen_item_vertical_none,
        val backgroundInsetStart: Int = R.dimen.tik_margin_screen_item_horizontal_none,
        val backgroundInsetEnd: Int = R.dimen.tik_margin_screen_item_horizontal_none,
        val backgroundColorRes: Int = R.color.tik_background_screen_item,
        val backgroundColorInt: Int? = null,
        val backgroundType: ScreenItemBackgroundType = ScreenItemBackgroundType.Default,
        // the private property here is necessary since "gridStyle" is lazily initialized
        private val gridItemStyle: ScreenItemStyle? = null,
    ) {

        /**
         * This class provides background styling options.
         * Rounded corner backgrounds can be used within spacing and margins. The type of background describes if the corners are rounded and if it is the "top" or a "middle" screen item.
         */
        enum class ScreenItemBackgroundType {
            /**
             * Default is the fully rectangular background. It is the value of StyleDefault,
             * StyleCard, every other predefined style and any StyleCustom that neither passes a
             * type nor inherits one. Changing the default here changes it for all of them at once.
             */
            Default,
            /**
             * Selected by StyleCardTop, which takes StyleCard's start and end margins and
             * overrides only the background type.
             */
            CardTop,
            /**
             * Selected by StyleCardCenter, the only predefined style using this value, again on
             * top of StyleCard's margins.
             */
            CardMiddle,
            /**
             * Selected by StyleCardBottom on top of StyleCard's margins. A StyleCustom built from
             * any of the three card styles as parentStyle inherits that card position unless
             * backgroundType is passed explicitly.
             */
            CardBottom,
        }

        /** This style defines the "grid style" (see: [gridStyle]). If this is set to another [ScreenItemStyle] instance, this is used as a [gridStyle]. If this is set to null, the [gridStyle] will be the style of "this". */
        val gridStyle: ScreenItemStyle by lazy { gridItemStyle ?: this }

        /** Returns false only if the background color is transparent and no color int has been set. */
        fun hasBackground(): Boolean {
            // The check is on the resource id, not on the resolved colour. A different colour
            // resource that happens to resolve to transparent still counts as having a background.
            // A set backgroundColorInt makes this true regardless of backgroundColorRes. For
            // example, StyleNoBackground has the transparent res and no int, so it gives false.
            // StyleCustom(parentStyle = StyleNoBackground, backgroundColorInt = someColor) keeps
            // the transparent res from the parent but gives true. StyleDefault and every style
            // without an explicit transparent res give true, because the fallback res is
            // R.color.tik_background_screen_item.
            return backgroundColorRes != R.color.tik_transparent || backgroundColorInt != null
        }

        /** Default item style. */
        object StyleDefault : ScreenItemStyle()

        /** Styling for table responses. */
        object StyleTable : ScreenItemStyle(
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_minimal,
            paddingStart = R.dimen.tik_margin_screen_item_horizontal_none,
            paddingEnd = R.dimen.tik_margin_screen_item_horizontal_none,
        )

        /** Styling for document headers. */
        object StyleDocumentHeader : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_small,
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_small,
            paddingStart = R.dimen.tik_margin_screen_item_horizontal_double,
            paddingEnd = R.dimen.tik_margin_screen_item_horizontal_double,
        )

        /** Styling for a card where start and end margin are absent (but other margins are standard). */
        object StyleCardEdgeToEdge : StyleCustom(
            parentStyle = StyleCard,
            marginStart = R.dimen.tik_margin_screen_item_horizontal_none,
            marginEnd = R.dimen.tik_margin_screen_item_horizontal_none,
            gridItemStyle = StyleCustom(parentStyle = StyleCard),
        )

        /** Styling for a card with top, center and bottom. */
        object StyleCard : ScreenItemStyle(
            marginStart = R.dimen.tik_margin_screen_item_horizontal,
            marginEnd = R.dimen.tik_margin_screen_item_horizontal,
        )

        /** Styling for a card with top behavior. */
        object StyleCardTop : StyleCustom(
            parentStyle = StyleCard,
            backgroundType = ScreenItemBackgroundType.CardTop,
        )

        /** Styling for a card which is centered. */
        object StyleCardCenter : StyleCustom(
            parentStyle = StyleCard,
            backgroundType = ScreenItemBackgroundType.CardMiddle,
        )

        /** Styling for a card with bottom behavior. */
        object StyleCardBottom : StyleCustom(
            parentStyle = StyleCard,
            backgroundType = ScreenItemBackgroundType.CardBottom,
        )

        /** No padding. */
        object StyleNoPadding : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_none,
            paddingStart = R.dimen.tik_margin_screen_item_vertical_none,
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No end padding (but others with default values). */
        object StyleNoPaddingEnd : ScreenItemStyle(
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No bottom padding (but others with default values). */
        object StyleNoPaddingBottom : ScreenItemStyle(
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No top padding (but others with default values). */
        object StyleNoPaddingTop : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No top and bottom padding (but others with default values). */
        object StyleNoPaddingTopBottom : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No top and end padding (but others with default values). */
        object StyleNoPaddingTopEnd : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No start and end padding (but others with default values). */
        object StyleEdgeToEdge : ScreenItemStyle(
            paddingStart = R.dimen.tik_margin_screen_item_vertical_none,
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No top, start and end padding (but others with default values). */
        object StyleNoPaddingTopStartEnd : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
            paddingStart = R.dimen.tik_margin_screen_item_vertical_none,
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No bottom, start and end padding (but others with default values). */
        object StyleNoPaddingBottomStartEnd : ScreenItemStyle(
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_none,
            paddingStart = R.dimen.tik_margin_screen_item_vertical_none,
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
        )

        /** No top, start and end padding and no background (but others with default values). */
        object StyleNoPaddingTopStartEndNoBackground : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_none,
            paddingStart = R.dimen.tik_margin_screen_item_vertical_none,
            paddingEnd = R.dimen.tik_margin_screen_item_vertical_none,
            backgroundColorRes = R.color.tik_transparent,
        )

        /** No background (but others with default values). */
        object StyleNoBackground : ScreenItemStyle(
            backgroundColorRes = R.color.tik_transparent,
        )

        /** Double bottom padding for bottom information (but others with default values). */
        object StyleMatchInfoBottom : ScreenItemStyle(
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_double,
        )

        /** Double horizontal padding (but others with default values). */
        object StyleDoublePaddingHorizontal : ScreenItemStyle(
            paddingStart = R.dimen.tik_margin_screen_item_horizontal_double,
            paddingEnd = R.dimen.tik_margin_screen_item_horizontal_double,
        )

        /** Top padding set to double (but others with default values). */
        object StyleDoublePaddingTop : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_double,
        )

        /** Top and bottom padding set to minimal (but others with default values). */
        object StyleMinimalPaddingVertical : ScreenItemStyle(
            paddingTop = R.dimen.tik_margin_screen_item_vertical_minimal,
            paddingBottom = R.dimen.tik_margin_screen_item_vertical_minimal,
        )

        /**
         * Creates a custom style instance where all params can be individually set.
         * @param parentStyle optionally select a different [ScreenItemStyle] from which parameters are being copied to the new object, except the parent params are overwritten by the passed attributes.
         * @param paddingTop the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
         * @param paddingBottom the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
         * @param paddingStart the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
         * @param paddingEnd the "inner padding" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_default)
         * @param marginTop the "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param marginBottom the  "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param marginStart the  "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param marginEnd the  "external spacing" of the screen item. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param backgroundInsetTop the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param backgroundInsetBottom the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param backgroundInsetStart the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param backgroundInsetEnd the "outer padding" of the background inside the margins. This is a resource id that refers to a dimension in dp (e.g. R.dimen.tik_margin_horizontal_default)
         * @param backgroundColorRes the background color. This is a resource id that refers to a color (e.g. R.color.tik_background_positive). If neither this nor a parent value is given, R.color.tik_background_screen_item is used.
         * @param backgroundColorInt this can be passed instead of [backgroundColorRes] - this is the actual int representation of the color.
         * @param backgroundType the background type that describes how the actual background should be drawn (only with rounded corners or fully rectangular).
         * @param gridItemStyle the style that should be applied if an item is shown in grid mode. If this is not passed the style of this screen item is used.
         */
        open class StyleCustom(
            parentStyle: ScreenItemStyle? = null,
            paddingTop: Int? = null,
            paddingBottom: Int? = null,
            paddingStart: Int? = null,
            paddingEnd: Int? = null,
            marginTop: Int? = null,
            marginBottom: Int? = null,
            marginStart: Int? = null,
            marginEnd: Int? = null,
            backgroundInsetTop: Int? = null,
            backgroundInsetBottom: Int? = null,
            backgroundInsetStart: Int? = null,
            backgroundInsetEnd: Int? = null,
            backgroundColorRes: Int? = null,
            backgroundColorInt: Int? = null,
            backgroundType: ScreenItemBackgroundType? = null,
            gridItemStyle: ScreenItemStyle? = null,
        ) : ScreenItemStyle(
            paddingTop = paddingTop ?: parentStyle?.paddingTop ?: R.dimen.tik_margin_screen_item_vertical,
            paddingBottom = paddingBottom ?: parentStyle?.paddingBottom ?: R.dimen.tik_margin_screen_item_vertical,
            paddingStart = paddingStart ?: parentStyle?.paddingStart ?: R.dimen.tik_margin_screen_item_horizontal,
            paddingEnd = paddingEnd ?: parentStyle?.paddingEnd ?: R.dimen.tik_margin_screen_item_horizontal,
            marginTop = marginTop ?: parentStyle?.marginTop ?: R.dimen.tik_margin_screen_item_horizontal_none,
            marginBottom = marginBottom ?: parentStyle?.marginBottom ?: R.dimen.tik_margin_screen_item_horizontal_none,
            marginStart = marginStart ?: parentStyle?.marginStart ?: R.dimen.tik_margin_screen_item_horizontal_none,
            marginEnd = marginEnd ?: parentStyle?.marginEnd ?: R.dimen.tik_margin_screen_item_horizontal_none,
            backgroundInsetTop = backgroundInsetTop ?: parentStyle?.backgroundInsetTop ?: R.dimen.tik_margin_screen_item_vertical_none,
            backgroundInsetBottom = backgroundInsetBottom ?: parentStyle?.backgroundInsetBottom ?: R.dimen.tik_margin_screen_item_vertical_none,
            backgroundInsetStart = backgroundInsetStart ?: parentStyle?.backgroundInsetStart ?: R.dimen.tik_margin_screen_item_horizontal_none,
            backgroundInsetEnd = backgroundInsetEnd ?: parentStyle?.backgroundInsetEnd ?: R.dimen.tik_margin_screen_item_horizontal_none,
            backgroundColorRes = backgroundColorRes ?: (
                    parentStyle?.backgroundColorRes
                        ?: R.color.tik_background_screen_item
                    ),
            backgroundColorInt = backgroundColorInt ?: parentStyle?.backgroundColorInt,
            backgroundType = backgroundType ?: parentStyle?.backgroundType ?: ScreenItemBackgroundType.Default,
            gridItemStyle = gridItemStyle ?: parentStyle?.gridItemStyle,
        )
    }

    /**
     * These two values are what the default getters of itemStyle and dividerStyle return. Every
     * item that does not override them shares the same two singleton objects, so a change here
     * reaches all such items. Both are Kotlin objects, so reference identity and equality coincide
     * when styles are compared. StyleDefault uses only the ScreenItemStyle constructor defaults.
     * DividerThin uses only the ScreenItemDividerStyle defaults: the thin height, the standard
     * horizontal margins, and forceDivider false. A divider built as DividerCustom() with no
     * arguments resolves to those same resource ids. A StyleCustom() with no arguments likewise
     * resolves to the same ids as StyleDefault. Neither is the same object as the default, though,
     * so an identity check against STYLE_DEFAULT or DIVIDER_DEFAULT fails for it.
     */
    companion object {

        /** The default style for screen items. Will be used if none other is specified. */
        val STYLE_DEFAULT = ScreenItemStyle.StyleDefault

        /** The default style for dividers of screen items. Will be used if none other is specified. */
        val DIVIDER_DEFAULT = ScreenItemDividerStyle.DividerThin
    }
}
