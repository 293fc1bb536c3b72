package wmt.common.framework;

/** How a circuit is provisioned. */
public enum ProvisioningType {
    DEFAULT
}
