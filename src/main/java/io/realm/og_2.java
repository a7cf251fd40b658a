/*
 * Declares Realm accessors for two Link objects: a thumbnail link and a full-size link.
 */
package io.realm;

import com.oracle.aconex.data.gson.Link;

public interface og_2 {
    public Link realmGet$thumbnail();
    public void realmSet$thumbnail(Link thumbnail);
    public Link realmGet$full();
    public void realmSet$full(Link full);
}
