/*
 * Stores a login: a unique username, a password and an optional service scope that only the setter
 * assigns. Lombok's NonNull makes the constructor throw NullPointerException on null, while
 * NotBlank is checked only when a validator runs. toString yields the username, so printing or
 * concatenating a user shows its name.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;

import lombok.NoArgsConstructor;
import lombok.Setter;
import org.springframework.lang.NonNull;

/**
 * Users and bots share one table; it is not named after the SQL keyword USER.
 */
@NoArgsConstructor
@Entity
@Table(name = "users")
public class User extends IdEntity {

    @NonNull
    @NotBlank
    @lombok.NonNull
    @Column(unique = true)
    private String username;

    @NonNull
    @lombok.NonNull
    private String password;

    @Setter
    private ServiceType scope;

    public User(@NonNull @lombok.NonNull final String username, @NonNull @lombok.NonNull final String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        return username;
    }
}
