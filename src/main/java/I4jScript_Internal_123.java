/*
 * Chooses a script file extension for the platform: "bat" on Windows and "sh" on every other
 * system.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_123 extends Script
{
   private static final long serialVersionUID = 1;

   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       // Every non-Windows platform, macOS included, takes the "sh" branch; a platform needing
       // another extension would need a further test here.
       return com.install4j.api.Util.isWindows() ? "bat" : "sh";
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
