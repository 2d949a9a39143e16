// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Array;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenSortierungen;
import tmtemplate.databox.tabelle.TabellenSpalten;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.vorlagen.DataVorlagen;

/**
 * The numbered tables, kept in an embedded H2 database in the data folder:
 * ZEILE (table number, id, string columns), written through on every add/update/remove.
 */
public class Data
{
    private static Connection letzteVerbindung;

    private final Connection con;
    private final Map<Integer, DataboxTabelle> tabellen = new HashMap<>();
    private final TabellenSpalten tabellenSpalten = new TabellenSpalten(this);
    private final TabellenSortierungen tabellenSortierungen = new TabellenSortierungen(this);
    private final DataEinstellungen einstellungen;
    private final DataEinstellungen dbEinstellungen;
    private final DataVorlagen dataVorlagen;
    private final DataInstallation installation;

    public Data(String datenbankName)
    {
        try
        {
            new File(TmTemplate.DATA_PFAD).mkdirs();
            con = DriverManager.getConnection("jdbc:h2:" + new File(TmTemplate.DATA_PFAD, datenbankName).getAbsolutePath(), "sa", "");
            try (Statement st = con.createStatement())
            {
                st.execute("CREATE TABLE IF NOT EXISTS ZEILE (TABNR INT, ID INT, SPALTEN VARCHAR ARRAY, PRIMARY KEY (TABNR, ID))");
                st.execute("CREATE TABLE IF NOT EXISTS DEFINITION (ART VARCHAR, TABNR INT, TABNRTYP INT, VERSION VARCHAR, INHALT VARCHAR, PRIMARY KEY (ART, TABNR, TABNRTYP))");
                st.execute("CREATE TABLE IF NOT EXISTS EINSTELLUNG (NAME VARCHAR PRIMARY KEY, WERT VARCHAR)");
                st.execute("CREATE TABLE IF NOT EXISTS DB_EINSTELLUNG (NAME VARCHAR PRIMARY KEY, WERT VARCHAR)");
                st.execute("CREATE TABLE IF NOT EXISTS VORLAGE (NAME VARCHAR PRIMARY KEY, TEXT VARCHAR)");
            }
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
        letzteVerbindung = con;
        einstellungen = new DataEinstellungen(con, "EINSTELLUNG");
        dbEinstellungen = new DataEinstellungen(con, "DB_EINSTELLUNG");
        dataVorlagen = new DataVorlagen(con);
        int starts = TmUtils.pars(dbEinstellungen.getEinstellung("installation.starts"), 0) + 1;
        dbEinstellungen.setEinstellung("installation.starts", starts + "");
        installation = new DataInstallation(new Installation(starts));
    }

    /** the connection of the store opened last (DtoUtilsH2) */
    public static Connection getVerbindung()
    {
        return letzteVerbindung;
    }

    public static void kopieDatei_nach_DataVerz(Class<?> resourceAnchor, String resourceDir, String fileName)
    {
        try (InputStream in = resourceAnchor.getResourceAsStream(resourceDir + fileName))
        {
            if (in == null)
            {
                TmLog.log("missing resource " + resourceDir + fileName);
                return;
            }
            Files.copy(in, new File(TmTemplate.DATA_PFAD, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (Exception ex)
        {
            TmLog.log(ex.toString());
        }
    }

    public DataboxTabelle getTabelle(int tabNr, int tabNrTyp)
    {
        DataboxTabelle tabelle = tabellen.get(tabNr);
        if (tabelle == null)
        {
            tabelle = new DataboxTabelle(tabNr);
            try (PreparedStatement ps = con.prepareStatement("SELECT ID, SPALTEN FROM ZEILE WHERE TABNR=? ORDER BY ID"))
            {
                ps.setInt(1, tabNr);
                try (ResultSet rs = ps.executeQuery())
                {
                    while (rs.next())
                    {
                        DataboxZeile z = new DataboxZeile();
                        z.setId(rs.getInt(1));
                        Object[] werte = (Object[]) rs.getArray(2).getArray();
                        for (int i = 0; i < werte.length; i++)
                        {
                            z.set(i, (String) werte[i]);
                        }
                        tabelle.getZeilen().add(z);
                    }
                }
            }
            catch (SQLException ex)
            {
                throw new IllegalStateException(ex);
            }
            tabellen.put(tabNr, tabelle);
        }
        return tabelle;
    }

    public void add(int tabNr, DataboxZeile zeile)
    {
        DataboxTabelle tabelle = getTabelle(tabNr, 0);
        int id = 0;
        boolean belegt = false;
        for (DataboxZeile z : tabelle.getZeilen())
        {
            id = Math.max(id, z.getId());
            belegt = belegt || z.getId() == zeile.getId();
        }
        if (!tabelle.isNichtPersistieren())
        {
            id = Math.max(id, naechsteId(con, tabNr) - 1);
        }
        // a row from newDto() keeps its id (editors use it for their child rows before saving)
        if (zeile.getId() == 0 || belegt)
        {
            zeile.setId(Math.max(id, letzteNeueId) + 1);
        }
        letzteNeueId = Math.max(letzteNeueId, zeile.getId());
        tabelle.getZeilen().add(zeile);
        if (!tabelle.isNichtPersistieren())
        {
            schreibe(con, tabNr, zeile);
        }
    }

    public void updateTabelle(int tabNr, DataboxZeile zeile)
    {
        DataboxTabelle tabelle = getTabelle(tabNr, 0);
        java.util.List<DataboxZeile> zeilen = tabelle.getZeilen();
        for (int i = 0; i < zeilen.size(); i++)
        {
            if (zeilen.get(i).getId() == zeile.getId())
            {
                zeilen.set(i, zeile);
            }
        }
        if (!tabelle.isNichtPersistieren())
        {
            schreibe(con, tabNr, zeile);
        }
    }

    public void remove(int tabNr, DataboxZeile zeile)
    {
        DataboxTabelle tabelle = getTabelle(tabNr, 0);
        tabelle.getZeilen().removeIf(z -> z.getId() == zeile.getId());
        if (!tabelle.isNichtPersistieren())
        {
            try (PreparedStatement ps = con.prepareStatement("DELETE FROM ZEILE WHERE TABNR=? AND ID=?"))
            {
                ps.setInt(1, tabNr);
                ps.setInt(2, zeile.getId());
                ps.executeUpdate();
            }
            catch (SQLException ex)
            {
                throw new IllegalStateException(ex);
            }
        }
    }

    public void removeTabAusTabellen(DataboxTabelle tabelle)
    {
        tabellen.remove(tabelle.getTabNr());
    }

    public TabellenSpalten getTabellenSpalten()
    {
        return tabellenSpalten;
    }

    public TabellenSortierungen getTabellenSortierungen()
    {
        return tabellenSortierungen;
    }

    public DataVorlagen getDataVorlagen()
    {
        return dataVorlagen;
    }

    public DataEinstellungen getEinstellungen()
    {
        return einstellungen;
    }

    /** settings kept for the database (Controller.get/setDBEinstellung) */
    public DataEinstellungen getDBEinstellungen()
    {
        return dbEinstellungen;
    }

    public DataInstallation getInstallation()
    {
        return installation;
    }

    private int letzteNeueId = -1;

    /** a fresh id above every id stored or handed out so far: Controller.newDto() gives it to each new row */
    public int neueId()
    {
        if (letzteNeueId < 0)
        {
            try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery("SELECT COALESCE(MAX(ID), 0) FROM ZEILE"))
            {
                rs.next();
                letzteNeueId = rs.getInt(1);
            }
            catch (SQLException ex)
            {
                throw new IllegalStateException(ex);
            }
        }
        return ++letzteNeueId;
    }

    /** next free id of a stored table */
    public static int naechsteId(Connection con, long tabNr)
    {
        try (PreparedStatement ps = con.prepareStatement("SELECT COALESCE(MAX(ID), 0) + 1 FROM ZEILE WHERE TABNR=?"))
        {
            ps.setLong(1, tabNr);
            try (ResultSet rs = ps.executeQuery())
            {
                rs.next();
                return rs.getInt(1);
            }
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }

    /** writes (insert or replace) one row */
    public static void schreibe(Connection con, long tabNr, DataboxZeile zeile)
    {
        try (PreparedStatement ps = con.prepareStatement("MERGE INTO ZEILE (TABNR, ID, SPALTEN) KEY (TABNR, ID) VALUES (?, ?, ?)"))
        {
            Array werte = con.createArrayOf("VARCHAR", zeile.getSpalten());
            ps.setLong(1, tabNr);
            ps.setInt(2, zeile.getId());
            ps.setArray(3, werte);
            ps.executeUpdate();
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }

    /** {version, content} of a stored column/sort definition, null when none */
    public String[] ladeDefinition(String art, int tabNr, int tabNrTyp)
    {
        try (PreparedStatement ps = con.prepareStatement("SELECT VERSION, INHALT FROM DEFINITION WHERE ART=? AND TABNR=? AND TABNRTYP=?"))
        {
            ps.setString(1, art);
            ps.setInt(2, tabNr);
            ps.setInt(3, tabNrTyp);
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? new String[]{rs.getString(1), rs.getString(2)} : null;
            }
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }

    public void speichereDefinition(String art, int tabNr, int tabNrTyp, String version, String inhalt)
    {
        try (PreparedStatement ps = con.prepareStatement("MERGE INTO DEFINITION (ART, TABNR, TABNRTYP, VERSION, INHALT) KEY (ART, TABNR, TABNRTYP) VALUES (?, ?, ?, ?, ?)"))
        {
            ps.setString(1, art);
            ps.setInt(2, tabNr);
            ps.setInt(3, tabNrTyp);
            ps.setString(4, version);
            ps.setString(5, inhalt);
            ps.executeUpdate();
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }
}
