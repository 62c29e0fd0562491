// Stands in for RxJava 2's UndeliverableException under its R8 name (the real class is final).
package i.d.u;

public final class e_2 extends IllegalStateException {
    public e_2(Throwable cause) {
        super("The exception could not be delivered to the consumer", cause);
    }
}
