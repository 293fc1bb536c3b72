package wmt.common.gui.views;

/** What a dialog button acts on. */
interface ActionContext {
}
