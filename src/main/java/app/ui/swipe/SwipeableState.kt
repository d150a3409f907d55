/*
 * Tracks a swipeable component whose offset settles on anchors mapped from values of T. drag and
 * animateTo run their block through dragScope under mutatorMutex at the given priority. Afterwards
 * each makes the anchor nearest the offset currentValue when it lies within 0.5 and
 * confirmValueChange accepts it. computeNewTarget chooses where a release settles from offset,
 * velocity, threshold and resistanceFn, and the offset starts as NaN until it is set.
 */
package app.ui.swipe

import kotlin.math.abs

class SwipeableState<T>(
    initialValue: T,
    @JvmField val resistanceFn: (Float) -> Float,
    @JvmField val threshold: () -> Float,
    animationSpec: y.F_2<Float>,
    @JvmField val confirmValueChange: (newValue: T) -> Boolean,
) {
    @JvmField
    val animationSpec: y.g_2<Float> = animationSpec

    @JvmField
    val mutatorMutex = DragMutex()

    @JvmField
    val dragScope = ContentBinding(this)

    @JvmField
    val currentValue = K.w_2.b(initialValue, K.e1_2.a)

    @JvmField
    val settledTarget = K.F_2(CaptureUpFailureHandler(this, 0), null)

    @JvmField
    val upcomingTarget = K.F_2(UpcomingTargetHandler(this, 0), null)

    /**
     * NaN marks an unset offset: getOffset throws while it is NaN, whereas drag and animateTo read
     * the raw value.
     */
    @JvmField
    val offset = K.m0_2(Float.NaN)

    init {
        // Derived state that is created but never stored
        K.F_2(DerivedValueHandler(this, 0), K.e1_2.a)
    }

    @JvmField
    val velocity = K.m0_2(0f)

    @JvmField
    val pendingValue = K.w_2.b(null, K.e1_2.a)

    /**
     * Starts with an empty anchor map, so until anchors are supplied animateTo only sets
     * currentValue.
     */
    @JvmField
    val anchorsState = K.w_2.b(MapSwipeAnchors<T>(emptyMap()), K.e1_2.a)

    @JvmField
    val draggableState = SwipeDraggableState(this)

    fun computeNewTarget(
        offsetValue: Float,
        previousValue: T, dragVelocity: Float
    ): T {
        val anchors = getAnchors()
        val target = anchors.positionOf(previousValue)
        val velThresh = threshold()
        // A previous value without a position (NaN) or an offset sitting exactly on it keeps
        // previousValue.
        if (target == offsetValue || target.isNaN()) return previousValue
        return if (target < offsetValue) {
            // When target < offsetValue, a dragVelocity of at least threshold() takes
            // closestAnchor(offsetValue, true) outright.
            if (dragVelocity >= velThresh) {
                anchors.closestAnchor(offsetValue, true)!!
            } else
            // Stay on the previous anchor unless the offset passed the positional threshold
                anchors.closestAnchor(offsetValue, true)!!
                    .let {
                        // Otherwise the candidate wins only once offsetValue reaches target +
                        // |resistanceFn(distance)|: target 0, candidate at 100 and a resistance
                        // returning half give limit 50, so offset 40 keeps previousValue and 60
                        // switches.
                        if (offsetValue < abs(
                                abs(resistanceFn(abs(anchors.positionOf(it) - target))) + target
                            )
                        )
                            previousValue
                        else it
                    }
        } else {
            // Mirror case: a dragVelocity at or below −threshold() takes
            // closestAnchor(offsetValue, false) outright.
            if (dragVelocity <= -velThresh)
                anchors.closestAnchor(offsetValue, false)!!
            else
            // Stay on the previous anchor unless the offset passed the positional threshold
                anchors.closestAnchor(offsetValue, false)!!
                    .let {
                        // The limit is |target − |resistanceFn(distance)||; a negative offset must
                        // reach it in magnitude, a non-negative one must drop to it. Target 100,
                        // candidate 0 and half resistance give 50: offset 60 keeps previousValue,
                        // 40 switches.
                        val limit = abs(target - abs(resistanceFn(abs(target - anchors.positionOf(it)))))
                        if (if (offsetValue < 0.0f) abs(offsetValue) < limit else offsetValue > limit)
                            previousValue
                        else it
                    }
        }
    }

    /**
     * Sets [currentValue] directly.
     *
     * @param newValue The new value.
     */
    fun setCurrentValue(newValue: T) {
        currentValue.value = newValue
    }

    fun setPendingValue(value: T?) {
        pendingValue.value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun getAnchors(): SwipeAnchors<T> {
        return anchorsState.value as SwipeAnchors<T>
    }

    fun getOffset(): Float {
        if (offset.p().isNaN())
            throw IllegalStateException(
                "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
            )
        return offset.p()
    }

    suspend fun animateTo(
        targetValue: T,
        priority: z.u_2,
        block: suspend SwipeDragScope.(anchors: SwipeAnchors<T>, targetValue: T) -> Unit
    ) {
        // A value with no anchor cannot be animated to, so it becomes currentValue at once without
        // taking the mutex.
        if (!getAnchors().hasAnchorFor(targetValue)) {
            setCurrentValue(targetValue)
            return
        }
        // The finally block runs even when the block throws, so the settle check always follows
        // the animation.
        try {
            mutatorMutex.mutate(priority) {
                dragScope.block(getAnchors(), targetValue)
            }
        } finally {
            // pendingValue is cleared before the nearest-anchor check runs.
            setPendingValue(null)
            val anchors = getAnchors()
            val closest = anchors.closestAnchor(offset.p())
            // The nearest anchor becomes currentValue only within 0.5 of the offset and with
            // confirmValueChange's approval; a NaN offset fails the distance test and leaves
            // currentValue unchanged.
            if (closest != null &&
                abs(offset.p() - getAnchors().positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)
            ) {
                setCurrentValue(closest)
            }
        }
    }

    suspend fun drag(
        priority: z.u_2,
        block: suspend SwipeDragScope.(anchors: SwipeAnchors<T>) -> Unit
    ) {
        // Same settling rule as animateTo, but without the missing-anchor shortcut and without
        // clearing pendingValue.
        try {
            mutatorMutex.mutate(priority) {
                dragScope.block(getAnchors())
            }
        } finally {
            val anchors = getAnchors()
            val closest = anchors.closestAnchor(offset.p())
            if (closest != null &&
                abs(offset.p() - getAnchors().positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)
            ) {
                setCurrentValue(closest)
            }
        }
    }
}
