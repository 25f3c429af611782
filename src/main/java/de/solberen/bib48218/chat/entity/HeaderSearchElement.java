/*
 * Declares an empty marker interface, so implementing types share one type without members.
 */
package de.solberen.bib48218.chat.entity;

public interface HeaderSearchElement {
}
