package app.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TutorialPageBinding
import com.caltanor.core.R

/**
 * View holder for tutorial page views.
 *
 * @param binding View binding containing all views for a single tutorial page.
 */
class TutorialPageHolder internal constructor(internal val binding: TutorialPageBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    /** Listener for alpha animation of primary image in secondary image animation. */
    internal class PrimaryImageAlphaListener(
        private val holder: TutorialPageHolder,
    ) : ValueAnimator.AnimatorUpdateListener {
        /**
         * The cast to Float requires an ofFloat animator; alpha runs 0 (hidden) to 1 (opaque).
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            holder.binding.primaryImageView.alpha = alpha
        }
    }

    /** Listener for alpha animation of secondary image in secondary image animation. */
    internal class SecondaryImageAlphaListener(
        private val holder: TutorialPageHolder,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            holder.binding.secondaryImageView.alpha = alpha
        }
    }

    /** Listener that fades in touch indicator over product card in product card animation. */
    internal class TouchIndicatorFadeInListener(
        private val holder: TutorialPageHolder,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            holder.binding.touchIndicatorImageView.alpha = alpha
        }
    }

    /**
     * Listener that fades out touch indicator over product card in product card animation.
     */
    internal class TouchIndicatorFadeOutListener(
        private val holder: TutorialPageHolder,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            holder.binding.touchIndicatorImageView.alpha = alpha
        }
    }

    /** End action that fades the product image back in and restarts the hint animation. */
    internal class TutorialFadeEndAction(
        private val holder: TutorialPageHolder,
        private val density: Float,
    ) : Runnable {
        override fun run() {
            // Hides the product image and resets its position before fading it back in: x 0,
            // raised 10dp.
            holder.binding.productImageView.alpha = 0.0f
            holder.binding.productImageView.setTranslationX(0.0f)
            // Density converts dp to pixels; at density 2.0, -10dp is -20 px.
            holder.binding.productImageView.setTranslationY(-10 * density)

            // Fades in over 1000 ms after a 1000 ms delay, so the product is fully visible 2 s
            // after this runs.
            val fadeInProductImage = holder.binding.productImageView.animate().alpha(1.0f)
            fadeInProductImage.duration = 1000
            fadeInProductImage.startDelay = 1000

            // Built here but started only inside the product image end action, together with the
            // primary image fade.
            val fadeInTouchIndicator = ValueAnimator.ofFloat(0.0f, 1.0f)
            fadeInTouchIndicator.duration = 1000
            fadeInTouchIndicator.addUpdateListener(TouchIndicatorFadeInListener(holder))
            fadeInProductImage.withEndAction(
                Runnable {
                    val fadeInPrimaryImage = ValueAnimator.ofFloat(0.0f, 1.0f)
                    fadeInPrimaryImage.duration = 1000
                    fadeInPrimaryImage.addUpdateListener(PrimaryImageFadeInListener(holder))
                    fadeInPrimaryImage.start()
                    fadeInPrimaryImage.addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                            // Set start location of touch indicator for horizontal slide animation
                            holder.binding.touchIndicatorImageView.alpha = 1.0f
                            // Touch indicator starts opaque at x 0, raised 10dp; the product image
                            // sits 20dp right, raised 10dp.
                            holder.binding.touchIndicatorImageView.setTranslationX(0.0f)
                            holder.binding.touchIndicatorImageView.setTranslationY(-10 * density)

                            // Reset translation of product image to start location for horizontal
                            // slide animation
                            holder.binding.productImageView.setTranslationX(20 * density)
                            holder.binding.productImageView.setTranslationY(-10 * density)

                            // Restarts the hint loop, which repeats only while animationRunning
                            // stays true.
                            holder.startHintAnimation()
                            }
                        },
                    )
                    // Starts alongside the primary image fade; both take 1000 ms.
                    holder.binding.touchIndicatorImageView.setVisibility(View.VISIBLE)
                    fadeInTouchIndicator.start()
                },
            )
            fadeInProductImage.start()
        }
    }

    /** Listener for alpha animation of primary image in product card animation. */
    internal class PrimaryImageFadeInListener(
        private val holder: TutorialPageHolder,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            holder.binding.primaryImageView.alpha = alpha
        }
    }

    /** End action for the hint animation. */
    internal class TutorialHintEndAction(
        private val holder: TutorialPageHolder,
        private val density: Float,
    ) : Runnable {
        override fun run() {
            // Repeat the hint animation while it is running.
            if (holder.animationRunning) {
                // Each hint pass ends by starting the next, so clearing animationRunning stops the
                // loop only after the current pass ends.
                holder.startHintAnimation()
            }
        }
    }

    /** Delayed action for tutorial touch indicator up and down tap hint. */
    internal class TutorialHintRunnable(
        private val holder: TutorialPageHolder,
        private val density: Float,
    ) : Runnable {
        override fun run() {
            // Start the touch indicator animation.
            val touchDownAnimation =
                AnimationUtils.loadAnimation(
                    holder.itemView.context,
                    R.anim.zoom_in,
                )
            // Each view gets its own Animation instance loaded from the same resource.
            holder.binding.touchIndicatorImageView.startAnimation(touchDownAnimation)

            // Fade in touch indicator
            val fadeInTouchIndicator = ValueAnimator.ofFloat(0.0f, 1.0f)
            fadeInTouchIndicator.duration = 1000
            fadeInTouchIndicator.addUpdateListener(TouchIndicatorFadeInListener(holder))

            fadeInTouchIndicator.start()

            // Run product card animation in parallel.
            val touchUpAnimation =
                AnimationUtils.loadAnimation(
                    holder.itemView.context,
                    R.anim.zoom_in,
                )
            // Runs at the same time as the touch indicator zoom; neither waits for the other.
            holder.binding.productImageView.startAnimation(touchUpAnimation)

            // Run touch indicator animation in parallel.
            val touchIndicatorUpAnimation =
                AnimationUtils.loadAnimation(
                    holder.itemView.context,
                    R.anim.zoom_in,
                )

            val fadeOutTouchIndicator = ValueAnimator.ofFloat(1.0f, 0.0f)
            fadeOutTouchIndicator.duration = 1000
            fadeOutTouchIndicator.addUpdateListener(TouchIndicatorFadeOutListener(holder))
            holder.binding.touchIndicatorImageView.startAnimation(touchIndicatorUpAnimation)
            fadeOutTouchIndicator.start()
            // This listener acts only in onAnimationEnd, so attaching it after start() loses
            // nothing it uses.
            fadeOutTouchIndicator.addListener(TutorialAnimationEndListener(holder, density))
        }
    }

    /**
     * Resets the views of this tutorial page and restarts the hint animation if it is running.
     */
    internal fun resetAnimation() {
        // Do nothing if animation is not running.
        if (!this.animationRunning) {
            // Pages whose hint is not running keep their current view state.
            return
        }
        // Duration 0 moves the view back to its origin on the next frame with no visible slide.
        this.binding.productImageView.animate().translationX(0f).translationY(0f).duration = 0

        // Reset touch indicator view to start location.
        this.binding.touchIndicatorImageView.animate().translationX(0f).translationY(0f).duration =
            0
        // Primary image shown and touch indicator hidden, matching the start of a pass.
        this.binding.primaryImageView.setAlpha(1f)
        this.binding.touchIndicatorImageView.setAlpha(0f)

        this.binding.hintImageView.animate().translationX(0f).translationY(0f).duration = 0
        startHintAnimation()
    }

    /** Moves the hint image up or back down and schedules the hint end action. */
    internal fun startHintAnimation() {
        // Density converts dp to pixels; -5dp at density 3.0 is -15 px.
        val density = this.binding.tutorialContainer.resources.displayMetrics.density
        val hintTargetY = if (this.binding.hintImageView.translationY == 0f) -5 * density else 0f
        this.binding.hintImageView.animate().translationX(0f).translationY(hintTargetY).duration =
            1000
        // View.animate() returns the same animator for this view, so the end action attaches to
        // the move started above.
        this.binding.hintImageView.animate().withEndAction(
            TutorialHintEndAction(this, density),
        )
    }

    /** Listener for alpha animation of secondary image in secondary image animation. */
    internal class SecondaryImageFadeOutListener(
        private val holder: TutorialPageHolder,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val alpha = animation.animatedValue as Float
            holder.binding.secondaryImageView.alpha = alpha
        }
    }

    /** Flag indicating if hint animation in running for this view. */
    var animationRunning = false

    /** Listener that triggers another touch indicator tap animation. */
    internal class TutorialAnimationEndListener(
        private val holder: TutorialPageHolder,
        private val density: Float,
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Do nothing.
        }

        override fun onAnimationEnd(animation: Animator) {
            // Hide touch indicator.
            holder.binding.touchIndicatorImageView.setVisibility(View.INVISIBLE)

            // Fade secondary image out
            val fadeInPrimaryImage = ValueAnimator.ofFloat(1.0f, 0.0f)
            fadeInPrimaryImage.duration = 1000
            fadeInPrimaryImage.addUpdateListener(SecondaryImageFadeOutListener(holder))
            fadeInPrimaryImage.start()

            // Move product image down, then run the fade end action.
            holder.binding.productImageView.animate().translationX(0f)
                .translationY(10 * density)
                .setStartDelay(1000)
            // Same view animator as the move above, so the fade end action runs when the 10dp
            // downward move ends after its 1000 ms delay.
            holder.binding.productImageView.animate().withEndAction(
                TutorialFadeEndAction(
                    holder,
                    density,
                ),
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            // Do nothing.
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Do nothing.
        }
    }
}
