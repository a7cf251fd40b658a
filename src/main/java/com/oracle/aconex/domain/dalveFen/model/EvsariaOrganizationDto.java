package com.oracle.aconex.domain.dalveFen.model;

/**
 * An evsaria creator's or updater's organization. Every field starts null and is stored as given.
 */
public final class EvsariaOrganizationDto {
    private String id;
    private String name;
    private String tradingName;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTradingName() {
        return this.tradingName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }
}
