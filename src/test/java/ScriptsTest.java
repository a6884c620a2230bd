/*
 * Runs numbered install4j script classes named I4jScript_Internal_N through ScriptHost and checks
 * what they return. Each evaluation goes through a proxy context whose getters and setters read
 * and write the map `variables`. A test puts values into the map, runs a script, and checks either
 * its result or a variable the script set. JUnit makes a new instance for each test method by
 * default, so every test starts with an empty map. The macOS case runs ScriptHost's main in a
 * child JVM with os.name changed and checks the lines it prints.
 */
import com.install4j.api.SystemInfo;
import com.install4j.api.context.Context;
import com.install4j.api.update.ApplicationDisplayMode;
import com.install4j.api.update.UpdateChecker;
import com.install4j.runtime.installer.frontend.GUIHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import static org.junit.jupiter.api.Assertions.*;

/** Runs the scripts as the installer does, through the host example's context, on the Linux media of stubs/. */
class ScriptsTest
{
   /**
    * Tests change this map between runs, and the next evaluation of a script sees the new values.
    */
   private final Map<String, Object> variables = new HashMap<>();
   /**
    * Declared after `variables`, so the map already exists when the context's handler captures it.
    */
   private final Context context = ScriptHost.createContext(variables);

   /**
    * Class.forName inside ScriptHost throws ClassNotFoundException when no class with that number
    * is on the class path.
    */
   private Object run(int number) throws Exception
   {
      return ScriptHost.run(context, "I4jScript_Internal_" + number);
   }

   @Test
   void maximumHeapIsHalfThePhysicalMemoryAtMost4000Mb() throws Exception
   {
      // Example: with 16 GiB, 17179869184 / 2 / 1024 / 1024 = 8192 MB, so the expected result is
      // min(8192, 4000) = 4000; with 4 GiB it is 2048.
      long halfMb = Math.round(SystemInfo.getPhysicalMemory() / 2.0 / 1024 / 1024);
      assertEquals(Math.min(halfMb, 4000), run(115));
   }

   @Test
   void updateConfirmationConditions() throws Exception
   {
      assertEquals(false, run(116));
      assertEquals(true, run(143));
      assertEquals(true, run(152));
      // The value is the string "true", not a Boolean, and all three results flip, so these
      // scripts accept that form.
      variables.put("sys.confirmedUpdateInstallation", "true");
      assertEquals(true, run(116));
      assertEquals(false, run(143));
      assertEquals(false, run(152));
   }

   @Test
   void screenConditionsOnInstallationTypeAndUpdate() throws Exception
   {
      assertEquals(true, run(117));
      assertEquals(true, run(120));
      assertEquals(true, run(121));
      // With the type unset all three scripts return true; the value 6710 makes them false.
      variables.put("sys.installationTypeId", "6710");
      assertEquals(false, run(117));
      assertEquals(false, run(120));
      assertEquals(false, run(121));
      // Only 117 turns back to true for an update installation, and only until the update is
      // confirmed.
      variables.put("updateInstallation", true);
      assertEquals(true, run(117));
      variables.put("sys.confirmedUpdateInstallation", true);
      assertEquals(false, run(117));
      variables.put("sys.installationTypeId", "6711");
      assertEquals(false, run(120));
   }

   @Test
   void responseFileUnset() throws Exception
   {
      assertEquals(true, run(118));
      // Any stored value, even an empty one, makes 118 false; only an absent variable makes it
      // true.
      variables.put("sys.responseFile", "");
      assertEquals(false, run(118));
   }

   @Test
   void componentConditionsFollowComponent1429() throws Exception
   {
      // The message names the script, because a failure inside the loop would not show which one
      // failed.
      int[] scripts = {119, 153, 130, 131, 133, 134, 135, 136, 137};
      for (int script : scripts) {
         assertEquals(false, run(script), "script " + script);
      }
      // isSelected on the component proxy reads "component." plus the id, so this key selects
      // component 1429.
      variables.put("component.1429", "true");
      for (int script : scripts) {
         assertEquals(true, run(script), "script " + script);
      }
   }

   @Test
   void platformValues() throws Exception
   {
      // These are the results on the Linux media; macOsBranches checks 125 and 129 under macOS.
      assertEquals("/", run(122));
      assertEquals("/", run(149));
      assertEquals("sh", run(123));
      assertEquals("sh", run(150));
      assertEquals(false, run(129));
      assertEquals("", run(125));
      assertEquals(System.getProperty("user.home"), run(159));
   }

