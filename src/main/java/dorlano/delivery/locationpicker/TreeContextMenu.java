/*
 * Popup menu that edits a location tree backed by table 761 in the controller's data, where a row
 * stores the parent id in column 0 and the name in column 1. Add prompts for a name and inserts a
 * new row and child node under the selected EntryNode; rename rewrites column 1 and the node's
 * label. Delete refuses the root and any subtree referenced from table 760, asks for confirmation,
 * then removes the rows of the whole subtree before detaching the node. Menu items and the Insert
 * and Delete keys call the same public methods, and TreeManager switches items on and off.
 */
package dorlano.delivery.locationpicker;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmUtils;

public final class TreeContextMenu extends JPopupMenu
{
  private final Controller controller;
  private JMenuItem addItem;
  private JMenuItem deleteItem;
  private JMenuItem editItem;
  private final JTree tree;
  
  public TreeContextMenu(JTree tree, Controller controller)
  {
    this.controller=controller;
    this.tree=tree;
    
    // Attaching the key listener here lets Insert and Delete act on the tree without opening the
    // menu.
    this.tree.addKeyListener(new TreeKeyListener(this));
    
    addItem   = new JMenuItem(controller.s("hinzufuegen"));
    // Icons are loaded as resources from the classpath root, relative to the Controller class.
    addItem.setIcon(new ImageIcon(Controller.class.getResource("/add 24-24.png")));
    addItem.addActionListener(new AddActionListener(this));
    
    deleteItem= new JMenuItem(controller.s("loeschen"));
    deleteItem.setIcon(new ImageIcon(Controller.class.getResource("/delete_24-24.png")));
    deleteItem.addActionListener(new DeleteActionListener(this));
    
    editItem  = new JMenuItem(controller.s("aendern"));
    editItem.setIcon(new ImageIcon(Controller.class.getResource("/Edit 24-24.png")));
    editItem.addActionListener(new EditActionListener(this));

    add(addItem);
    add(editItem);
    add(deleteItem);
  }
  
  /**
   * Depth first: children's rows are removed before the node's own row. Only data rows are
   * touched; the caller detaches the tree node.
   */
  private void removeEntry(EntryNode node)
  {
    for(int i=0;i<node.getChildCount();i++)
    {
      EntryNode child= (EntryNode)node.getChildAt(i);
      removeEntry(child);
    }
    DataboxZeile delDto=null;
    // Linear search by id; the first matching row is removed, and a node without a row is passed
    // over silently.
    for(DataboxZeile dto:controller.getData().getTabelle(761, 0).getZeilen())
    {
      if (dto.getId()==node.getId())
      {
        delDto= dto; break;
      }
    }
    if (delDto!=null) controller.getData().remove(761, delDto);
  }

  public final void enableDelete()
  {
    deleteItem.setEnabled(true);
  }
  
  public final void disableDelete()
  {
    deleteItem.setEnabled(false);
  }
  
  public final void enableEditing()
  {
    addItem.setEnabled(true);
    editItem.setEnabled(true);
  }
  
  public final void disableEditing()
  {
    addItem.setEnabled(false);
    editItem.setEnabled(false);
  }
  
  public final void addEntry()
  {
    String name= JOptionPane.showInputDialog(controller.getGui(), controller.s("geben_sie_eine_neue_bezeichnung")+ ":");
    // Cancel yields null and an empty entry is rejected; both leave data and tree unchanged.
    if (name!=null && !name.equals(""))
    {
      TreePath selectionPath= TreeContextMenu.this.tree.getSelectionPath();
      // With no selection, the typed name is dropped even though the dialog was already shown.
      if (selectionPath==null) return;
      MutableTreeNode node= (MutableTreeNode)selectionPath.getLastPathComponent();
      if (node instanceof EntryNode)
      {
        EntryNode parentNode= (EntryNode)node;
        // The new node takes its id from the row after the row is added, so rename and delete can
        // later find the row by the node's id.
        DataboxZeile dto=controller.newDto();
        // The parent id is stored as text, for example "12" for a parent whose id is 12.
        dto.set(0, parentNode.getId()+"");
        dto.set(1, name);
        controller.getData().add(761,dto);
        
        EntryNode newNode= new EntryNode(dto.getId(), parentNode.getId(), dto.get(1));
        DefaultTreeModel treeModel=((DefaultTreeModel)tree.getModel());
        // Appending at index getChildCount makes the new node the last child; insertNodeInto
        // notifies the model's listeners.
        treeModel.insertNodeInto(newNode, node, node.getChildCount());
        tree.updateUI();
      }

      // getRowCount is re-read on each pass, so rows revealed by expanding are expanded as well
      // and the whole tree opens, whether or not a node was added.
      for(int row=0;row<tree.getRowCount();row++) tree.expandRow(row);
    }
  }
  
