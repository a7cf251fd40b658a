/*
 * Holds a launch URL and auth source; both Builder fields must be set before build(), or it throws
 * UninitializedPropertyAccessException.
 */
package app.launch

import com.oracle.aconex.data.utils.SCPAuthSource

data class LaunchData(val launchUrl: String, val scpAuthSource: SCPAuthSource) {
  class Builder {
    lateinit var buildLaunchUrl: String
    lateinit var buildScpAuthSource: SCPAuthSource
    fun build(): LaunchData {
      return LaunchData(buildLaunchUrl, buildScpAuthSource)
    }
  }
}
