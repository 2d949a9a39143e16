/*
 * Keeps the add, edit and delete buttons and the TreeManager's edit and delete flags in step with
 * the tree selection. Exactly one selected path enables all of them. Delete is then turned off
 * again for an EntryNode whose parent id is -1. No selection, or several selected paths, disables
 * all three buttons.
 */
package dorlano.delivery.locationpicker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

final class LocationPickerTreeSelectionListener implements PropertyChangeListener {
	private LocationPickerDialog dialog;

	LocationPickerTreeSelectionListener(LocationPickerDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Registered for every bound JTree property, so the selection is read again whenever any of
	 * them changes.
	 */
	@Override
	public final void propertyChange(PropertyChangeEvent evt) {
		// Get all tree nodes presently selected
	      TreePath[] selectedPaths = this.dialog.locationTree.getSelectionPaths();

	      if(selectedPaths!=null && selectedPaths.length==1) {
	    	  this.dialog.deleteButton.setEnabled(true);
	    	  this.dialog.addButton.setEnabled(true);
	    	  this.dialog.editButton.setEnabled(true);

	    	  if (this.dialog.treeManager!=null) {
	    		  this.dialog.treeManager.enableDelete();
	    		  this.dialog.treeManager.enableEditing();	    		  
	    	  }
	    	  
	    	  TreePath currentSelection = selectedPaths[0];
	    	  DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) currentSelection.getLastPathComponent();
	    	  // Selected nodes that are not EntryNode instances keep delete enabled.
	    	  if(currentNode instanceof EntryNode) {
	    		  EntryNode entryNode = (EntryNode) currentNode;
	    		  if(entryNode.getParentId()==-1) {
	    			  this.dialog.deleteButton.setEnabled(false);
	    			  if (this.dialog.treeManager!=null) {
			    		  this.dialog.treeManager.disableDelete();	    		  
			    	  }
			        }	    			    		 
	    	  }
	      } else {
	    	  this.dialog.deleteButton.setEnabled(false);
	    	  this.dialog.addButton.setEnabled(false);
	    	  this.dialog.editButton.setEnabled(false);
	    	  if (this.dialog.treeManager!=null) {
		    		  this.dialog.treeManager.disableDelete();
		    		  this.dialog.treeManager.disableEditing();	    		  
		      }	    	

	      }
		}
}
