/*
 * JPA entity extending Profile with an optional bio and country, which stay null after
 * construction and have getters but no setters here.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import org.springframework.lang.NonNull;

@Getter
@NoArgsConstructor
@Entity
public class UserProfile extends Profile {

    private String bio;

    private String country;

    public UserProfile(@NonNull final String name) {
        super(name);
    }
}
