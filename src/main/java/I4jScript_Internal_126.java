import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_126 extends Script
{
   private static final long serialVersionUID = 1;

   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       // If no preferred JRE is set, String.format writes the literal "null" into the path instead
       // of failing.
       String jrePath = (String) context.getVariable("sys.preferredJre");

       jrePath = String.format("%s%s", jrePath, context.getVariable("sys.fileSeparator"));

       // At this point jrePath already ends in a separator, so the macOS branch adds none before
       // "Contents": "/x" gives "/x/Contents/Home/jre/lib". Other platforms give "/x/lib".
       return Util.isMacOS()?String.format("%sContents%sHome%sjre%slib", jrePath,
               context.getVariable("sys.fileSeparator"), context.getVariable("sys.fileSeparator"),
               context.getVariable("sys.fileSeparator")) :
               jrePath + "lib";
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
