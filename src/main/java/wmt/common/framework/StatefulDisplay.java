/*
 * Shows one managed component's primary state in a StateView and tracks three PrimaryState values:
 * pending (from the last load or edit), committed (from the last commit) and displayed (the last
 * one announced to state listeners). While the refreshing flag is set, reads and the view follow
 * the pending state; otherwise they follow the committed state. load and setValue build a new
 * pending state under a ComponentTable read or write lock and set refreshing. commit copies
 * pending into committed; endUpdate only drops refreshing. Changes then run updateState,
 * refreshView and, for load and setValue, notifyListeners, in that order.
 */
package wmt.common.framework;

import java.awt.Component;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import portal.publishers.ObjectComboModel;

import unnamed.Arguments;
import unnamed.StateView;

import wmt.common.gui.views.ComponentTable;
import wmt.common.gui.views.ComponentTableLockException;

public final class StatefulDisplay
    implements StateEditor
{
    /**
     * Offers a single default option and uses the unset value as the marker that setValue and
     * clearValue treat as clearing.
     */
    public static StatefulDisplay create(ElementManager manager, ManagedComponent component)
    {
        return new StatefulDisplay(manager, component, new Object[] {
            PrimaryState.DEFAULT_OPTION
        }, PrimaryState.UNSET_VALUE);
    }

    public StatefulDisplay(ElementManager manager, ManagedComponent component, Object options[], Object obj)
    {
        // All three states start as NONE. The first refreshView therefore clears the shown value
        // and hides both the pending and committed markers.
        refreshing = false;
        pendingState = PrimaryState.NONE;
        committedState = PrimaryState.NONE;
        displayedState = PrimaryState.NONE;
        Arguments.requireNonNull(manager, component, options, obj);
        this.component = component;
        undefinedValue = obj;
        ObjectComboModel optionsModel = new ObjectComboModel(Arrays.asList(options));
        view = new StateView(optionsModel, undefinedValue);
        view.setSelectionHandler(new ViewSelectionHandler(this));
        view.setCommitHandler(new ViewCommitHandler(this));
        manager.addComponentListener(listener, this.component);
        refreshView();
    }

    public final Component getView()
    {
        return view;
    }

    public final synchronized boolean isRefreshing()
    {
        return refreshing;
    }

    private synchronized void setRefreshing(boolean flag)
    {
        refreshing = flag;
    }

    /**
     * Switches back to the committed state without copying pending into it, so an uncommitted edit
     * stops being shown even though pendingState still holds it.
     */
    public final void endUpdate()
    {
        setRefreshing(false);
        updateState();
        refreshView();
    }

    /**
     * After this, reads see the newly committed state. Neither updateState nor any listener runs
     * here.
     */
    public final synchronized void commit()
    {
        committedState = pendingState;
        setRefreshing(false);
        view.markCommitted();
    }

    /**
     * Null listeners are ignored, and the set drops duplicates.
     */
    public final void addListener(DisplayChangeListener displayListener)
    {
        if(displayListener == null)
            return;
        listeners.add(displayListener);
    }

    private void notifyListeners()
    {
        // Each display listener receives this display. The listeners sit in a HashSet, so their
        // call order is not defined.
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((DisplayChangeListener)iterator.next()).displayChanged(this));
    }

    public final void clearValue()
    {
        setValue(undefinedValue);
    }

    /**
     * Reads under a read lock and keeps the current pending value. If the lock fails, only the
     * view is redrawn; the refreshing flag and the listeners are left untouched.
     */
    public final void load()
    {
        try
        {
            ComponentTable table = new ComponentTable();
            pendingState = new PrimaryState(component, table.acquireReadLock(), pendingState.getValue());
            table.release();
        }
        catch(ComponentTableLockException e)
        {
            refreshView();
            return;
        }
        setRefreshing(true);
        updateState();
        refreshView();
        notifyListeners();
    }

    /**
     * The marker is compared by identity, so only the exact object given at construction clears.
     * The clear takes no lock and records lock value 0. An equal but different object goes down
     * the write-lock path instead.
     */
    public final void setValue(Object obj)
    {
        if(obj != undefinedValue)
        {
            boolean flag = refreshing;
            try
            {
                // Refreshing is set before the lock attempt, which is why the catch restores the
                // saved flag.
                setRefreshing(true);
                ComponentTable table = new ComponentTable();
                pendingState = new PrimaryState(component, table.acquireWriteLock(), obj);
                table.release();
            }
            catch(ComponentTableLockException e)
            {
                setRefreshing(flag);
                refreshView();
                return;
            }
        } else
        {
            pendingState = new PrimaryState(component, 0, undefinedValue);
            setRefreshing(true);
        }
        updateState();
        refreshView();
        notifyListeners();
    }

    /**
     * State listeners fire only when the visible state differs, by sameAs, from the last one
     * announced, so repeating the same state stays silent.
     */
    final void updateState()
    {
        PrimaryState candidate = isRefreshing() ? pendingState : committedState;
        if(!candidate.sameAs(displayedState))
        {
            displayedState = candidate;
            for(Iterator iterator = changeListeners.iterator(); iterator.hasNext(); ((StateChangeListener)iterator.next()).stateChanged());
        }
    }

    public final boolean isEmpty()
    {
        if(isRefreshing())
            return pendingState.isEmpty();
        else
            return committedState.isEmpty();
    }

    public final void addStateListener(StateChangeListener stateListener)
    {
        changeListeners.add(stateListener);
    }

    public final PrimaryState getState()
    {
        if(isRefreshing())
            return pendingState;
        else
            return committedState;
    }

    /**
     * Updates three parts of the view independently: the value from the active state, the pending
     * marker only while refreshing, and the committed marker once a commit has happened.
     */
    public final void refreshView()
    {
        PrimaryState state = getState();
        // An empty state and the NONE sentinel, compared by identity, both clear the shown value.
        if(state.isEmpty() || state == PrimaryState.NONE)
            view.clearValue();
        else
            view.showValue(state.getValue());
        PrimaryState pending = pendingState;
        if(!isRefreshing() || pending == PrimaryState.NONE)
            view.hidePending();
        else
        if(pending.isEmpty())
            view.showPendingClear(pending.getLockTime());
        else
            view.showPending(pending.getLockOwner(), pending.getLockTime(), pending.getLockDetails());
        PrimaryState committed = committedState;
        if(committed == PrimaryState.NONE)
            view.hideCommitted();
        else
        if(committed.isEmpty())
            view.showCommittedClear();
        else
            view.showCommitted(committed.getLockOwner(), committed.getLockTime(), committed.getLockDetails());
    }

    final StateView view;
    final ManagedComponent component;
    private final Object undefinedValue;
    private final Set listeners = new HashSet();
    private final Set changeListeners = new HashSet();
    private final ElementStateListener listener = new ElementStateListener(this);
    private boolean refreshing;
    private PrimaryState pendingState;
    PrimaryState committedState;
    private PrimaryState displayedState;

}
