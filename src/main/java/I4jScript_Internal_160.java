/*
 * Installer script returning the download URL of the UpdateDescriptorEntry in
 * "updateDescriptorEntry" as a String, so it can be used where text is expected.
 */
import com.install4j.api.update.UpdateDescriptorEntry;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_160 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
        // toExternalForm turns the java.net.URL into its full text form, and a null variable
        // throws NullPointerException.
        return ((UpdateDescriptorEntry)context.getVariable("updateDescriptorEntry")).getURL().toExternalForm();
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) args[0], (com.install4j.api.actions.InstallAction) args[1]));
    }
}
