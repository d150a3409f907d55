/*
 * Updates the tutorial screen each time the pager settles on a page. It rebinds the skip button,
 * restarts the selected page's animation, sets the instruction text and, on the last page, turns
 * the next button into a finish button.
 */
package app.tutorial

import androidx.viewpager2.widget.ViewPager2
import app.checkout.ButtonClickListener
import app.checkout.ClickActionListener2
import app.checkout.MultiActionClickListener
import com.caltanor.core.TutorialAppActivity

/**
 * Change listener for tutorial view.
 */
class TutorialPageChangeListener(
    private val activity: TutorialAppActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.bindingTutorial.btnSkip.setOnClickListener(ClickActionListener2(activity, 4))

        // Reset animation state on current view
        val currentTutorialPageView =
            (activity.bindingTutorial.viewPager.adapter as TutorialAppViewPagerAdapter).holders[position]

        if (currentTutorialPageView != null) {
            when (position) {
                0 -> (currentTutorialPageView as TutorialIntroPageHolder).resetAnimation()
                else -> (currentTutorialPageView as TutorialPageHolder).resetAnimation()
            }
        }

        // Update tutorial text.
        when (position) {
            // Only pages 0 and 1 have text, so any other position keeps the text from the previous
            // page.
            0 -> activity.bindingTutorial.textTutorial.text =
                "Pressione e arraste o produto até o carrinho para adicioná-lo"
            1 -> activity.bindingTutorial.textTutorial.text =
                "Clique no carrinho para entrar e sair da sua lista de compra"
        }

        // Change next button text and behavior.
        if (position == activity.pages.size - 1) {
            // With three pages, position 2 is the last one and gets Entendi with
            // MultiActionClickListener. Positions 0 and 1 get Próximo with ButtonClickListener.
            activity.bindingTutorial.btnNext.text = "Entendi"
            activity.bindingTutorial.btnNext.setOnClickListener(MultiActionClickListener(activity, 3))
        } else {
            activity.bindingTutorial.btnNext.text = "Próximo"
            activity.bindingTutorial.btnNext.setOnClickListener(ButtonClickListener(activity, 3))
        }
    }
}
