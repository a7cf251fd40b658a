package app.mail.request

/**
 * The request body sent when a mail list has no filter: serialises to an empty JSON object.
 */
object EmptySoltaLioRequest
