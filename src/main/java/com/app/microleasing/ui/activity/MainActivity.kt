/*
 * Hosts the navigation graph behind a splash screen and ties the bottom bar to the NavController,
 * showing the bar only on six destinations. dispatchTouchEvent hides the keyboard and clears focus
 * when a tap ends outside the focused input.
 */
package com.app.microleasing.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.ActivityMainBinding
import com.app.microleasing.ui.view.InputView
import com.bumptech.glide.FieldHelpers
import handler.BackHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.Preferences

class MainActivity : AppCompatActivity(), KoinComponent {

    private val viewBinding by viewBinding(ActivityMainBinding::bind)

    private val injectedService: Preferences by inject()

    private lateinit var navController: NavController
    lateinit var backHandler: BackHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate for the splash screen to take effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Public lateinit, so reading it before onCreate runs throws.
        backHandler = BackHandler(this)
        with(viewBinding) {
            navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            bottomNavigation.setupWithNavController(navController)
            // Replaces the listener that setupWithNavController installed, so a tap navigates
            // straight to the item's id.
            bottomNavigation.setOnItemSelectedListener { menuItem ->
                navController.navigate(menuItem.itemId)
                true
            }
            navController.addOnDestinationChangedListener { navController, destination, arg ->
                bottomNavigation.isVisible = (destination.id == R.id.MainFragment ||
                    destination.id == R.id.ProfileFragment ||
                    destination.id == R.id.AboutFragment ||
                    destination.id == R.id.ConfigurationFragment ||
                    destination.id == R.id.ExceptionsFragment ||
                    destination.id == R.id.settings)
            }
        }
    }

    /**
     * Returns true with no items added, so the menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean = true

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default behaviour when the back stack has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checked once per gesture, when the finger lifts.
        if (event.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (v is EditText || v is InputView) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // For example, a lift at y=900 outside a field spanning y 200..300 drops the
                // field's focus.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // Tap outside the focused input: drop its focus
                    FieldHelpers.hideKeyboard(this)
                    v.clearFocus()
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view beneath it.
        return super.dispatchTouchEvent(event)
    }
}
