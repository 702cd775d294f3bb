// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

public class SimpleResponse<S, F> {

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    private S succeed;
    private F failed;

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }

    public static class Builder<S, F> {

        private final SimpleResponse<S, F> response = new SimpleResponse<>();

        public Builder<S, F> succeed(S succeed) {
            response.succeed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            response.failed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return response;
        }
    }
}