  public final void deleteEntry()
  {
    FilteredTreeModel treeModel=((FilteredTreeModel)tree.getModel());
        
    TreePath[] paths= tree.getSelectionPaths();
    // Acts only when exactly one path is selected; none or several selections do nothing.
    if (paths==null || paths.length!=1) return;
    TreePath path= paths[0];
            
    DefaultMutableTreeNode selectedTreeNode= 
      (DefaultMutableTreeNode)path.getLastPathComponent();
    if (selectedTreeNode instanceof EntryNode)
    {
      EntryNode selectedNode= (EntryNode)selectedTreeNode;
      // A parent id of -1 marks the root, which is never deleted.
      if (selectedNode.getParentId()==-1)
      {
        JOptionPane.showMessageDialog(controller.getGui(), 
          controller.s("dieser_eintrag_kann_nicht_geloescht_werden"), 
          controller.s("fehler"), 
          JOptionPane.ERROR_MESSAGE);              
        return;
      }
      // Checks the whole subtree, because deleting this node also removes the rows of all its
      // descendants.
      if (isReferenced(selectedNode)) 
      {
        JOptionPane.showMessageDialog(controller.getGui(), 
          controller.s("dieser_eintrag_kann_nicht_geloescht_werden"), 
          controller.s("fehler"), 
          JOptionPane.ERROR_MESSAGE);              
        return;
      }
      int dialogResult = JOptionPane.showConfirmDialog(null, 
        controller.s("wollen_sie_wirklich_folgenden_eintrag_loeschen")+ "\n\n\""+selectedNode.getName()+"\"", 
        controller.s("bestaetigung"),
          JOptionPane.YES_NO_OPTION);
      
      if(dialogResult != JOptionPane.YES_OPTION) return;
      
      // Data rows are removed first, then the node is detached from the model so the tree no
      // longer shows it.
      removeEntry(selectedNode);

      if (selectedTreeNode.getParent()!=null)treeModel.removeNodeFromParent(selectedTreeNode);
      tree.updateUI();
    }
  }
  
  
  /**
   * Returns true if any table 760 row refers to this node or to any descendant; table 760 is
   * scanned again for each node, so the cost grows with rows times subtree size.
   */
  private boolean isReferenced(EntryNode selectedNode)
  {
    for(DataboxZeile dto:controller.getData().getTabelle(760, 0).getZeilen())
    {
      // Column 11 is parsed with -1 given as the fallback and compared to the node id.
      int lagerplatzId= TmUtils.pars(dto.get(11), -1);
      if (lagerplatzId==selectedNode.getId()) return true;
    }
    for(int i=0;i< selectedNode.getChildCount();i++)
    {
      EntryNode child= (EntryNode)selectedNode.getChildAt(i);
      if (isReferenced(child)) return true;
    }
    return false;
  }
  
  public final void renameEntry()
  {    
    MutableTreeNode node= (MutableTreeNode)TreeContextMenu.this.tree
      .getSelectionPath().getLastPathComponent();
    if (node instanceof EntryNode)
    {
      EntryNode entryNode= (EntryNode)node;
      String name= JOptionPane.showInputDialog(controller.getGui(), controller.s("geben_sie_eine_neue_bezeichnung")+ ":", 
        entryNode.getName());
      if (name!=null && !name.equals(""))
      {
        DataboxZeile dto=null;
        for(DataboxZeile t:controller.getData().getTabelle(761, 0).getZeilen())
        {
          // Looks up the row by the node's id; without a matching row the rename is dropped before
          // the node is touched.
          if (t.getId()==entryNode.getId()) { dto= t; break; }
        }
        if (dto==null) return;
        // Column 1 holds the name; the changed row is written back through updateTabelle before
        // the node is renamed.
        dto.set(1, name);
        controller.getData().updateTabelle(761,dto);
        entryNode.setName(name);
        tree.updateUI();
        DefaultTreeModel treeModel=((DefaultTreeModel)tree.getModel());
        // reload(node) refreshes the node's display but collapses its subtree, so all rows are
        // expanded again.
        treeModel.reload(node);
        for(int row=0;row<tree.getRowCount();row++) tree.expandRow(row);
      }
    }
  }
}
