package io.realm;

import java.util.Date;

/**
 * Accessors that ProjectRecord implements for its stored fields.
 */
public interface y2_2 {
    boolean I();
    void K(Date date);
    Date e();
    void q(boolean enabled);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
