/*
 * Turns each BaseResponse into a call to onReceive or onFail by its code string, and maps stream
 * errors to onFail as well.
 */
package unnamed;

import com.example.overtime.bean.BaseResponse;

public abstract class BaseResponseSubscriber<T extends BaseResponse> extends RxObserver<T> {

    @Override
    public void onNext(T t) {
        String code = t.getCode();

        // Both "0000" and "0" mean success; a null or any other code reaches onFail with the
        // response's own code and message.
        if ("0000".equals(code) || "0".equals(code)) {
            onReceive(t);
        } else {
            if ("2001".equals(code)) {
            }
            onFail(t.getCode(), t.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        System.out.println("BaseSubscriber error : " + t.toString());
        // Every throwable becomes code "0003" with one fixed message, so onFail cannot tell error
        // kinds apart.
        String code = "0003";
        String msg = "服务器抽风";
        onFail(code, msg);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFail(String code, String msg);

    public abstract void onReceive(T t);
}
