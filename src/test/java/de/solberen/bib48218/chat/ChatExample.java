/*
 * Boots the whole application in a context that try-with-resources closes, with banner off and
 * logging at warn so only printed lines show. Setup goes straight through repositories; lookups,
 * sending and pulling go through IFSendMessage. At least one argument is needed, since args[0] is
 * read unchecked.
 */
package de.solberen.bib48218.chat;

import de.solberen.bib48218.chat.entity.Bot;
import de.solberen.bib48218.chat.entity.Chat;
import de.solberen.bib48218.chat.entity.Message;
import de.solberen.bib48218.chat.entity.User;
import de.solberen.bib48218.chat.repository.ChatRepository;
import de.solberen.bib48218.chat.repository.UserRepository;
import de.solberen.bib48218.chat.service.IFSendMessage;

import java.time.LocalDateTime;
import java.util.Set;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The README's example: stores the user named by the first argument and a bot in one chat, sends
 * each further argument as that user's message and prints the chat's messages.
 */
public class ChatExample {

    public static void main(final String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(ChatApplication.class,
                "--spring.main.banner-mode=off", "--logging.level.root=warn")) {
            final UserRepository users = context.getBean(UserRepository.class);
            final User stored = users.save(new User(args[0], "secret"));
            // Chat's ManyToMany has no cascade, so both members are saved first and the chat then
            // only links them.
            context.getBean(ChatRepository.class).save(new Chat(Set.of(stored, users.save(new Bot("helper")))));

            final IFSendMessage service = context.getBean(IFSendMessage.class);
            final User user = service.getUser(args[0]);
            final Chat chat = service.getChatWithUserByUsername(args[0]);
            final LocalDateTime start = LocalDateTime.now();
            for (int i = 1; i < args.length; i++) {
                // Prints true or false per argument; a rejected message is not stored and so not
                // pulled below.
                System.out.println(service.sendMessage(new Message(args[i], chat, user, LocalDateTime.now())));
            }
            // The query is strictly after, so starting one second early keeps a message stamped at
            // the same instant as start.
            for (final Message message : service.pullMessages(chat, start.minusSeconds(1))) {
                System.out.println(message.getTimestamp() + " " + message.getAuthor() + ": " + message.getText());
            }
        }
    }
}
