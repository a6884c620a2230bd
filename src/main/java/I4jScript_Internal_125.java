/*
 * Returns a platform label: "64bit" on Windows Vista or Windows 7, "MAC" on macOS, and an empty
 * string on all other systems.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_125 extends Script
{
   private static final long serialVersionUID = 1;

   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       // The Windows checks come first, so the macOS test is reached only when neither Windows
       // version matches.
       return com.install4j.api.Util.isWindowsVista() || com.install4j.api.Util.isWindows7() ? "64bit" :
           (com.install4j.api.Util.isMacOS()) ? "MAC" : "";
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
