/*
 * JPA entity for a bot account: a User built with an empty string as second argument, optionally
 * scoped to a service type.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.Entity;

import lombok.NoArgsConstructor;
import org.springframework.lang.NonNull;

@NoArgsConstructor
@Entity
public class Bot extends User {

    public Bot(@NonNull @lombok.NonNull final String username) {
        super(username, "");
    }

    public Bot(@NonNull @lombok.NonNull final String username, final ServiceType serviceType) {
        super(username, "");
        this.setScope(serviceType);
    }

    /**
     * Adds " (Bot)" to the inherited text so bots stand out from plain users.
     */
    @Override
    public String toString() {
        return super.toString() + " (Bot)";
    }
}
