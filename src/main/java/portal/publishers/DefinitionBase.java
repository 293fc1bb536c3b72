package portal.publishers;

// Stand-in (issue 4): the base of the column and object definitions; issue 3 owns this type.
public abstract class DefinitionBase {
}
