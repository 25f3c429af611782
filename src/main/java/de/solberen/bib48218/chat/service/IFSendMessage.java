/*
 * Contract for messaging: find a user or the chat with a user by username, send a message and
 * report success as a Boolean, and pull a chat's messages by timestamp.
 */
package de.solberen.bib48218.chat.service;

import de.solberen.bib48218.chat.entity.Chat;
import de.solberen.bib48218.chat.entity.Message;
import de.solberen.bib48218.chat.entity.User;

import java.time.LocalDateTime;
import java.util.Collection;

public interface IFSendMessage {

    User getUser(final String username);

    Chat getChatWithUserByUsername(String username);

    Boolean sendMessage(final Message message);

    Collection<Message> pullMessages(final Chat chat, LocalDateTime timestamp);
}
