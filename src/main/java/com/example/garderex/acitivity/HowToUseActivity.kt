/*
 * Presents a swipeable four-step guide for one of three guide types, chosen by the launching
 * intent's index extra. onCreate builds the screen list through createScreen, hands it to
 * HowToUseAdapter and registers HowToUsePageCallback on the ViewPager2. Each selected page then
 * reaches updateStep, which fills the step and description texts, tints the next button and step
 * label for the current type, and sets the navigation listeners. binding and currentType are
 * shared with the page callback, which drives the dot indicator.
 */
package com.example.garderex.acitivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.handlers.HowToUseNavClickListener
import com.example.garderex.R
import com.example.garderex.adaptor.HowToUseAdapter
import com.example.garderex.databinding.ActivityHowToUseBinding
import com.example.garderex.model.UserGuideScreen

class HowToUseActivity : ThemeActivity() {
    /**
     * Public so that HowToUsePageCallback can reach the indicator views.
     */
    lateinit var binding: ActivityHowToUseBinding
    /**
     * Set once in onCreate from the intent, and read both here and by the page callback to pick
     * the type's colours.
     */
    var currentType: Int = DEFAULT_ZERO
    /**
     * Assigned in onCreate before any updateStep call; reading it earlier would throw.
     */
    private lateinit var screens: List<UserGuideScreen>

    /**
     * The empty body means the system back button does nothing on this screen; the suppression
     * covers the skipped super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToUseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isFromPreMain = intent.getBooleanExtra("isFromPreMain", false)
        // A missing extras bundle falls back to type 0; values other than 0, 1 or 2 produce an
        // empty screen list.
        val type = intent.extras?.getInt("index") ?: DEFAULT_ZERO
        currentType = type

        // Define screens
        screens = when (type) {
            // Each list holds exactly four screens, matching the four indicator dots that
            // HowToUsePageCallback handles.
            DEFAULT_ZERO -> listOf(
                createScreen(
                    R.drawable.img_ob_wa_1,
                    R.string.step_1,
                    R.string.step_1_wa_desc
                ),
                createScreen(
                    R.drawable.img_ob_wa_2,
                    R.string.step_2,
                    R.string.step_2_wa_desc
                ),
                createScreen(
                    R.drawable.img_ob_wa_3,
                    R.string.step_3,
                    R.string.step_3_wa_desc
                ),
                createScreen(
                    R.drawable.img_ob_wa_4,
                    R.string.step_4,
                    R.string.step_4_wa_desc
                )
            )

            1 -> listOf(
                createScreen(
                    R.drawable.img_ob_insta_1,
                    R.string.step_1,
                    R.string.step_1_insta_desc
                ),
                createScreen(
                    R.drawable.img_ob_insta_2,
                    R.string.step_2,
                    R.string.step_2_insta_desc
                ),
                createScreen(
                    R.drawable.img_ob_insta_3,
                    R.string.step_3,
                    R.string.step_3_insta_desc
                ),
                createScreen(
                    R.drawable.img_ob_insta_4,
                    R.string.step_4,
                    R.string.step_4_insta_desc
                )
            )

            2 -> listOf(
                createScreen(
                    R.drawable.img_ob_mes_1,
                    R.string.step_1,
                    R.string.step_1_mesg_desc
                ),
                createScreen(
                    R.drawable.img_ob_mes_2,
                    R.string.step_2,
                    R.string.step_2_mesg_desc
                ),
                createScreen(
                    R.drawable.img_ob_mes_3,
                    R.string.step_3,
                    R.string.step_3_mesg_desc
                ),
                createScreen(
                    R.drawable.img_ob_mes_4,
                    R.string.step_4,
                    R.string.step_4_mesg_desc
                )
            )

            else -> emptyList()
        }

        // The adapter and page callback are attached only when there is content, and updateStep(0)
        // fills the first step's texts and buttons right away.
        if (screens.isNotEmpty()) {
            binding.viewPager.adapter = HowToUseAdapter(this, screens)
            binding.viewPager.registerOnPageChangeCallback(HowToUsePageCallback(this))
            updateStep(0)
        }

        // With no screens the pager gets no adapter and stays blank, and both texts are cleared.
        if (screens.isEmpty()) {
            binding.tvStep.text = ""
            binding.Description.text = ""
        }
    }

    /**
     * The strings are resolved here, so each UserGuideScreen carries final text rather than
     * resource ids.
     */
    private fun createScreen(imageResId: Int, stepResId: Int, descriptionResId: Int) =
        UserGuideScreen(imageResId, getString(stepResId), getString(descriptionResId))

    /**
     * Refreshes the text and buttons for one page; an out-of-range position clears both texts and
     * leaves the buttons as they were.
     */
    internal fun updateStep(position: Int) {
        if (position in screens.indices) {
            binding.let { binding ->
                binding.tvStep.text = screens[position].step
                binding.Description.text = screens[position].description
                // The previous button is hidden on the first page and shown on every later one.
                binding.prevButton.visibility = if (position == 0) View.GONE else View.VISIBLE

                // These branches match the three screen lists; only types 0–2 ever have screens,
                // so no other type reaches this point.
                when (currentType) {
                    DEFAULT_ZERO -> {
                        binding.nextButton.background =
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.btn_next_bg_wa
                            )
                        binding.tvStep.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.whatsapp_colour
                            )
                        )
                    }

                    1 -> {
                        binding.nextButton.background =
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.btn_next_bg_insta
                            )
                        binding.tvStep.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.insta_colour
                            )
                        )
                    }

                    2 -> {
                        binding.nextButton.background =
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.btn_next_bg_mesg
                            )
                        binding.tvStep.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.mesg_colour
                            )
                        )
                    }
                }

                // With four screens, position 3 shows the finish label and positions 0–2 show
                // next.
                binding.nextButton.text =
                    if (position == screens.size - 1) getString(R.string.finish) else getString(R.string.next)
                // Both listeners are set again on every page change; the 0 and 1 arguments tell
                // the previous and next buttons apart.
                binding.prevButton.setOnClickListener(HowToUseNavClickListener(this, 0))
                binding.nextButton.setOnClickListener(HowToUseNavClickListener(this, 1))
            }
        } else {
            binding.tvStep.text = ""
            binding.Description.text = ""
        }
    }

    companion object {
        /**
         * Serves both as the default index and as the first guide type.
         */
        private const val DEFAULT_ZERO = 0
    }
}
