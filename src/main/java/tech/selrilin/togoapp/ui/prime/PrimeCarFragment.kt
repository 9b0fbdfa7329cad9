/*
 * Shows one car model's name and image. newInstance() stores the model id and name in the fragment
 * arguments. onViewCreated injects imageManager through the app component, sets the name, and
 * observes the image LiveData for that id with the view's lifecycle.
 */
package tech.selrilin.togoapp.ui.prime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import javax.inject.Inject

import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.data.ImageManager
import tech.selrilin.togoapp.databinding.FragmentPrimeCarBinding

/**
 * A page of CarPagerAdapter: the model's name and its image.
 */
class PrimeCarFragment : Fragment() {

    companion object {
        private const val ARG_MODEL_ID = "modelId"
        private const val ARG_NAME = "name"

        /**
         * Keeping the values in arguments rather than fields lets them be read again after the
         * system re-creates the fragment through its no-argument constructor.
         */
        fun newInstance(modelId: Int, name: String?): PrimeCarFragment {
            val fragment = PrimeCarFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_MODEL_ID, modelId)
                // A null name is stored as-is; getString then returns null and the name view shows
                // no text.
                putString(ARG_NAME, name)
            }
            return fragment
        }
    }

    /**
     * Set only inside onViewCreated, so it must not be read in onCreateView or earlier.
     */
    @Inject lateinit var imageManager: ImageManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPrimeCarBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before imageManager is used below; a lateinit field read earlier throws
        // UninitializedPropertyAccessException.
        App.getInstance().component.inject(this)
        val binding = FragmentPrimeCarBinding.bind(view)
        binding.name.text = requireArguments().getString(ARG_NAME)
        // Using viewLifecycleOwner removes the observer when the view is destroyed; a null bitmap
        // leaves the image view unchanged.
        imageManager.getPrimeCarImage(requireArguments().getInt(ARG_MODEL_ID))
            .observe(viewLifecycleOwner, Observer { bitmap ->
                if (bitmap != null) binding.carImage.setImageBitmap(bitmap)
            })
    }
}
