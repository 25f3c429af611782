/*
 * JPA entity for a chat message with required text, chat, author and timestamp, plus an optional
 * attachment and an optional message it replies to. The two five-argument constructors delegate to
 * the four-field one and then set only the attachment or only the reply target. Only the all-args
 * constructor can set both.
 */
package de.solberen.bib48218.chat.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.PastOrPresent;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.springframework.lang.NonNull;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Entity
public class Message extends IdEntity {

    @NonNull
    @NotNull
    @NotBlank
    @lombok.NonNull
    private String text;

    /**
     * Cascades leave out PERSIST and REMOVE, so the chat must already be stored, and deleting a
     * message never deletes its chat.
     */
    @NonNull
    @NotNull
    @lombok.NonNull
    @ManyToOne(cascade = { CascadeType.REFRESH, CascadeType.DETACH, CascadeType.MERGE }, optional = false)
    private Chat chat;

    /**
     * Uses the same cascades as chat: the author must exist beforehand and outlives its messages.
     */
    @NonNull
    @NotNull
    @lombok.NonNull
    @ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.REFRESH, CascadeType.DETACH, CascadeType.MERGE },
            optional = false)
    private User author;

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @NonNull
    @NotNull
    @PastOrPresent
    @lombok.NonNull
    private LocalDateTime timestamp;

    /**
     * The message owns this link: the attachment is stored and deleted with it, and clearing or
     * replacing it removes the old attachment row.
     */
    @OneToOne(cascade = { CascadeType.ALL }, orphanRemoval = true)
    private Attachment attachment;

    /**
     * Many replies may point at one message; deleting a reply leaves the original in place.
     */
    @ManyToOne(cascade = { CascadeType.REFRESH, CascadeType.DETACH, CascadeType.MERGE })
    private Message replyOf;

    public Message(@NonNull @lombok.NonNull final String text, @NonNull @lombok.NonNull final Chat chat,
                   @NonNull @lombok.NonNull final User author, @NonNull @lombok.NonNull final LocalDateTime timestamp,
                   @NonNull @lombok.NonNull final Attachment attachment) {
        this(text, chat, author, timestamp);
        this.attachment = attachment;
    }

    public Message(@NonNull @lombok.NonNull final String text, @NonNull @lombok.NonNull final Chat chat,
                   @NonNull @lombok.NonNull final User author, @NonNull @lombok.NonNull final LocalDateTime timestamp,
                   @NonNull @lombok.NonNull final Message replyOf) {
        this(text, chat, author, timestamp);
        this.replyOf = replyOf;
    }

    /**
     * Base constructor the others chain to; attachment and replyOf stay null.
     */
    public Message(@NonNull @lombok.NonNull final String text, @NonNull @lombok.NonNull final Chat chat,
                   @NonNull @lombok.NonNull final User author, @NonNull @lombok.NonNull final LocalDateTime timestamp) {
        super();
        this.text = text;
        this.chat = chat;
        this.author = author;
        this.timestamp = timestamp;
    }

}
