package portal.publishers;

// An action on operands, run when the user asks for it.
public interface Command {
    Operand[] getOperands();

    void run();
}
