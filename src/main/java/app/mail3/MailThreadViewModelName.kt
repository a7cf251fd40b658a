package app.mail3

/**
 * The thread screen's coroutines of this package name the thread view model of package viewmodels
 * by its simple name.
 */
typealias MailThreadViewModel = viewmodels.MailThreadViewModel
