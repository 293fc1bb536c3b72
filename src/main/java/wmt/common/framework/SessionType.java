package wmt.common.framework;

// The kind of session a connection opens on its server.
public enum SessionType
{
    PRIMARY
}
