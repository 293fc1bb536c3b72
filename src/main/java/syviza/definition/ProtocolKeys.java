package syviza.definition;

/** The interface table's keys under the name the table screen uses (see ProtocolFields). */
public final class ProtocolKeys extends ProtocolFields {
    private ProtocolKeys() {
    }
}
