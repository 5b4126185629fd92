package app.connection;

public final class ResultHolder {
    public final ApiKey owner;
    /**
     * Each holder creates its own task source once, and getTaskSource always returns that same
     * instance.
     */
    public final o0O0OoO0.o0OOO0o_2 taskSource = new o0O0OoO0.o0OOO0o_2<>();

    public ResultHolder(ApiKey owner) {
        this.owner = owner;
    }

    public final ApiKey getOwner() {
        return owner;
    }

    public final o0O0OoO0.o0OOO0o_2 getTaskSource() {
        return taskSource;
    }
}
