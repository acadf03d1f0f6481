/*
 * Runs a Retrofit call synchronously on whatever thread subscribes, emits its body once, then
 * completes. Disposing cancels the request and suppresses any later event. FACTORY plugs this type
 * into Retrofit, so a service method may declare ApiCall<T> as its return type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/** An PartnerApi call as an Observable: runs the request on subscribe and emits its body. */
public class ApiCall<T> extends Observable<T> {
    private final Call<T> call;

    ApiCall(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A Retrofit Call can run only once, so each subscription runs its own copy.
        final Call<T> c = call.clone();
        Disposable d = Disposables.fromRunnable(new Runnable() {
            public void run() {
                c.cancel();
            }
        });
        observer.onSubscribe(d);
        try {
            Response<T> r = c.execute();
            if (d.isDisposed()) {
                return;
            }
            // A missing body, for example on an error status, becomes an IOException naming the
            // HTTP code and is delivered through onError.
            if (r.body() == null) {
                throw new IOException("HTTP " + r.code());
            }
            observer.onNext(r.body());
            observer.onComplete();
        } catch (Throwable t) {
            if (!d.isDisposed()) {
                observer.onError(t);
            }
        }
    }

    /** Lets Retrofit return ApiCall from a service method. */
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try its other adapter factories for this return type.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<Foo>, Retrofit converts response bodies to Foo.
            final Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Object>() {
                public Type responseType() {
                    return inner;
                }

                public Object adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    };
}
