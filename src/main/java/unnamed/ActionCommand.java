/*
 * Wraps either a no-argument callback or a one-argument callback with an optional guard. Each
 * execute overload runs only its own kind of callback, and only when the guard is absent or
 * returns true. If that callback was never set, the call does nothing. The fields are public, so
 * the callbacks and the guard can be swapped after construction.
 */
package unnamed;

/**
 * 封装了Action及其可执行条件
 *
 */
public class ActionCommand<T>
{

    public ActionCommand(VoidCallback action)
    {
        this.action = action;
    }

    public ActionCommand(VoidCallback action, BooleanSupplier<Boolean> canExecuteFunc)
    {
        this.action = action;
        this.canExecuteFunc = canExecuteFunc;
    }

    public ActionCommand(ParamAction<T> parameterizedAction)
    {
        this.parameterizedAction = parameterizedAction;
    }

    public ActionCommand(ParamAction<T> parameterizedAction, BooleanSupplier<Boolean> canExecuteFunc)
    {
        this.parameterizedAction = parameterizedAction;
        this.canExecuteFunc = canExecuteFunc;
    }

    //----------------------------------------------------------------------------------------------

    public BooleanSupplier<Boolean> canExecuteFunc;

    public VoidCallback action;

    /**
     * @return true表示该条命令可以被执行
     */
    private boolean canExecute0()
    {
        // With no guard set, the command counts as always executable.
        return canExecuteFunc == null ? true : canExecuteFunc.call();
    }

    public void execute()
    {
        // This overload ignores parameterizedAction, so a command built from a ParamAction does
        // nothing here.
        if (action == null)
            return;

        if (canExecute0())
        {
            action.call();
        }
    }

    //----------------------------------------------------------------------------------------------

    public ParamAction<T> parameterizedAction;

    /**
     * The guard is shared with the no-argument form and is consulted before the parameter is
     * passed on.
     */
    public void execute(T parameter)
    {
        if (parameterizedAction == null)
            return;

        if (canExecute0())
        {
            parameterizedAction.call(parameter);
        }
    }

}
