/*
 * Screen condition that is true only when the update installation is not confirmed and the
 * installation type id is not 6710.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_120 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallerScreen screen) throws Exception
   {
       // Either test alone makes the result false: a confirmed update, or type 6710, fails the
       // condition.
       return !(context.getBooleanVariable("sys.confirmedUpdateInstallation")) &&
           !"6710".equals(context.getVariable("sys.installationTypeId"));
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallerScreen) args[1]));
   }
}
