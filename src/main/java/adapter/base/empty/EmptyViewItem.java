/*
 * Empty marker type with no fields or methods, carrying no data.
 */
package adapter.base.empty;

public class EmptyViewItem {

}
