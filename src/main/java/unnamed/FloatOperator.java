package unnamed;

import gnu.trove.function.TFloatFunction;

/**
 * A single float operation, usable as a lambda.
 */
public interface FloatOperator extends TFloatFunction {
    /**
     * 执行并传递一个浮点数的操作
     *
     * @param operand 需要操作的数
     * @return 操作完成后的结果
     */
    float execute(float operand);
}
