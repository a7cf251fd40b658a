/*
 * Wraps a single nullable registration flag with an accessor pair and value equality.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * Whether a mail is registered.
 */
public class MailRegistrationDetailsDto {
    private Boolean registered;

    public final Boolean getRegistered() {
        return this.registered;
    }

    public final void setRegistered(Boolean registered) {
        this.registered = registered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MailRegistrationDetailsDto)) return false;
        MailRegistrationDetailsDto that = (MailRegistrationDetailsDto) other;
        return Objects.equals(registered, that.registered);
    }

    @Override
    public int hashCode() {
        // With one element Objects.hash gives 31 plus that value's hash: 1262 for true, 1268 for
        // false and 31 for null.
        return Objects.hash(registered);
    }
}
