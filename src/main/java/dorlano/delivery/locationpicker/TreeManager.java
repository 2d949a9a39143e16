/*
 * Builds a tree of EntryNode objects from a flat list, installs the context menu and right-click
 * handling on a JTree, and reports the selected entry together with its full path. setEntries must
 * run before buildTree or getSelectedEntry. The root is the first entry whose parent id is -1. The
 * forwarding methods at the end do nothing until install has created the menu.
 */
package dorlano.delivery.locationpicker;

import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import tmtemplate.Controller;

public final class TreeManager
{
  private List entries= null;
  /**
   * Package-visible so TreeMouseListener can show it; null until install runs.
   */
  TreeContextMenu contextMenu;

  public final DefaultMutableTreeNode buildTree()
  {
    // Returns placeholder nodes instead of failing when there is no list or no root entry.
    if (entries==null) return new DefaultMutableTreeNode("items not defined");
    EntryNode root= null;
    for(EntryNode node:(List<EntryNode>)entries)
    {
      if (node.getParentId()==-1)
      {
        root= node; break;
      }
    }
    if (root==null) return new DefaultMutableTreeNode("root not defined");
    attachChildren(root);
    return root;
  }
  
  /**
   * Scans the whole list for each node, so children keep list order; for example entries (id 1,
   * parent -1), (2, 1), (3, 2) give the chain 1, 2, 3.
   */
  private void attachChildren(EntryNode root)
  {
    for(EntryNode node:(List<EntryNode>)entries)
    {
      if (node.getParentId()==root.getId())
      {
        root.add(node);
        attachChildren(node);
      }
    }
  }

  public final void setEntries(List entries)
  {
    this.entries=entries;
  }
  
  public final void install(JTree tree, Controller controller)
  {
    contextMenu= new TreeContextMenu(tree, controller);
    tree.addMouseListener(new TreeMouseListener(this, tree));
  }
  
  /**
   * getRowCount is re-read on each pass, so rows revealed by an expansion are expanded too.
   */
  public static void expandAll(JTree tree)
  {
    for(int row=0;row<tree.getRowCount();row++) tree.expandRow(row);
  }

  public final EntryNode getSelectedEntry(JTree tree)
  {
    EntryNode root= null;
    for(EntryNode node:(List<EntryNode>)entries)
    {
      if (node.getParentId()==-1)
      {
        root= node; break;
      }
    }
    // The root's description is just its name, for example "Hall".
    root.setDescription(root.getName());
    TreePath[] paths= tree.getSelectionPaths();
    // With no selection or several selected nodes, the root is returned.
    if (paths==null|| paths.length!=1) return root;
    TreePath path= paths[0];           
    DefaultMutableTreeNode selectedTreeNode= 
      (DefaultMutableTreeNode)path.getLastPathComponent();
    if (selectedTreeNode instanceof EntryNode)
    {
      EntryNode selectedNode= (EntryNode)selectedTreeNode;
      // The description becomes the path from the root, for example root "Hall", child "Shelf A"
      // and grandchild "3" give "Hall→Shelf A→3".
      selectedNode.setDescription(buildPath(selectedNode));
      return selectedNode;
    }
    else
    {
      return root;
    }
  }
  
  /**
   * buildPath and pathOf recurse up through the parents; a missing parent or one that is not an
   * EntryNode ends the path.
   */
  private String buildPath(EntryNode node)
  {
    String parent= pathOf(node.getParent());
    String me= node.getName();
    if (parent.length()>0) return parent+ "\u2192"+me;
    return me;
  }
  
  private String pathOf(TreeNode node)
  {
    if (node==null) return "";
    if (node instanceof EntryNode)
    {
      EntryNode enode= (EntryNode)node;
      return buildPath(enode);
    }
    return "";
  }
  
  public final void enableDelete()
  {
    if (contextMenu!=null) contextMenu.enableDelete();
  }
  
  public final void disableDelete()
  {
    if (contextMenu!=null) contextMenu.disableDelete();
  }
  
  public final void enableEditing()
  {
    if (contextMenu!=null) contextMenu.enableEditing();
  }
  
  public final void disableEditing()
  {
    if (contextMenu!=null) contextMenu.disableEditing();
  }
  
  public final void addEntry()
  {
    if (contextMenu!=null) contextMenu.addEntry();
  }
  
  public final void renameEntry()
  {
    if (contextMenu!=null) contextMenu.renameEntry();
  }
  
  public final void deleteEntry()
  {
    if (contextMenu!=null) contextMenu.deleteEntry();
  }
}
