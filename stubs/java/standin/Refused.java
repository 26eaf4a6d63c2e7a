// Stand-in for the company's server: thrown by a handler to refuse a request (code 400 and a message by default).
package standin;

public class Refused extends RuntimeException {
    public final int code;

    public Refused(String message) {
        this(400, message);
    }

    public Refused(int code, String message) {
        super(message);
        this.code = code;
    }
}
