package attachments;

/** The notification channels the app posts on, each with its id and its shown name. */
public enum NotificationChannelType {
    SYNC("sync", "Sync");

    private final String channelId;
    private final String channelName;

    NotificationChannelType(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
