/*
 * Implements IFSendMessage over three Spring Data repositories and a bean Validator, final fields
 * that Lombok's generated constructor lets Spring inject. Both lookups pass the name straight to a
 * derived query and return null on no match. A caller can note a time, send messages, then pull
 * from just before that time to read them back in order.
 */
package de.solberen.bib48218.chat.service;

import de.solberen.bib48218.chat.entity.Chat;
import de.solberen.bib48218.chat.entity.Message;
import de.solberen.bib48218.chat.entity.User;
import de.solberen.bib48218.chat.repository.ChatRepository;
import de.solberen.bib48218.chat.repository.MessageRepository;
import de.solberen.bib48218.chat.repository.UserRepository;

import java.time.LocalDateTime;
import java.util.Collection;

import javax.validation.Validator;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class SendMessageService implements IFSendMessage {

    private final UserRepository userRepository;

    private final ChatRepository chatRepository;

    private final MessageRepository messageRepository;

    private final Validator validator;

    @Override
    public User getUser(final String username) {
        return userRepository.findByUsername(username);
    }

    @Override
    public Chat getChatWithUserByUsername(final String username) {
        return chatRepository.findFirstByMembersUsername(username);
    }

    /**
     * Returns false and stores nothing when the message breaks one of its own constraints; else
     * saves it, its attachment with it, and returns true.
     */
    @Override
    public Boolean sendMessage(final Message message) {
        // validate returns one violation per broken constraint, so only an empty set reaches the
        // save; otherwise nothing is written.
        if (!validator.validate(message).isEmpty()) {
            return false;
        }
        messageRepository.save(message);
        return true;
    }

    /**
     * The chat's messages after the timestamp, oldest first.
     */
    @Override
    public Collection<Message> pullMessages(final Chat chat, final LocalDateTime timestamp) {
        return messageRepository.findByChatAndTimestampAfterOrderByTimestamp(chat, timestamp);
    }
}
