/*
 * Installer script that reads the UpdateDescriptor stored in the "updateDescriptor" variable and
 * returns whatever its getPossibleUpdateEntry call yields.
 */
import com.install4j.api.update.UpdateDescriptor;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_154 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(com.install4j.api.context.InstallerContext context, com.install4j.api.actions.InstallAction action) throws Exception {
        // The variable must hold an UpdateDescriptor: another type throws ClassCastException, and
        // null throws NullPointerException on the method call.
        return ((UpdateDescriptor)context.getVariable("updateDescriptor")).getPossibleUpdateEntry();
    }

    @Override
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) args[0], (com.install4j.api.actions.InstallAction) args[1]));
    }
}
