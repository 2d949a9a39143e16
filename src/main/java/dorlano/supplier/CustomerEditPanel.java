/*
 * Customer edit form built from four tab panels. setObjToGui keeps the row, settles rowId and
 * hands the row to all four tabs; the contact and features tabs also get rowId. setGuiToObj stamps
 * rowId onto the target row, then lets only the general and note tabs write their fields back.
 * sindEingabenKorrekt asks the general tab alone whether the input is valid.
 */
package dorlano.supplier;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Kunde anlegen / ändern: Allgemein, Kontaktdaten, Interne Notiz, Weitere Merkmale */
public final class CustomerEditPanel extends JPanel implements InterfacePanel_Edit
{
  private Controller controller;
  private DataboxZeile row;
  /**
   * Stays 0 until setObjToGui runs. setGuiToObj copies it onto the target row only when it is
   * non-zero, so a row saved before any load keeps its own id.
   */
  private int rowId = 0;
  /**
   * Set true only at the end of the constructor, once all four tabs exist; isFormInitialisiert
   * reports it.
   */
  private boolean formInitialized = false;

  private CustomerGeneralPanel generalPanel;
  private ContactPanel contactPanel;
  private NotePanel notePanel;
  private FeaturesPanel featuresPanel;
  private JTabbedPane tabbedPane = new JTabbedPane();

  public CustomerEditPanel(Controller controller)
  {
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 601, Short.MAX_VALUE));
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE));

    this.controller = controller;

    generalPanel = new CustomerGeneralPanel(controller);
    tabbedPane.add(CustomerGeneralPanel.generalTitle, generalPanel);
    contactPanel = new ContactPanel(controller);
    tabbedPane.add(ContactPanel.contactTitle, contactPanel);
    notePanel = new NotePanel(controller);
    tabbedPane.add(NotePanel.title, notePanel);
    featuresPanel = new FeaturesPanel(controller);
    tabbedPane.add(FeaturesPanel.title, featuresPanel);

    formInitialized = true;
  }

  @Override
  public String getPanelTitelEdit()
  {
    return controller.s("aendern");
  }

  @Override
  public String getPanelTitelNew()
  {
    return controller.s("anlegen");
  }

  @Override
  public void setObjToGui(DataboxZeile dbz)
  {
    this.row = dbz;
    // A null row means a new customer: the id is taken from a fresh DTO, so the contact and
    // features tabs receive an id even though no row exists yet, and setGuiToObj later stamps that
    // same id onto the saved row.
    if (dbz == null)
      rowId = controller.newDto().getId();
    else
      rowId = dbz.getId();
    generalPanel.loadRow(dbz);
    contactPanel.fillPanels(dbz, rowId);
    notePanel.load(dbz);
    featuresPanel.populate(dbz, rowId);
  }

  @Override
  public void setGuiToObj(DataboxZeile dbz)
  {
    if (rowId != 0)
      dbz.setId(rowId);
    generalPanel.saveToRow(dbz);
    notePanel.save(dbz);
  }

  @Override
  public boolean sindEingabenKorrekt()
  {
    return generalPanel.checkInput();
  }

  @Override
  public JPanel getPanel()
  {
    return this;
  }

  @Override
  public boolean tabEscFragen()
  {
    return false;
  }

  @Override
  public String tabFrageTitle()
  {
    return controller.s("bestaetigung");
  }

  @Override
  public String tabFrageMess()
  {
    return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
  }

  @Override
  public boolean tabEscClickSave()
  {
    return true;
  }

  @Override
  public void tabEscClickCancel()
  {
  }

  @Override
  public void feldeGeaendert(int feld)
  {
  }

  @Override
  public boolean isFormInitialisiert()
  {
    return formInitialized;
  }

  @Override
  public void tabClose(int index)
  {
  }

  @Override
  public DataboxZeile getObj()
  {
    return row;
  }

  @Override
  public void setEnterKeyListener(IListener listener)
  {
  }
}
