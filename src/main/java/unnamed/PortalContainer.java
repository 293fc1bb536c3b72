package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

// The window a status screen lives in; it holds whether the user has asked that window for the device status.
public class PortalContainer {
    final Publisher statusRequested = new ValuePublisher(Boolean.FALSE);
}
