// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.simple;

public final class SimpleResponse<S, F> {

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    private final int code;
    private final S succeed;
    private final F failed;

    private SimpleResponse(Builder<S, F> builder) {
        this.code = builder.code;
        this.succeed = builder.succeed;
        this.failed = builder.failed;
    }

    public int code() {
        return code;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }

    /** True unless a failed result was set. */
    public boolean isSucceed() {
        return failed == null;
    }

    public static final class Builder<S, F> {

        private int code;
        private S succeed;
        private F failed;

        private Builder() {
        }

        public Builder<S, F> code(int code) {
            this.code = code;
            return this;
        }

        public Builder<S, F> succeed(S succeed) {
            this.succeed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            this.failed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}
