/*
 * Derived query for a chat's messages stamped strictly after the given time, oldest first; an
 * equal timestamp is left out.
 */
package de.solberen.bib48218.chat.repository;

import de.solberen.bib48218.chat.entity.Chat;
import de.solberen.bib48218.chat.entity.Message;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageRepository extends JpaRepository<Message, Long> {

    List<Message> findByChatAndTimestampAfterOrderByTimestamp(Chat chat, LocalDateTime timestamp);
}
