// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.vorlagen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmString;

/** Document templates (name, text) kept in the store; defaults registered by the program. */
public class DataVorlagen
{
    private final Connection con;

    public DataVorlagen(Connection con)
    {
        this.con = con;
    }

    /** registers the defaults; a template already stored (maybe edited by the user) is kept */
    public void initVorlagen(Controller controller, List<TmString> vorlagen)
    {
        for (TmString v : vorlagen)
        {
            if (getVorlageTxt(v.get(0)) == null)
            {
                setVorlageTxt(v.get(0), v.get(1));
            }
        }
    }

    public String getVorlageTxt(String name)
    {
        try (PreparedStatement ps = con.prepareStatement("SELECT TEXT FROM VORLAGE WHERE NAME=?"))
        {
            ps.setString(1, name);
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

    public void setVorlageTxt(String name, String text)
    {
        try (PreparedStatement ps = con.prepareStatement("MERGE INTO VORLAGE (NAME, TEXT) KEY (NAME) VALUES (?, ?)"))
        {
            ps.setString(1, name);
            ps.setString(2, text);
            ps.executeUpdate();
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException(ex);
        }
    }
}
