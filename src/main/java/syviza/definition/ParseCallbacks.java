package syviza.definition;

import wmt.common.framework.Alarm;

// Receives what the definition file holds, element by element, as ObjectDefinitionHandler reads it.
public interface ParseCallbacks {
    void setVersion(String version);

    void addObject(FakeDefinition definition);

    void addAlarm(String unit, String module, Alarm alarm);
}
