// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.PE_TAB;

/** Settings tab: the tree the subclass builds in createNodes() on the left, the chosen page on the right. */
public abstract class P extends JPanel
{
    public static String K_NAME = "Einstellungen";

    protected Controller controller;
    protected MyTreeNode topTreeNode;

    private final InterfaceOpenEinstellungenTab opener;
    private final List<MyTreeNode> seiten = new ArrayList<>();
    private final JTree tree;
    private final JPanel rechts = new JPanel(new BorderLayout());

    public P(Controller controller, InterfaceOpenEinstellungenTab opener, List treeList)
    {
        this.controller = controller;
        this.opener = opener;
        K_NAME = controller.s("einstellungen");
        tree = new JTree(createNodes());
        tree.setCellRenderer(new DefaultTreeCellRenderer()
        {
            @Override
            public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean exp, boolean leaf, int row, boolean focus)
            {
                super.getTreeCellRendererComponent(t, value, sel, exp, leaf, row, focus);
                if (value instanceof MyTreeNode && ((MyTreeNode) value).icon != null)
                {
                    setIcon(((MyTreeNode) value).icon);
                }
                return this;
            }
        });
        tree.addTreeSelectionListener(e -> {
            Object knoten = tree.getLastSelectedPathComponent();
            if (knoten instanceof MyTreeNode && ((MyTreeNode) knoten).panel != null)
            {
                rechts.removeAll();
                rechts.add(((MyTreeNode) knoten).panel, BorderLayout.CENTER);
                rechts.revalidate();
                rechts.repaint();
            }
        });
        for (int i = 0; i < tree.getRowCount(); i++)
        {
            tree.expandRow(i);
        }
        setLayout(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), rechts);
        split.setDividerLocation(250);
        add(split, BorderLayout.CENTER);
    }

    /** builds the tree, returns its top node */
    protected abstract DefaultMutableTreeNode createNodes();

    /** adds a group node */
    public MyTreeNode addEinstellungenPanelGroup(MyTreeNode parent, String name)
    {
        MyTreeNode node = new MyTreeNode(name);
        parent.add(node);
        return node;
    }

    /** adds a leaf showing the page; a list page (PE_TAB) is named and iconed by its config */
    public void addEinstellungenPanelGroup(MyTreeNode parent, JPanel panel)
    {
        String name = panel.getName();
        String icon = null;
        if (panel instanceof PE_TAB)
        {
            name = ((PE_TAB) panel).getConfig().getJtreeName();
            icon = ((PE_TAB) panel).getConfig().getJtreeIcon();
        }
        MyTreeNode node = new MyTreeNode(name);
        node.panel = panel;
        URL url = icon == null ? null : P.class.getResource("/" + icon);
        node.icon = url == null ? null : new ImageIcon(url);
        parent.add(node);
        seiten.add(node);
    }

    /** settings menu: one entry per page, opens the settings tab at that page */
    public JMenu getMenu()
    {
        JMenu menu = new JMenu(controller.s("einstellungen"));
        for (int i = 0; i < seiten.size(); i++)
        {
            final int idx = i;
            JMenuItem item = new JMenuItem(String.valueOf(seiten.get(i).getUserObject()));
            item.addActionListener(e -> opener.showEinstellungenTab(idx));
            menu.add(item);
        }
        return menu;
    }

    /** selects the idx-th page */
    public void selectInJTree1(int idx)
    {
        if (idx >= 0 && idx < seiten.size())
        {
            TreePath pfad = new TreePath(seiten.get(idx).getPath());
            tree.setSelectionPath(pfad);
            tree.scrollPathToVisible(pfad);
        }
    }
}
