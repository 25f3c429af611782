/*
 * JPA entity storing a login token together with the service type it belongs to, extending
 * IdEntity.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.Entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.springframework.lang.NonNull;

@Entity
@NoArgsConstructor
public class ServiceCredential extends IdEntity {
    @Getter @Setter @NonNull
    private String loginToken;
    
    @Getter @Setter @NonNull
    private ServiceType serviceType;
    
    public ServiceCredential(@NonNull final String loginToken, @NonNull final ServiceType serviceType) {
        // Both checks run before either field is set, so a null argument throws before assignment.
        if (loginToken == null) {
            throw new NullPointerException("loginToken is marked non-null but is null");
        }
        if (serviceType == null) {
            throw new NullPointerException("serviceType is marked non-null but is null");
        }
        this.loginToken = loginToken;
        this.serviceType = serviceType;
    }
}
