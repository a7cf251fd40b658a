/*
 * Contract returning a base URL and a full URL for a relative one.
 */
package app.core;

public interface UrlProvider2 {

    String getURL(String relativeUrl);

    String getBaseUrl();
}
