/*
 * Looks a user up by its unique username, null when none matches.
 */
package de.solberen.bib48218.chat.repository;

import de.solberen.bib48218.chat.entity.User;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, Long> {

    User findByUsername(String username);
}
