package syviza.definition;

// Stand-in (issue 4): the type of a device object definition, with no members yet; the object-definitions area owns this type.
public class FakeDefinition
{
}
