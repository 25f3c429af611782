/*
 * Boots the full Spring context and calls the service through IFSendMessage, while the
 * repositories set data up and read it back directly to check what was stored. The injected
 * ObjectMapper checks how a message's timestamp serializes to JSON. Timestamps are set relative to
 * one moment, so windows and ordering can be checked without waiting.
 */
package de.solberen.bib48218.chat.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import de.solberen.bib48218.chat.entity.Attachment;
import de.solberen.bib48218.chat.entity.Bot;
import de.solberen.bib48218.chat.entity.Chat;
import de.solberen.bib48218.chat.entity.Message;
import de.solberen.bib48218.chat.entity.User;
import de.solberen.bib48218.chat.repository.ChatRepository;
import de.solberen.bib48218.chat.repository.MessageRepository;
import de.solberen.bib48218.chat.repository.UserRepository;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Each test uses names of its own, since all share the one in-memory database.
 */
@SpringBootTest
class SendMessageServiceTest {

    @Autowired
    private IFSendMessage service;

    @Autowired
    private UserRepository users;

    @Autowired
    private ChatRepository chats;

    @Autowired
    private MessageRepository messages;

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * JUnit creates a new instance per test method by default, so each test gets its own moment.
     */
    private final LocalDateTime now = LocalDateTime.now();

    @Test
    void getUserFindsUsersAndBots() {
        final User ann = users.save(new User("ann", "secret"));
        users.save(new Bot("annBot"));
        // IdEntity defines no equals, so ids are compared rather than entities.
        assertEquals(ann.getId(), service.getUser("ann").getId());
        // The bot comes back typed as Bot, so bots are saved and found through the same user
        // lookup.
        assertInstanceOf(Bot.class, service.getUser("annBot"));
        assertNull(service.getUser("nobody"));
    }

    @Test
    void getChatWithUserByUsernameFindsTheMembersChat() {
        final User ben = users.save(new User("ben", "secret"));
        // Saved but placed in no chat, so the lookup below returns null.
        users.save(new User("loner", "secret"));
        final Chat chat = chats.save(new Chat(Set.of(ben)));
        assertEquals(chat.getId(), service.getChatWithUserByUsername("ben").getId());
        assertNull(service.getChatWithUserByUsername("loner"));
    }

    @Test
    void sendMessageStoresOnlyValidMessages() {
        final User cid = users.save(new User("cid", "secret"));
        final Chat chat = chats.save(new Chat(Set.of(cid)));
        final Message first = new Message("hi", chat, cid, now.minusMinutes(2),
                new Attachment("a.png", "image/png", "files/a.png"));
        assertTrue(service.sendMessage(first));
        // The reply points at first, which already holds its id because saving a new entity
        // persists the passed instance itself.
        assertTrue(service.sendMessage(new Message("re", chat, cid, now.minusMinutes(1), first)));
        // A blank text and a timestamp a day ahead are both expected to fail validation.
        assertFalse(service.sendMessage(new Message(" ", chat, cid, now)));
        assertFalse(service.sendMessage(new Message("later", chat, cid, now.plusDays(1))));

        // The window reaches a day back, and the rejected message a day ahead would also fall
        // inside it, so a count of 2 shows neither rejection was stored. Sorted by time, first at
        // minus two minutes comes before the reply at minus one.
        final List<Message> stored = messages.findByChatAndTimestampAfterOrderByTimestamp(chat, now.minusDays(1));
        assertEquals(2, stored.size());
        assertEquals("a.png", stored.get(0).getAttachment().getName());
        assertEquals(first.getId(), stored.get(1).getReplyOf().getId());
    }

    @Test
    void pullMessagesReturnsTheChatsLaterMessagesInOrder() {
        final User dan = users.save(new User("dan", "secret"));
        final Chat chat = chats.save(new Chat(Set.of(dan)));
        // A second chat with the same member, so its message at minus two minutes lies inside the
        // window yet must be left out by chat.
        final Chat other = chats.save(new Chat(Set.of(dan)));
        // Saved out of order and one before the cutoff: with the window starting five minutes
        // back, minus nine is dropped, and "first" at minus two precedes "second" at minus one
        // only through the query's ordering.
        messages.save(new Message("old", chat, dan, now.minusMinutes(9)));
        messages.save(new Message("second", chat, dan, now.minusMinutes(1)));
        messages.save(new Message("first", chat, dan, now.minusMinutes(2)));
        messages.save(new Message("elsewhere", other, dan, now.minusMinutes(2)));
        assertEquals(List.of("first", "second"), service.pullMessages(chat, now.minusMinutes(5)).stream()
                .map(Message::getText).collect(Collectors.toList()));
    }

    @Test
    void timestampSerializesAsDateAndTime() {
        // Nothing is saved; a bare chat and an unsaved user suffice since only the JSON form is
        // read.
        final Message message = new Message("hi", new Chat(), new User("eve", "secret"),
                LocalDateTime.of(2021, 5, 4, 13, 7, 9, 500));
        // Date and time are joined by a space and the seconds carry no fraction, so the 500
        // nanoseconds do not appear.
        assertEquals("2021-05-04 13:07:09", objectMapper.valueToTree(message).get("timestamp").asText());
    }
}
