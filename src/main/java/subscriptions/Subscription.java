package subscriptions;

/**
 * One subscription handed out by a SubscriptionProvider.
 */
public interface Subscription {
}
