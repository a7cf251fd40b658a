package network

/**
 * A request as the network logging sees it: the endpoint it went to and the feature category it is logged under.
 */
class ApiRequest(val endpoint: Endpoint, val category: String?) {

    class Endpoint(val url: String?)
}
