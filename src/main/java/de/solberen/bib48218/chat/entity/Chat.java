package de.solberen.bib48218.chat.entity;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Holds its members, users and bots alike; messages refer to the chat they belong to.
 */
@NoArgsConstructor
@AllArgsConstructor
@Entity
public class Chat extends IdEntity {

    /**
     * Backed by a join table, so one user can belong to several chats.
     */
    @ManyToMany
    private Set<User> members;
}
