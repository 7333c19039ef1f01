package androidx.swiperefreshlayout;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x7f0402c4;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] SwipeRefreshLayout = { 0x7f0402c4 };
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
    }
}
