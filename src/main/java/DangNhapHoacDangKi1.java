/**
 * Logs in with an account; the server registers a name that it does not know yet.
 */
public final class DangNhapHoacDangKi1 implements Runnable {

    private String account;
    private String password;

    public DangNhapHoacDangKi1(String account, String password) {
        this.account = account;
        this.password = password;
    }

    /**
     * login blocks while it connects, so this can be run on a thread of its own.
     */
    public void run() {
        Service.getInstance().login(account, password);
    }
}
