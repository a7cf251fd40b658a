package io.realm;

public interface pt{

    /**
     * Accessors for pinId, named like the proxies' realmGet$/realmSet$ pairs.
     */
    public String realmGet$pinId();
    public void realmSet$pinId(String pinId);

    String D();

    void p(String value);
}
