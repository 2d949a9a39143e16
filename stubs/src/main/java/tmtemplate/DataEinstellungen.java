// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Settings (name, value) kept in one table of the store. */
public class DataEinstellungen
{
    private final Connection con;
    private final String tabelle;

    public DataEinstellungen(Connection con, String tabelle)
    {
        this.con = con;
        this.tabelle = tabelle;
    }

    public String getEinstellung(String key)
    {
        try (PreparedStatement ps = con.prepareStatement("SELECT WERT FROM " + tabelle + " WHERE NAME=?"))
        {
            ps.setString(1, key);
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? rs.getString(1) : null;
            }
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }

    public void setEinstellung(String key, String value)
    {
        try (PreparedStatement ps = con.prepareStatement("MERGE INTO " + tabelle + " (NAME, WERT) KEY (NAME) VALUES (?, ?)"))
        {
            ps.setString(1, key);
            ps.setString(2, value);
            ps.executeUpdate();
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }
}
