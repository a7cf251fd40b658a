/*
 * Plain mutable holder for one header entry tied to an email, with a primary key, a key and a
 * value, all null until set. LobbyDiscoveryInfoDto.getHeaderMap reads only the key and value, and
 * leaves out the entry if either is null.
 */
package com.oracle.aconex.domain.auth.dtos;

public final class LobbyDiscoveryRequestHeaderDto {

    private String primaryKey;
    private String emailId;
    private String key;
    private String value;

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
