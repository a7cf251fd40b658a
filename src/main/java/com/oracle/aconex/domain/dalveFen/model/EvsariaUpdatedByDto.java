package com.oracle.aconex.domain.dalveFen.model;

/**
 * Every field starts null. setOrganization stores the given EvsariaOrganizationDto reference,
 * not a copy, so changes made through either holder show in both.
 */
public final class EvsariaUpdatedByDto {
    private String firstName;

    private String id;
    private String lastName;
    private EvsariaOrganizationDto organization;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final EvsariaOrganizationDto getOrganization() {
        return this.organization;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setOrganization(EvsariaOrganizationDto organization) {
        this.organization = organization;
    }
}
