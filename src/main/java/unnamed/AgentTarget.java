package unnamed;

/** Where a request goes on the device: the community it is sent with (read or write access). */
public final class AgentTarget {
    public static final AgentTarget READ = new AgentTarget("public");
    public static final AgentTarget WRITE = new AgentTarget("private");

    private final String community;

    public AgentTarget(String community) {
        this.community = community;
    }

    public String getCommunity() {
        return community;
    }
}
