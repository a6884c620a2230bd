/*
 * Picks the browser executable the installer uses as a side effect; the result is always an empty
 * string. Names in a fixed list are checked in order, and the first match goes to
 * GUIHelper.setBrowserExecutable; if none matches, that setter is not called.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.frontend.GUIHelper;
import com.install4j.runtime.installer.helper.InstallerUtil;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_139 extends Script
{
   private static final long serialVersionUID = 1;

   /*
   For GUI installations outside Windows and macOS, use the first of the common browsers found via "which"
   as the browser executable.
    */
   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       if (InstallerUtil.isUnattended() || InstallerUtil.isConsole() || InstallerUtil.isWindows() || InstallerUtil.isMacOS()) {
           return "";
       }

       // The array order is the priority: xdg-open is tried first, and a later entry is used only
       // when every earlier one was not found.
       String[] commonBrowsers = new String[]{"xdg-open", "firefox", "google-chrome", "chromium-browser", "opera",
           "konqueror", "epiphany", "mozilla", "netscape"};

       for (String browser: commonBrowsers) {
           Process process = Runtime.getRuntime().exec(new String[] {"which", browser});
           // waitFor blocks until which exits; exit code 0 means the name was found on the PATH,
           // and the process is destroyed whether or not it matched.
           int result = process.waitFor();
           process.destroy();
           if (result == 0) {
               GUIHelper.setBrowserExecutable(browser);
               return "";
           }
       }

       return "";
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
