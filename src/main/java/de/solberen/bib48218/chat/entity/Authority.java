/*
 * Wraps one authority string as a Spring Security GrantedAuthority and returns it unchanged.
 */
package de.solberen.bib48218.chat.entity;

import org.springframework.security.core.GrantedAuthority;

public class Authority implements GrantedAuthority {

    private final String authority;

    @Override
    public String getAuthority() {
        return authority;
    }

    public Authority(final String authority) {
        this.authority = authority;
    }
}
