package app.itp.ui

import app.base.BaseFragment

/**
 * An ITP screen whose close control finishes its host activity (ItpClickListener kind 5).
 */
abstract class ItpCloseableFragment : BaseFragment()
