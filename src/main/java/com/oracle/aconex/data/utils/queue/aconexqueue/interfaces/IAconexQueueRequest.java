/*
 * Mutable request descriptor: project id, unique id, primary key and tag strings plus a UUID id,
 * each with a getter and setter.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

import java.util.UUID;

public interface IAconexQueueRequest {

    String getProjectId();

    String getUniqueId();

    String getPrimaryKey();

    String getTag();

    UUID getId();

    void setProjectId(String projectId);

    void setUniqueId(String id);

    void setPrimaryKey(String id);

    void setTag(String tag);

    void setId(UUID id);

}
