/*
 * Builds one intro page from the position stored in its arguments. The picture and the text are
 * taken from the same index of two parallel arrays.
 */
package app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cydenia.wallpaperlabubu.labubutilematch.R

/** One intro page: its picture and its sentence. */
class IntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        // The position is kept in the arguments bundle, which survives the fragment being
        // recreated, so the same page comes back. requireArguments throws when no arguments were
        // set, so pages must be built through newInstance.
        val position = requireArguments().getInt(ARG_POSITION)
        // Positions run from 0 to 3, and any other value throws ArrayIndexOutOfBoundsException.
        // The two arrays must keep the same length and order.
        view.findViewById<ImageView>(R.id.ivIntro).setImageResource(PICTURES[position])
        view.findViewById<TextView>(R.id.tvIntro).setText(TEXTS[position])
        return view
    }

    companion object {
        private const val ARG_POSITION = "position"
        private val PICTURES = intArrayOf(R.drawable.ic_labubu_1, R.drawable.ic_labubu_2, R.drawable.ic_labubu_3, R.drawable.ic_labubu_4)
        private val TEXTS = intArrayOf(R.string.intro_1, R.string.intro_2, R.string.intro_3, R.string.intro_4)

        fun newInstance(position: Int) = IntroFragment().apply { arguments = Bundle().apply { putInt(ARG_POSITION, position) } }
    }
}
