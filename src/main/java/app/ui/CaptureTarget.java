/*
 * Empty marker interface; it declares no methods for implementors to provide.
 */
package app.ui;

public
interface CaptureTarget
{
}
