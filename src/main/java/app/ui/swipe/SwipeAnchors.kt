/*
 * Supports a swipe that settles on anchors: a map gives each value a pixel position, and helpers
 * look up positions and the nearest anchor. ContentBinding writes a SwipeableState's offset and
 * velocity, SwipeDraggableState feeds drag deltas through the state's drag scope, and three
 * function objects compute the settle target, the upcoming target and the progress between
 * anchors.
 */
package app.ui.swipe

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import kotlin.math.abs

interface SwipeAnchors<T> {
    fun positionOf(value: T): Float
    fun hasAnchorFor(value: T): Boolean
    fun closestAnchor(position: Float): T?
    fun closestAnchor(position: Float, searchUpwards: Boolean): T?
}

class MapSwipeAnchors<T>(@JvmField val anchors: Map<T, Float>) : SwipeAnchors<T> {
    /**
     * A value without an anchor gives NaN, which callers test with isNaN.
     */
    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
    override fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)
    /**
     * Nearest anchor in either direction; on a tie the first entry in map order wins, and an empty
     * map gives null.
     */
    override fun closestAnchor(position: Float): T? = anchors.minByOrNull { abs(position - it.value) }?.key
    /**
     * Anchors on the wrong side score infinity. Example: anchors 0, 100 and 300 with position 150
     * give 300 searching upwards and 100 searching downwards.
     */
    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? = anchors.minByOrNull {
        val delta = if (searchUpwards) it.value - position else position - it.value
        if (delta < 0) Float.POSITIVE_INFINITY else delta
    }?.key
}

interface SwipeDragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}

class ContentBinding(@JvmField val state: SwipeableState<*>) : SwipeDragScope {
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        // Both values are set as given, with no clamping to the anchors.
        state.offset.state.floatValue = newOffset
        state.velocity.state.floatValue = lastKnownVelocity
    }
}

class DragMutex {
    private val mutex = MutatorMutex()

    /**
     * With MutatorMutex, a new mutation of equal or higher priority cancels the one running.
     */
    suspend fun mutate(priority: z.u_2, block: suspend () -> Unit) = mutex.mutate(priority.a, block)
}

class SwipeDraggableState(@JvmField val state: SwipeableState<*>) : DraggableState {
    private val scope = object : DragScope {
        // Each dragBy inside a drag block goes through dispatchRawDelta.
        override fun dragBy(pixels: Float) = dispatchRawDelta(pixels)
    }

    override fun dispatchRawDelta(delta: Float) {
        // A NaN offset is treated as 0, so the delta then becomes the new offset.
        val offset = state.offset.p()
        state.dragScope.dragTo((if (offset.isNaN()) 0f else offset) + delta)
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        // The block runs under the state's drag, with the priority wrapped for it.
        state.drag(z.u_2(dragPriority)) { scope.block() }
    }
}

/**
 * Settle target: a pending value wins; otherwise the current value when the offset is NaN, else
 * computeNewTarget from the offset with zero velocity.
 */
class CaptureUpFailureHandler<T>(@JvmField val state: SwipeableState<T>, @JvmField val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val offset = state.offset.p()
        return state.pendingValue.value as T? ?: if (offset.isNaN()) state.currentValue.value as T
        else state.computeNewTarget(offset, state.currentValue.value as T, 0f)
    }
}

/**
 * Upcoming target: the pending value if any, else the nearest anchor in the direction the offset
 * has moved from the current value's anchor.
 */
class UpcomingTargetHandler<T>(@JvmField val state: SwipeableState<T>, @JvmField val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val offset = state.offset.p()
        val current = state.currentValue.value as T
        state.pendingValue.value?.let { return it as T }
        if (offset.isNaN()) return current
        val anchors = state.getAnchors()
        val position = anchors.positionOf(current)
        // Example: current anchored at 0, offset 60, anchors 0 and 100: 0 < 60 searches upwards
        // and returns the value at 100. Resting exactly on the anchor, or a current value without
        // one, returns current.
        return if (position == offset || position.isNaN()) current
        else anchors.closestAnchor(offset, position < offset) ?: current
    }
}

/**
 * Progress from the current anchor to the upcoming one, kept within 0 to 1. Example: anchors at 0
 * and 100 with offset 25 give 0.25.
 */
class DerivedValueHandler<T>(@JvmField val state: SwipeableState<T>, @JvmField val kind: Int) : () -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Float {
        val anchors = state.getAnchors()
        val a = anchors.positionOf(state.currentValue.value as T)
        val b = anchors.positionOf(state.upcomingTarget.value as T)
        val distance = abs(b - a)
        // Equal or missing anchor positions count as arrived, which also avoids dividing by almost
        // nothing.
        if (distance.isNaN() || distance <= 1e-6f) return 1f
        val progress = (state.getOffset() - a) / (b - a)
        // Values within 1e-6 of either end snap to exactly 0 or 1, and overshoot past them is
        // clamped.
        return if (progress < 1e-6f) 0f else if (progress > 1 - 1e-6f) 1f else progress
    }
}
