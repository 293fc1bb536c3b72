package portal.config.circuits;

/** The kinds of traffic a circuit carries. */
public enum TrafficType {
    tdm, ethernet
}
