package rx;

import rx.annotations.Beta;
import rx.functions.Action1;

@Beta
public class Single<T> {
    /**
     * Action that receives each SingleSubscriber. It extends Action1 so it fits the shared
     * function types.
     */
    public interface OnSubscribe<T> extends Action1<SingleSubscriber<? super T>> {
    }
}
