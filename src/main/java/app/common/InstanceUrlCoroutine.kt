/*
 * Invoking it returns the config's summaries of its own instance list.
 */
package app.common

import app.instance.InstanceInfo

class InstanceUrlCoroutine(private val instanceConfig: InstanceConfig) {

    operator fun invoke(): List<InstanceInfo> {
        return instanceConfig.toSummaries(instanceConfig.instanceList)
    }
}
