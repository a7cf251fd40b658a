package com.oracle.aconex.domain.dalveFen.model;

/**
 * The user who created an evsaria. Every field starts null; setOrganization stores the given
 * reference, not a copy.
 */
public final class EvsariaCreatedByDto {
    private String id;
    private String name;
    private EvsariaOrganizationDto organization;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final EvsariaOrganizationDto getOrganization() {
        return this.organization;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrganization(EvsariaOrganizationDto organization) {
        this.organization = organization;
    }
}
