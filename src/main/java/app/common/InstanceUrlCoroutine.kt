package app.common

/**
 * Calling this returns summaries built from the configured instance list.
 */
class InstanceUrlCoroutine(private val instanceConfig: InstanceConfig) {

    operator fun invoke(): HashMap<String, String?> {
        return instanceConfig.toSummaries(instanceConfig.instanceList)
    }
}
