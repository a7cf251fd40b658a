/*
 * Holds an identifier of any type with a URL string; both are final fields set in the constructor,
 * and there are no setters.
 */
package com.oracle.aconex.domain.dailyReports.model;

public final class DailyReportPhotoDto {
    /**
     * Typed as Object, so callers must cast or compare it themselves.
     */
    private final Object identifier;
    private final String url;

    public DailyReportPhotoDto(Object identifier, String url) {
        this.identifier = identifier;
        this.url = url;
    }

    public final Object getIdentifier() {
        return this.identifier;
    }

    public final String getUrl() {
        return this.url;
    }
}
