package portal.config.circuits;

/** Which traffic kinds share a circuit. */
public enum TrafficMix {
    tdmOnly, ethernetOnly, ethernetAndTdm
}
