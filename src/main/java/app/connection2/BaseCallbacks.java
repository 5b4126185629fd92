/*
 * Abstract base for ServiceBroker.Callback implementations that adds only a public no-argument
 * constructor.
 */
package app.connection2;

@o0O00OO.OooO00o_2
public abstract class BaseCallbacks extends ServiceBroker.Callback {
    @o0O00OO.OooO00o_2
    public BaseCallbacks() {
    }
}
