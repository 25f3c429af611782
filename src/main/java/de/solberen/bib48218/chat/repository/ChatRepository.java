/*
 * Derived query: the first chat having a member with that username, else null.
 */
package de.solberen.bib48218.chat.repository;

import de.solberen.bib48218.chat.entity.Chat;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ChatRepository extends JpaRepository<Chat, Long> {

    Chat findFirstByMembersUsername(String username);
}
