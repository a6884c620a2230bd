/*
 * Reports whether the update installation has been confirmed, returning the boolean variable
 * sys.confirmedUpdateInstallation as the script's result.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_116 extends Script
{
    private static final long serialVersionUID = 1;

    /*
    Check if the user has confirmed to use the update handling.
    */
    private boolean eval(final InstallerContext context, final InstallAction action) throws Exception
    {
        return context.getBooleanVariable("sys.confirmedUpdateInstallation");
    }

    /**
     * Expects the installer context at args[0] and an action at args[1]; the boolean from eval is
     * boxed by PrimitiveWrapper before it is returned.
     */
    protected Object evaluate(Object[] args) throws Exception
    {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}
