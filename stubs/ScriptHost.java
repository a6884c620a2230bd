/*
 * Stands in for the install4j installer (the host), which no registry serves: it creates one context,
 * backed by a map of variables, and calls scripts as the installer does, through
 * Script.evaluate(Context, Bean, Object[]). Everything else is the real install4j runtime.
 * Run it with stubs/ as the working directory, where the runtime finds the media's i4jparams.conf.
 *
 * Arguments, in order: name=value sets a variable; name=I4jScript_Internal_N stores that script's result;
 * updateDescriptor=URL stores the update descriptor read from that URL; a bare I4jScript_Internal_N runs
 * that script and prints its result. At the end every variable and the browser executable are printed.
 */
import com.install4j.api.context.Context;
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.api.update.UpdateChecker;
import com.install4j.runtime.installer.frontend.GUIHelper;
import com.install4j.runtime.installer.helper.Script;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ScriptHost
{
   private static final String SCRIPT_PREFIX = "I4jScript_Internal_";

   public static void main(String[] args) throws Exception
   {
      Map<String, Object> variables = new HashMap<>();
      Context context = createContext(variables);
      for (String arg : args) {
         int equals = arg.indexOf('=');
         String name = arg.substring(0, Math.max(equals, 0));
         String value = arg.substring(equals + 1);
         if (equals < 0) {
            System.out.println(arg + " -> " + run(context, arg));
         } else if (name.equals("updateDescriptor")) {
            variables.put(name, UpdateChecker.getUpdateDescriptor(value, ApplicationDisplayMode.CONSOLE));
         } else {
            variables.put(name, value.startsWith(SCRIPT_PREFIX) ? run(context, value) : value);
         }
      }
      new TreeMap<>(variables).forEach((name, value) -> System.out.println(name + " = " + value));
      System.out.println("browser = " + GUIHelper.getBrowserExecutable());
   }

   /** Runs a script as the installer does, with two extra arguments for form component scripts. */
   public static Object run(Context context, String scriptName) throws Exception
   {
      Script script = (Script) Class.forName(scriptName).getDeclaredConstructor().newInstance();
      return script.evaluate(context, null, new Object[] {null, null});
   }

   /** One context for installer and uninstaller scripts, backed by the variables. */
   public static Context createContext(Map<String, Object> variables)
   {
      return (Context) Proxy.newProxyInstance(ScriptHost.class.getClassLoader(),
          new Class<?>[] {InstallerContext.class, UninstallerContext.class}, (proxy, method, a) -> {
             switch (method.getName()) {
                case "getVariable":
                case "getCompilerVariable":
                   return variables.get(a[0]);
                case "setVariable":
                   variables.put((String) a[0], a[1]);
                   return null;
                case "getBooleanVariable":
                   return isTrue(variables.get(a[0]));
                case "getVersion":
                   return variables.get("sys.version");
                case "isUpdateInstallation":
                   return isTrue(variables.get("updateInstallation"));
                case "isUnattended":
                   return isTrue(variables.get("unattended"));
                case "getInstallationComponentById":
                   return createComponent(variables, (String) a[0]);
                default:
                   throw new UnsupportedOperationException(method.getName());
             }
          });
   }

   private static InstallationComponentSetup createComponent(Map<String, Object> variables, String id)
   {
      return (InstallationComponentSetup) Proxy.newProxyInstance(ScriptHost.class.getClassLoader(),
          new Class<?>[] {InstallationComponentSetup.class}, (proxy, method, a) -> {
             if (method.getName().equals("isSelected")) {
                return isTrue(variables.get("component." + id));
             }
             throw new UnsupportedOperationException(method.getName());
          });
   }

   private static boolean isTrue(Object value)
   {
      return Boolean.TRUE.equals(value) || "true".equals(value);
   }
}
