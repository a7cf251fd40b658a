/*
 * Holds a project's key, name, three address lines, city, state, country and logo path as nullable
 * strings with final accessors, with equality over all nine.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * The project a mail was sent in, as shown in the mail header.
 */
public class MailProjectDto {
    /**
     * The key counts toward equality like every other field, so two copies of one project whose
     * address text differs compare unequal.
     */
    private String primaryKey;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String country;
    /**
     * Stored as given; nothing in this class checks or resolves the path.
     */
    private String logoPath;
    private String name;
    private String state;

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final String getAddress3() {
        return this.address3;
    }

    public final void setAddress3(String address3) {
        this.address3 = address3;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(other instanceof MailProjectDto)) return false;
        MailProjectDto that = (MailProjectDto) other;
        // Each string is compared with Objects.equals, which is case-sensitive and treats null as
        // equal only to null.
        return Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(address1, that.address1)
                && Objects.equals(address2, that.address2)
                && Objects.equals(address3, that.address3)
                && Objects.equals(city, that.city)
                && Objects.equals(country, that.country)
                && Objects.equals(logoPath, that.logoPath)
                && Objects.equals(name, that.name)
                && Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        // Matches equals field for field, so equal projects hash alike; changing a field after
        // storing the object in a HashSet or as a HashMap key leaves it under the old hash.
        return Objects.hash(primaryKey, address1, address2, address3, city, country, logoPath, name, state);
    }
}
