package wmt.common.framework;

// A model of the device (or of a part of it) as the program shows it.
public interface DeviceModel
{
    String getName();
}
