package example;

import framework.core.subject.content.SubjectContent;

import java.nio.charset.StandardCharsets;

/** A subject content: a player's name, kept as its UTF-8 bytes. */
public class PlayerName extends RawContent implements SubjectContent {
    public PlayerName(String name) {
        // The byte count fixes how many bytes decode reads later: "Ada" gives 3, and non-ASCII
        // characters take more.
        super(name.getBytes(StandardCharsets.UTF_8));
    }

    public Object toSubject() {
        return new String(raw, StandardCharsets.UTF_8);
    }
}
