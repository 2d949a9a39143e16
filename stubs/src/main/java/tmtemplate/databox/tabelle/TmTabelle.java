// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.databox.tabelle;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

/** Binds a JTable to a table of the data. */
public class TmTabelle
{
    public static TabellenModell setTabMod(Controller controller, int tabNr, int tabNrTyp, JTable table, PanelEinstellungListe_Filter_BenDef filter)
    {
        TabellenModell model = new TabellenModell(controller, tabNr, tabNrTyp, filter);
        table.setModel(model);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setBreiten(table, model);
        return model;
    }

    /** widths and alignment of the columns as defined */
    static void setBreiten(JTable table, TabellenModell model)
    {
        DefaultTableCellRenderer rechts = new DefaultTableCellRenderer();
        rechts.setHorizontalAlignment(SwingConstants.RIGHT);
        for (int i = 0; i < table.getColumnCount() && i < model.getColumnCount(); i++)
        {
            TableColumn c = table.getColumnModel().getColumn(i);
            c.setPreferredWidth(model.getSpalte(i).breite);
            if (model.getSpalte(i).ausrichtung == 4)
            {
                c.setCellRenderer(rechts);
            }
        }
    }

    /** popup to show/hide the columns; attached to the button when one is given */
    public static JPopupMenu initEinstPopup(Controller controller, JButton button, int tabNr, int tabNrTyp, TabellenModell model, JTable table)
    {
        JPopupMenu popup = new JPopupMenu();
        for (int i = 0; i < model.getAlleSpalten().size(); i++)
        {
            final int index = i;
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(controller.s(model.getAlleSpalten().get(i).name), model.isSichtbar(i));
            item.addActionListener(e -> {
                model.setSichtbar(index, item.isSelected());
                setBreiten(table, model);
            });
            popup.add(item);
        }
        if (button != null)
        {
            button.addActionListener(e -> popup.show(button, 0, button.getHeight()));
        }
        return popup;
    }

    /** reloads the rows and selects the row with the id of select (null: none) */
    public static void refreshTabelle(TabellenModell model, DataboxZeile select, JTable table)
    {
        model.laden();
        model.fireTableDataChanged();
        if (select != null)
        {
            int i = model.getIndex(select);
            if (i >= 0)
            {
                table.setRowSelectionInterval(i, i);
                table.scrollRectToVisible(table.getCellRect(i, 0, true));
            }
        }
    }

    /** right-click menu with the given buttons (and the column popup), double click = b3 */
    public static void setBE_und_DoppelClick(JTable table, JPopupMenu popup, JButton b1, String t1, JButton b2, String t2,
            JButton b3, String t3, JButton b4, String t4)
    {
        JPopupMenu menu = new JPopupMenu();
        JButton[] buttons = {b1, b2, b3};
        String[] texte = {t1, t2, t3};
        for (int i = 0; i < buttons.length; i++)
        {
            if (buttons[i] != null && texte[i] != null)
            {
                JButton b = buttons[i];
                JMenuItem item = new JMenuItem(texte[i]);
                item.addActionListener(e -> b.doClick());
                menu.add(item);
            }
        }
        if (popup != null && popup.getComponentCount() > 0)
        {
            JMenuItem item = new JMenuItem(t4 != null ? t4 : "...");
            item.addActionListener(e -> popup.show(table, 0, 0));
            menu.add(item);
        }
        table.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1 && b3 != null)
                {
                    b3.doClick();
                }
            }

            @Override
            public void mousePressed(MouseEvent e)
            {
                zeigen(e);
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
                zeigen(e);
            }

            private void zeigen(MouseEvent e)
            {
                if (e.isPopupTrigger() && menu.getComponentCount() > 0)
                {
                    int row = table.rowAtPoint(e.getPoint());
                    if (row >= 0 && !table.isRowSelected(row))
                    {
                        table.setRowSelectionInterval(row, row);
                    }
                    menu.show(table, e.getX(), e.getY());
                }
            }
        });
    }
}
