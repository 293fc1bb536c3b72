package wmt.common.framework;

/**
 * A model kept by a service, ready once the service has loaded it.
 */
public interface ServiceModel
{
    boolean isServiceReady();

    void renewServiceInformation();
}