   @Test
   void installationDirectoryMovesToVersionedSiblingOnConfirmedUpdate() throws Exception
   {
      // getVersion on the context reads sys.version, so the version becomes part of the moved
      // directory's name.
      variables.put("sys.installationDir", "/opt/app");
      variables.put("sys.version", "3.1.0");
      variables.put("updateInstallation", true);
      assertEquals("/opt/app", run(124));
      variables.put("sys.confirmedUpdateInstallation", true);
      String moved = (String) run(124);
      // The pattern fixes only the parent /opt and the -3.1.0 suffix; a name such as
      // /opt/app-3.1.0 passes.
      assertTrue(moved.matches("/opt/[^/]+-3\\.1\\.0"), moved);
      // The script also writes the new path back through setVariable.
      assertEquals(moved, variables.get("sys.installationDir"));
   }

   @Test
   void installationDirectoryStaysUnsetWhenItCannotBeMoved() throws Exception
   {
      variables.put("updateInstallation", true);
      variables.put("sys.confirmedUpdateInstallation", true);
      // With sys.installationDir unset, the script returns null and does not throw.
      assertNull(run(124));
   }

   @Test
   void jreLibPath() throws Exception
   {
      variables.put("sys.preferredJre", "/x");
      variables.put("sys.fileSeparator", "/");
      // Worked example: "/x" + "/" + "lib".
      assertEquals("/x/lib", run(126));
   }

