package wmt.common.framework;

/**
 * The project, configuration or device that owns settings.
 */
public interface SettingsOwner
{
}
