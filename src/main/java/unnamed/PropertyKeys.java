package unnamed;

// The kinds of model a screen binds to.
public enum PropertyKeys {
    SUPPORT, STATUS, USER_PASSWORDS
}
