package unnamed;

// A user role of the device; each has its own password, a write-only device object.
public final class UserRole extends AttributedEnum {
    public static final UserRole ADMIN = new UserRole("Admin", 1, "USER_ADMIN_PASSWORD");
    public static final UserRole ENGINEER = new UserRole("Engineer", 2, "USER_ENGINEER_PASSWORD");
    public static final UserRole OPERATOR = new UserRole("Operator", 3, "USER_OPERATOR_PASSWORD");

    private final String passwordObject;

    private UserRole(String name, int code, String passwordObject) {
        super(name, code);
        this.passwordObject = passwordObject;
    }

    /** The name of the device object that holds this role's password. */
    public String getPasswordObject() {
        return passwordObject;
    }
}
