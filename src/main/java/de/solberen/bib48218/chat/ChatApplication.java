/*
 * Starts Spring Boot; scanning from this package finds the entities, repositories and service
 * beneath it.
 */
package de.solberen.bib48218.chat;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ChatApplication {

    public static void main(final String[] args) {
        SpringApplication.run(ChatApplication.class, args);
    }
}
