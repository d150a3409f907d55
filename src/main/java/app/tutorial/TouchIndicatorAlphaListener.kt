package app.tutorial

import android.animation.ValueAnimator

/**
 * Update listener for touch indicator alpha animation in product card.
 */
class TouchIndicatorAlphaListener(
    private val holder: TutorialPageHolder,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Casts animatedValue to Float, so this only fits animators built with ValueAnimator.ofFloat.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        holder.binding.touchIndicatorImageView.alpha = alpha
    }
}
