/*
 * A tree node that carries a record id and its parent's id, which TreeManager uses to link a flat
 * list into a tree; a parent id of -1 marks the root.
 */
package dorlano.delivery.locationpicker;

import javax.swing.tree.DefaultMutableTreeNode;

public final class EntryNode extends DefaultMutableTreeNode
{
  private int id;
  private int parentId;
  private String name;
  /**
   * Starts empty; TreeManager.getSelectedEntry fills it with the node's arrow-joined path before
   * returning the node.
   */
  private String description="";
  
  public EntryNode(int id, int parentId, String shortName)
  {
    super(shortName);
    this.id=id;
    this.parentId= parentId;
    this.name=shortName;
  }
  
  public final int getParentId()
  {
    return parentId;
  }
  
  public final int getId()
  {
    return id;
  }
  
  public final String getName()
  {
    return name;
  }
  
  /**
   * Also replaces the user object, because the tree and HighlightRenderer display the user object,
   * not this field.
   */
  public final void setName(String newname)
  {
    this.name=newname;
    setUserObject(newname);
  }

  public final String getDescription()
  {
    return description;
  }

  public final void setDescription(String description)
  {
    this.description=description;
  }
}
