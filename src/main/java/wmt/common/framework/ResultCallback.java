/*
 * Receives the status and names of a finished model request.
 */
package wmt.common.framework;

interface ResultCallback
{
    void onResult(LoadStatus status, String[] names);
}
