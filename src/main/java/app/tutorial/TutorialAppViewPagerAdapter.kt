/*
 * Pager adapter for the tutorial. Position 0 gets the intro holder and every other position the
 * page holder, both inflated from the same page layout. Binding records the holder under its
 * position, marks page holders as animating and restarts the holder's animation, so a page replays
 * it each time it is bound.
 */
package app.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TutorialPageBinding

/** Pages of the tutorial: the drag intro first, then the cart hint pages. */
class TutorialAppViewPagerAdapter(private val pages: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by position; a recycled holder also stays listed under the positions it showed before.
     */
    val holders = HashMap<Int, RecyclerView.ViewHolder>()

    override fun getItemCount() = pages.size

    /**
     * The view type picks the holder class in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TutorialPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == 0) TutorialIntroPageHolder(binding) else TutorialPageHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holders[position] = holder
        if (holder is TutorialPageHolder) holder.animationRunning = true
        // The cast relies on onCreateViewHolder creating only these two holder types.
        if (holder is TutorialIntroPageHolder) holder.resetAnimation() else (holder as TutorialPageHolder).resetAnimation()
    }
}

/** Intro page: the product image slides down towards the cart, again on every reset. */
class TutorialIntroPageHolder(private val binding: TutorialPageBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun resetAnimation() {
        // Multiplying by density turns 120 into a dp distance, so the slide covers the same visual
        // distance on any screen.
        val density = binding.tutorialContainer.resources.displayMetrics.density
        // Cancelling and zeroing first restarts the slide from the top, instead of continuing from
        // wherever an earlier run stopped.
        binding.productImageView.animate().cancel()
        binding.productImageView.translationY = 0f
        // Waits 500 ms, then moves down over 1500 ms.
        binding.productImageView.animate().translationY(120 * density).setStartDelay(500).setDuration(1500).start()
    }
}
