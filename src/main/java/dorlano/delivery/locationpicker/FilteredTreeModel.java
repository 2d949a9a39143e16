/*
 * Shows a wrapped TreeModel through a text filter, so a JTree sees only children whose own text or
 * any descendant's text contains the filter string. Child lookup, child count and child index are
 * recomputed on every call by scanning the wrapped model's children and testing each one with
 * matchesFilter. Root, leaf state, value edits and listeners go straight to the wrapped model. The
 * filter starts empty, and every string contains the empty string, so all nodes show until
 * setFilterText is called.
 */
package dorlano.delivery.locationpicker;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class FilteredTreeModel extends DefaultTreeModel  {
    private TreeModel wrappedModel;
    private String filterText;

    public FilteredTreeModel(TreeModel wrappedModel) {
        // The superclass gets the wrapped root cast to TreeNode, so a root of any other type
        // throws ClassCastException here.
        super((TreeNode)wrappedModel.getRoot()); // Call the superclass constructor
        this.wrappedModel = wrappedModel;
        this.filterText = "";
    }
    
    public TreeModel getWrappedModel() {
    	return this.wrappedModel;
    }

    /**
     * Only stores the text and fires no tree event; a null value would make contains in
     * matchesFilter throw.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    

    // A node matches if its text or the text of any descendant contains the filter
    private boolean matchesFilter(Object node, String filterText) {
        // The test is case-sensitive, and the loop below does not stop at the first hit, so every
        // descendant of the node is visited.
        boolean matches = node.toString().contains(filterText);
        int childCount = wrappedModel.getChildCount(node);
        for (int i = 0; i < childCount; i++) {
            matches |= matchesFilter(wrappedModel.getChild(node, i), filterText);
        }
        return matches;
    }

    // Tree model methods working on the wrapped TreeModel, showing only matching children
    @Override
    public Object getRoot() {
        return wrappedModel.getRoot();
    }

    @Override
    public Object getChild(Object parent, int index) {
    	// Counts only matching children in wrapped order: with children [X, Y, Z] where only X and
    	// Z match, index 1 returns Z. An index past the visible count returns null.
    	int visibleIndex = 0;
        int childCount = wrappedModel.getChildCount(parent);
        for (int i = 0; i < childCount; i++) {
            Object child = wrappedModel.getChild(parent, i);
            if (matchesFilter(child, filterText)) {
                if (visibleIndex == index) {
                    return child;
                }
                visibleIndex++;
            }
        }
        return null;
    }

    @Override
    public int getChildCount(Object parent) {
        int count = 0;
        int childCount = wrappedModel.getChildCount(parent);
        for (int i = 0; i < childCount; i++) {
            Object child = wrappedModel.getChild(parent, i);
            if (matchesFilter(child, filterText)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isLeaf(Object node) {
        return wrappedModel.isLeaf(node);
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
        wrappedModel.valueForPathChanged(path, newValue);
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
    	int visibleIndex = 0;
        int childCount = wrappedModel.getChildCount(parent);
        for (int i = 0; i < childCount; i++) {
            Object orgChild = wrappedModel.getChild(parent, i);
            if (matchesFilter(orgChild, filterText)) {
            	if(child.equals(orgChild)) return visibleIndex;
            	visibleIndex++;                
            }
        }
        // The child is absent or hidden by the filter.
        return -1;
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
        wrappedModel.addTreeModelListener(l);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
        wrappedModel.removeTreeModelListener(l);
    }
}
