// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.reiter;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

/** Edit tabs opened from a list: openTabs holds the open editors in tab order after the fixed tabs. */
public class TmTabReiter
{
    /** adds the editor as a closable tab, or selects the tab already open for the same row */
    public static void openTab(Controller controller, DataboxZeile zeile, List openTabs, JTabbedPane tabbedPane, InterfacePanel_Edit panel, int fixedTabs)
    {
        if (zeile != null)
        {
            for (Object o : openTabs)
            {
                InterfacePanel_Edit offen = (InterfacePanel_Edit) o;
                if (offen.getObj() != null && offen.getObj().getId() == zeile.getId())
                {
                    tabbedPane.setSelectedComponent(offen.getPanel());
                    return;
                }
            }
        }
        openTabs.add(panel);
        panel.setObjToGui(zeile);
        String titel = zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
        tabbedPane.addTab(titel, panel.getPanel());
        int index = tabbedPane.indexOfComponent(panel.getPanel());
        JPanel kopf = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        kopf.setOpaque(false);
        kopf.add(new JLabel(titel));
        JButton zu = new JButton("x");
        zu.setMargin(new java.awt.Insets(0, 3, 0, 3));
        zu.setToolTipText(controller.s("schliessen"));
        zu.addActionListener(e -> schliessen(tabbedPane, panel));
        kopf.add(zu);
        tabbedPane.setTabComponentAt(index, kopf);
        panel.getPanel().registerKeyboardAction(e -> schliessen(tabbedPane, panel), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        tabbedPane.setSelectedIndex(index);
    }

    /** ESC/close: ask when there is something to save, then close the tab */
    public static void schliessen(JTabbedPane tabbedPane, InterfacePanel_Edit panel)
    {
        if (!panel.tabEscFragen())
        {
            int antwort = JOptionPane.showConfirmDialog(tabbedPane, panel.tabFrageMess(), panel.tabFrageTitle(), JOptionPane.YES_NO_CANCEL_OPTION);
            if (antwort == JOptionPane.YES_OPTION)
            {
                if (!panel.tabEscClickSave())
                {
                    return;
                }
            }
            else if (antwort == JOptionPane.NO_OPTION)
            {
                panel.tabEscClickCancel();
            }
            else
            {
                return;
            }
        }
        int index = tabbedPane.indexOfComponent(panel.getPanel());
        if (index >= 0)
        {
            panel.tabClose(index);
            tabbedPane.remove(index);
        }
    }

    public static void refreshTabName(Component comp, String name, JTabbedPane tabbedPane)
    {
        int index = tabbedPane.indexOfComponent(comp);
        if (index < 0)
        {
            return;
        }
        tabbedPane.setTitleAt(index, name);
        Component kopf = tabbedPane.getTabComponentAt(index);
        if (kopf instanceof JPanel && ((JPanel) kopf).getComponent(0) instanceof JLabel)
        {
            ((JLabel) ((JPanel) kopf).getComponent(0)).setText(name);
        }
    }

    /** closes the tabs that edit the deleted row */
    public static void deleteObjGui(DataboxZeile zeile, List openTabs, JTabbedPane tabbedPane, int fixedTabs)
    {
        for (int i = openTabs.size() - 1; i >= 0; i--)
        {
            InterfacePanel_Edit offen = (InterfacePanel_Edit) openTabs.get(i);
            if (offen.getObj() != null && offen.getObj().getId() == zeile.getId())
            {
                int index = tabbedPane.indexOfComponent(offen.getPanel());
                openTabs.remove(i);
                if (index >= 0)
                {
                    tabbedPane.remove(index);
                }
            }
        }
    }
}
