// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate;

public class DataInstallation
{
    private final Installation installation;

    public DataInstallation(Installation installation)
    {
        this.installation = installation;
    }

    public Installation getInstallation()
    {
        return installation;
    }
}
