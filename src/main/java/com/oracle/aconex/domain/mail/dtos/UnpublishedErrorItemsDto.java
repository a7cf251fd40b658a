package com.oracle.aconex.domain.mail.dtos;

/**
 * The counts of a module's records that are not yet published to the server and of those whose
 * publishing failed.
 */
public final class UnpublishedErrorItemsDto {
    private final int countUnpublished;
    private final int countErrored;

    public UnpublishedErrorItemsDto(int countUnpublished, int countErrored) {
        this.countUnpublished = countUnpublished;
        this.countErrored = countErrored;
    }

    public final int getCountUnpublished() {
        return this.countUnpublished;
    }

    public final int getCountErrored() {
        return this.countErrored;
    }
}
