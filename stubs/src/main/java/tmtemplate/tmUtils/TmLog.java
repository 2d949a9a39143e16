// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

public class TmLog
{
    public static void log(String s)
    {
        System.out.println(s);
    }
}
