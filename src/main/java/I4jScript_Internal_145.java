/*
 * Condition taking only the installer context: true when the media file name contains "-p4j7" and
 * the installTestServer variable is true.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_145 extends Script
{
   private static final long serialVersionUID = 1;

   private boolean eval(final InstallerContext context) throws Exception
   {
       // sys.mediaFile must hold a String, since it is cast and searched before the other operand
       // is read; the match is a case-sensitive substring test.
       return ((String) context.getVariable("sys.mediaFile")).contains("-p4j7") && context.getBooleanVariable("installTestServer");
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0]));
   }
}
