package base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.prefs.PreferenceHelper
import com.bumptech.glide.c_2
import component.ComponentHolder
import di.AppEntryPoint

/**
 * Base of every screen: inflates the binding, shows it, then runs the screen's set-up hook.
 * [kind] tells the screens apart where one is passed.
 */
abstract class BaseActivity<VB : ViewBinding>(val kind: Int = 0) : AppCompatActivity() {
    lateinit var binding: VB

    /** Touches reaching the screen before this time (uptime, ms) are dropped. */
    private var touchBlockedUntil = 0L

    /** Set by the program from the app component. */
    val prefs: PreferenceHelper by lazy {
        ((application as ComponentHolder).generatedComponent() as AppEntryPoint).preferenceHelper()
    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        setupContent()
    }

    fun viewBinding(): VB = binding

    /** After a tap that opens something, further taps are ignored for half a second. */
    fun onBlockDoubleClick() {
        touchBlockedUntil = SystemClock.uptimeMillis() + 500
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (SystemClock.uptimeMillis() < touchBlockedUntil) return true
        return super.dispatchTouchEvent(ev)
    }

    fun isOnline() = c_2.f0(this)

    fun toast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    fun registry() = savedStateRegistry
}
