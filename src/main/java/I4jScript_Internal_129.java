/*
 * Action condition that holds only when the installer runs on macOS, as reported by Util.isMacOS.
 */
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_129 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       return Util.isMacOS();
   }

   /**
    * The boolean is boxed through PrimitiveWrapper because evaluate must return an Object; the
    * action argument is cast but not used.
    */
   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
