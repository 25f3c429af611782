/*
 * JPA entity describing an attached file by its name, MIME type and storage path, linked
 * one-to-one to the message that carries it. Setters are package-private, so code outside this
 * package can only read the fields after construction.
 */
package de.solberen.bib48218.chat.entity;

import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.springframework.lang.NonNull;

@Getter
@Setter(AccessLevel.PACKAGE)
@NoArgsConstructor
@Entity
public class Attachment extends IdEntity {

    @NonNull
    @NotBlank
    @lombok.NonNull
    private String name;

    @NonNull
    @NotBlank
    @lombok.NonNull
    private String mimeType;

    @NonNull
    @NotBlank
    @lombok.NonNull
    private String path;

    /**
     * Inverse side of the relation: the foreign key is held by Message.attachment, so setting only
     * this field does not store the link.
     */
    @NonNull
    @OneToOne(mappedBy = "attachment")
    private Message message;

    /**
     * Fills the three required strings; message stays null until loaded through the relation.
     */
    public Attachment(@NonNull @lombok.NonNull String name, @NonNull @lombok.NonNull String mimeType,
                      @NonNull @lombok.NonNull String path) {
        this.name = name;
        this.mimeType = mimeType;
        this.path = path;
    }
}
