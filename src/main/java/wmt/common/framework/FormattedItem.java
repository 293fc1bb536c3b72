package wmt.common.framework;

/** An item shown in a formatted form (ConfigurableFormatted adds its values). */
public interface FormattedItem {
}
