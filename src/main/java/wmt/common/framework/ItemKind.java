package wmt.common.framework;

// Kinds of item an ItemFactory entry can be.
enum ItemKind
{
    unknown
}
