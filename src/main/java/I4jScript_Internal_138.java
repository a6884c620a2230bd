/*
 * Action condition for desktop link creation: always true for installation type id 6710, otherwise
 * taken from the boolean variable createDesktopLinkAction.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_138 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       // For type 6710 the createDesktopLinkAction variable is never read, so any value stored in
       // it has no effect there.
       if ("6710".equals(context.getVariable("sys.installationTypeId"))) {
           return true;
       } else {
           return context.getBooleanVariable("createDesktopLinkAction");
       }
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
