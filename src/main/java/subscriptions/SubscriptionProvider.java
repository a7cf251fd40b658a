package subscriptions;

/**
 * Hands out the subscriptions an object holds.
 */
public interface SubscriptionProvider {
    Subscription[] getSubscriptions();
}
