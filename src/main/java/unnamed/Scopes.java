package unnamed;

// The scope a model is kept for: the whole application or the user.
public enum Scopes {
    APPLICATION, USER
}
