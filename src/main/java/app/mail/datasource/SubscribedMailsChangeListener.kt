package app.mail.datasource

/**
 * Publishes the subscribed mail results again each time they change, as the local results do.
 */
class SubscribedMailsChangeListener(dataSource: MailListObservableDataSource) :
    LocalMailsChangeListener(dataSource)
