/*
 * Chooses the program group name: for installation type id 6710 a fixed prefix joined to
 * sys.fullName, otherwise the sys.programGroupName variable.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_127 extends Script
{
   private static final long serialVersionUID = 1;

   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       if ("6710".equals(context.getVariable("sys.installationTypeId"))) {
           // The Java literal yields a single backslash between the fixed prefix and sys.fullName,
           // which is read as a compiler variable rather than an installer variable.
           return "Vendor\\" + context.getCompilerVariable("sys.fullName");
       } else {
           return context.getVariable("sys.programGroupName");
       }
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
