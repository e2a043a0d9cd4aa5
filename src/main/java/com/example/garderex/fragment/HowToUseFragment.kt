/*
 * Shows one guide image, passed in by newInstance under the image_res_id argument and loaded with
 * Glide into the layout's image view once the view exists. The binding lives only between
 * onCreateView and onDestroyView, where it is cleared so the destroyed view is not held.
 */
package com.example.garderex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.example.garderex.databinding.FragmentHowToUseBinding

class HowToUseFragment : Fragment() {

    private var binding: FragmentHowToUseBinding? = null

    companion object {
        fun newInstance(imageResId: Int): HowToUseFragment {
            val fragment = HowToUseFragment()
            val args = Bundle()
            args.putInt("image_res_id", imageResId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHowToUseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, and that 0 is then handed to Glide as the
            // resource id.
            val imageResId = it.getInt("image_res_id")
            Glide.with(this)
                .load(imageResId)
                .into(binding!!.imageView)
        }
    }
}
