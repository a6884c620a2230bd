import com.install4j.api.SystemInfo;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_115 extends Script
{
   private static final long serialVersionUID = 1;

   /*
   Determine the maximum JVM heap size in MB. We use half of the available physical memory, but limit the result to 4000 MB,
   or to 900 MB on a 32 bit JVM.
   */
   private Object eval(final InstallerContext context, final InstallAction action) throws Exception
   {
       // Bytes halved and converted to MB, then rounded: 6 GiB (6442450944 bytes) gives 3072 MB,
       // and 16 GiB gives 8192 MB, which the next check caps to 4000.
       long maxHeapMb = Math.round((double) SystemInfo.getPhysicalMemory() / 2 / 1024 / 1024);

       if (maxHeapMb > 4000) {
           maxHeapMb = 4000;
       }

       // If the JVM does not report sun.arch.data.model, this check is false and only the 4000 MB
       // cap applies.
       if ("32".equals(System.getProperty("sun.arch.data.model")) && maxHeapMb > 900) {
           maxHeapMb = 900;
       }

       return maxHeapMb;
   }

   protected Object evaluate(Object[] args) throws Exception
   {
      return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
   }
}
