// Stand-in for a view handler marker interface.
package view;

public interface ViewHandler {
}
