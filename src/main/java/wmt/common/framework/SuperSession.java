package wmt.common.framework;

// The session that a connection factory's connections belong to.
public interface SuperSession
{
}
