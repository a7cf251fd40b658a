/*
 * Getter and setter pairs for seven string fields of a token session, such as accessToken,
 * refreshToken, tokenType and userId, and for two expiry values.
 */
package io.realm;

public interface c4_2 {
    public String realmGet$accessToken();
    public String realmGet$clientToken();
    /**
     * Both clientTokenExpiry and sessionExpiry are boxed Long, so an unset expiry can be null,
     * unlike a primitive long.
     */
    public Long realmGet$clientTokenExpiry();
    public String realmGet$clientTokenField();
    public String realmGet$refreshToken();
    public Long realmGet$sessionExpiry();
    public String realmGet$tokenType();
    public String realmGet$userId();
    public String realmGet$userName();
    public void realmSet$accessToken(String value);
    public void realmSet$clientToken(String value);
    public void realmSet$clientTokenExpiry(Long value);
    public void realmSet$clientTokenField(String value);
    public void realmSet$refreshToken(String value);
    public void realmSet$sessionExpiry(Long value);
    public void realmSet$tokenType(String value);
    public void realmSet$userId(String value);
    public void realmSet$userName(String value);
}
