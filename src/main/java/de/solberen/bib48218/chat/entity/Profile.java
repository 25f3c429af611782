/*
 * Abstract entity holding a name; Lombok's NonNull makes the constructor and generated setter
 * throw NullPointerException on null.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.springframework.lang.NonNull;

@Getter
@Setter
@NoArgsConstructor
@Entity
public abstract class Profile extends IdEntity {

    @NonNull
    @lombok.NonNull
    private String name;

    public Profile(@NonNull @lombok.NonNull final String name) {
        this.name = name;
    }
}
