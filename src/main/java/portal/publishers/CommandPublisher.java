package portal.publishers;

/** Holds a command that a widget runs when the user asks for it. */
public class CommandPublisher extends ConstantPublisher {
    public CommandPublisher(Command command) {
        super(command);
    }

    public void run() {
        ((Command) getValue()).run();
    }
}
