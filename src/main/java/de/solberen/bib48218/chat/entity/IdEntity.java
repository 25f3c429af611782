/*
 * Mapped superclass giving subclassed entities a generated Long id, which stays null until first
 * saved.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;

@Getter
@MappedSuperclass
public abstract class IdEntity {

    @Id
    @GeneratedValue
    private Long id;
}