   @Test
   void macOsBranches() throws Exception
   {
      // The child JVM reuses this JVM's class path. Its arguments first set variables, then run
      // four scripts, and each script prints "name -> result".
      Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dos.name=Mac OS X",
          "-cp", System.getProperty("java.class.path"), "ScriptHost", "sys.preferredJre=/x", "sys.fileSeparator=/",
          "sys.contentDir=/c", "sys.installationDir=/opt/app", "I4jScript_Internal_126", "I4jScript_Internal_124",
          "I4jScript_Internal_125", "I4jScript_Internal_129").redirectErrorStream(true).start();
      // The \A delimiter reads the whole stream as one token. Stderr is merged into it, so errors
      // appear in the assertion messages.
      String output = new Scanner(host.getInputStream(), "UTF-8").useDelimiter("\\A").next();
      // waitFor comes after the output has been read, so a full pipe cannot block the child.
      assertEquals(0, host.waitFor(), output);
      assertTrue(output.contains("I4jScript_Internal_126 -> /x/Contents/Home/jre/lib\n"), output);
      assertTrue(output.contains("I4jScript_Internal_124 -> /c\n"), output);
      assertTrue(output.contains("I4jScript_Internal_125 -> MAC\n"), output);
      assertTrue(output.contains("I4jScript_Internal_129 -> true\n"), output);
   }

   @Test
   void programGroupNameAndEnablement() throws Exception
   {
      variables.put("sys.programGroupName", "My Group");
      variables.put("sys.fullName", "Suite 3");
      assertEquals("My Group", run(127));
      variables.put("sys.installationTypeId", "6710");
      // With 6710 the given group name is ignored, and the name is built from a fixed prefix plus
      // sys.fullName. The backslash is escaped in the Java literal.
      assertEquals("Vendor\\Suite 3", run(127));
      assertEquals(true, run(128));
      variables.put("sys.programGroupDisabled", true);
      assertEquals(false, run(128));
   }

   @Test
   void contentDirectory() throws Exception
   {
      // The value is a File, not a String, and all three scripts return its path as text.
      variables.put("sys.contentDir", new File("/c"));
      assertEquals("/c", run(132));
      assertEquals("/c", run(142));
      assertEquals("/c", run(151));
   }

   @Test
   void desktopLink() throws Exception
   {
      // The result is false until the action variable is true. With type 6710 it is true even when
      // the action variable is false.
      assertEquals(false, run(138));
      variables.put("createDesktopLinkAction", true);
      assertEquals(true, run(138));
      variables.put("createDesktopLinkAction", false);
      variables.put("sys.installationTypeId", "6710");
      assertEquals(true, run(138));
   }

   @Test
   void browserLookupTakesXdgOpenFromPath() throws Exception
   {
      // The script itself returns an empty string; afterwards GUIHelper reports xdg-open as the
      // browser executable.
      assertEquals("", run(139));
      assertEquals("xdg-open", GUIHelper.getBrowserExecutable());
   }

   @Test
   void showFileAndStartLauncherNeverWhenUnattended() throws Exception
   {
      assertEquals(false, run(140));
      assertEquals(false, run(141));
      variables.put("showFileAction", true);
      variables.put("executeLauncherAction", true);
      assertEquals(true, run(140));
      assertEquals(true, run(141));
      // Unattended mode turns both results to false even when the action variables are true.
      variables.put("unattended", true);
      assertEquals(false, run(140));
      assertEquals(false, run(141));
   }

   @Test
   void testServerOptionOnP4j7Media() throws Exception
   {
      // Of these two media names, only the p4j7 one enables both scripts, and only while
      // installTestServer is true.
      variables.put("sys.mediaFile", "/media/app_unix.sh");
      variables.put("installTestServer", true);
      assertEquals(false, run(145));
      assertEquals(false, run(148));
      variables.put("sys.mediaFile", "/media/app-p4j7_unix.sh");
      assertEquals(true, run(145));
      assertEquals(true, run(148));
      variables.put("installTestServer", false);
      assertEquals(false, run(145));
   }

   @Test
   void serverInstallerDownload(@TempDir Path tempDir) throws Exception
   {
      // Script 146 only returns the URL; nothing is downloaded in this test.
      String configUrl = (String) run(146);
      assertTrue(configUrl.startsWith("https://"));
      assertTrue(configUrl.endsWith("/ready-server-installer-config.json"));
      // Script 147 reads this file from sys.tempDir. It replaces VERSION with 2.1 in the base path
      // and in the unix file name, and stores both as variables.
      Files.write(tempDir.resolve("ready-server-installer-config.json"), ("{\"version\": \"2.1\","
          + " \"basePath\": \"https://dl.example/VERSION/VERSION/\","
          + " \"filenames\": {\"windows\": \"server-VERSION.exe\", \"unix\": \"server-VERSION.sh\"}}")
          .getBytes(StandardCharsets.UTF_8));
      variables.put("sys.tempDir", tempDir.toString());
      // Chooses the unix entry of filenames rather than the windows one.
      variables.put("INSTALLER_TYPE", "unix");
      assertEquals(true, run(147));
      assertEquals("https://dl.example/2.1/2.1/", variables.get("SERVER_INSTALLER_BASE_PATH"));
      assertEquals("server-2.1.sh", variables.get("SERVER_INSTALLER_FILENAME"));
   }

   @Test
   void updateCheck(@TempDir Path tempDir) throws Exception
   {
      // With no descriptor entry stored, no update is offered.
      assertEquals(false, run(162));
      Path updates = tempDir.resolve("updates.xml");
      Files.write(updates, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<updateDescriptor baseUrl=\"https://dl.example/\">\n"
          + "<entry targetMediaFileId=\"9\" newMediaFileId=\"9\" newVersion=\"3.2.0\" fileName=\"app.dmg\" fileSize=\"10\""
          + " archive=\"false\"><comment>macOS</comment></entry>\n"
          + "<entry targetMediaFileId=\"8\" newMediaFileId=\"8\" newVersion=\"3.2.0\" fileName=\"app.tar.gz\""
          + " fileSize=\"52428800\" archive=\"true\"><comment>Faster start</comment></entry>\n</updateDescriptor>\n")
          .getBytes(StandardCharsets.UTF_8));
      // The real UpdateChecker reads the descriptor from a file URI, so no network is used.
      variables.put("updateDescriptor", UpdateChecker.getUpdateDescriptor(updates.toUri().toString(), ApplicationDisplayMode.CONSOLE));
      // Script 154 picks the entry for the current media, and the later scripts read it from
      // updateDescriptorEntry.
      variables.put("updateDescriptorEntry", run(154));
      assertEquals(true, run(162));
      assertEquals("3.2.0", run(156));
      // 52428800 / 1024 / 1024 = 50.0, shown with one decimal place followed by MB.
      assertEquals("50.0 MB", run(157));
      assertEquals("Faster start", run(158));
      // The base URL and the entry's file name are joined.
      assertEquals("https://dl.example/app.tar.gz", run(160));
      assertEquals(true, run(161));
   }
}
