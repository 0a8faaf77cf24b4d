package rx;

import rx.annotations.Experimental;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

@Experimental
public class Completable {

    private final CompletableOnSubscribe onSubscribe;

    private Completable(CompletableOnSubscribe onSubscribe, boolean useHook) {
        // When useHook is false, RxJavaHooks.onCreate is skipped. The shared constants below are
        // built this way.
        this.onSubscribe = useHook ? RxJavaHooks.onCreate(onSubscribe) : onSubscribe;
    }

    public interface CompletableOnSubscribe extends Action1<CompletableSubscriber> {
    }

    public interface CompletableOperator extends Func1<CompletableSubscriber, CompletableSubscriber> {
    }

    public interface CompletableSubscriber {
        void onCompleted();

        void onSubscribe(Subscription subscription);
    }

    static final Completable COMPLETE = new Completable(new CompletableOnSubscribe() {
        @Override
        public void call(CompletableSubscriber s) {
            // onSubscribe comes before onCompleted, and the subscription is already unsubscribed
            // because there is nothing to cancel.
            s.onSubscribe(Subscriptions.unsubscribed());
            s.onCompleted();
        }
    }, false);

    static final Completable NEVER = new Completable(new CompletableOnSubscribe() {
        @Override
        public void call(CompletableSubscriber s) {
            // The subscriber gets an unsubscribed subscription and never a terminal event.
            s.onSubscribe(Subscriptions.unsubscribed());
            // deliberately no other interaction with the CompletableSubscriber
        }
    }, false);
}
