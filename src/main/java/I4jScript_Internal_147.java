/*
 * Reads a JSON settings file from the installer's temp directory and stores a download base path
 * and filename in installer variables for later steps. The file must hold a string "version", a
 * string "basePath" and a "filenames" object keyed by the INSTALLER_TYPE compiler variable. If the
 * file or any of these keys is missing, eval throws before either variable is set.
 */
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.FileReader;

public class I4jScript_Internal_147 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {

        String tempDir = (String) context.getVariable("sys.tempDir");

        JsonParser parser = new JsonParser();
        JsonObject root;
        try (FileReader reader = new FileReader(tempDir + "/ready-server-installer-config.json")) {
            root =  parser.parse(reader).getAsJsonObject();
        }
        String latestVersion = root.getAsJsonPrimitive("version").getAsString();
        // Every literal VERSION is replaced by the version string, so basePath "dl/VERSION/" with
        // version "2.1" becomes "dl/2.1/"; the filename gets the same substitution on the next
        // line.
        String basePath = root.getAsJsonPrimitive("basePath").getAsString().replace("VERSION", latestVersion);
        String filename = root.getAsJsonObject("filenames").getAsJsonPrimitive(context.getCompilerVariable("INSTALLER_TYPE")).getAsString().replace("VERSION", latestVersion);

        context.setVariable("SERVER_INSTALLER_BASE_PATH", basePath);
        context.setVariable("SERVER_INSTALLER_FILENAME", filename);

        return true;
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) args[0], (com.install4j.api.actions.InstallAction) args[1]));
    }
}
