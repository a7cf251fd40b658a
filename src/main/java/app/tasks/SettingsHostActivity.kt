package app.tasks

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that are not BaseActivity screens (no device gates of their own): the security settings
 * screen, the sign-in upgrade banner, the cloud sign-in, markup and mail attachment screens.
 */
open class SettingsHostActivity : AppCompatActivity()
