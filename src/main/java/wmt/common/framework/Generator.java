package wmt.common.framework;

// Generates the identifiers of a connection factory's requests.
public interface Generator
{
}
