package de.solberen.bib48218.chat.entity;

/**
 * The outside services that a bot can be scoped to and that a service credential logs in to.
 */
public enum ServiceType {
    EMAIL, SMS, WEBHOOK
}
