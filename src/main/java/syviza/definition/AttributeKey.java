package syviza.definition;

/**
 * An attribute by which settings are looked up.
 */
public interface AttributeKey
{
}
