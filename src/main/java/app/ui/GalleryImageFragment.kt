/*
 * Shows a gallery image and reports taps on it to the parent through the fragment result API. When
 * the view is ready, a ResultDispatcher is created with this fragment as its NavigationCallback
 * and given the RoomImage argument. onMessage loads the given url into imageLeft and onDone
 * reveals imageRight; a tap on either posts an empty result under "EXTRA_REQUEST_KEY", debounced
 * per image. The dispatcher is detached and dropped when the view is destroyed.
 */
package app.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BindingFragment
import app.booking.view.NavigationCallback
import app.booking.view.ResultDispatcher
import app.databinding.ItemPhotoPairBinding
import com.valteria.android.R
import com.valteria.android.helpers.setVisible
import imageload.GlideImageLoader
import model.RoomImage
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GalleryImageFragment : BindingFragment<ItemPhotoPairBinding>(), NavigationCallback {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_gallery_image
    }

    private var presenter: ResultDispatcher? = null
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter = ResultDispatcher(this)
        // A missing or differently typed argument becomes null through the safe cast and is
        // dispatched as null.
        presenter?.dispatch(arguments?.getSerializable("EXTRA_GALLERY_ITEM") as? RoomImage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before clearing the field keeps the dispatcher from calling back into a view
        // that no longer exists.
        presenter?.detach()
        presenter = null
    }
    companion object Factory {

        /**
         * Stores the image under "EXTRA_GALLERY_ITEM", the key read when the view is ready.
         */
        fun newInstance(galleryItemPageModelView: RoomImage): GalleryImageFragment {
            val args = Bundle()
            args.putSerializable("EXTRA_GALLERY_ITEM", galleryItemPageModelView)
            val fragment = GalleryImageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onMessage(url: String) {
        val imageView = binding.imageLeft
        GlideImageLoader.loadWithErrorPlaceholder(url, imageView.context, 0.5f, R.drawable.hotel_broken_image)
                .placeholder(R.drawable.hotel_loading_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        imageView.setOnClickListener(object : View.OnClickListener {
            // Each listener object keeps its own timestamp, so each image has its own one-second
            // window.
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // Ignores clicks within a second of the last handled one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                setFragmentResult("EXTRA_REQUEST_KEY", bundleOf())
                // The timestamp is taken after posting, so the window starts once the tap has been
                // handled.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    override fun onDone() {
        binding.imageRight.setVisible()
        // Each call installs a new listener, which starts with a fresh timestamp.
        binding.imageRight.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // Ignores clicks within a second of the last handled one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                setFragmentResult("EXTRA_REQUEST_KEY", bundleOf())
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
