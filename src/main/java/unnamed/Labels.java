package unnamed;

// Mnemonics of labels: the character '\0' is none.
public final class Labels {
    private Labels() {
    }

    public static Character of(char mnemonic) {
        return mnemonic == '\0' ? null : Character.valueOf(mnemonic);
    }
}
