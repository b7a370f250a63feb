package com.zalnerix.infinitecards.lib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animAddRemoveDelay = 2130968634;
        public static final int animAddRemoveDuration = 2130968635;
        public static final int animDuration = 2130968636;
        public static final int animType = 2130968637;
        public static final int cardRatio = 2130968735;

        private attr() {
        }
    }

    public static final class id {
        public static final int front = 2131296703;
        public static final int frontToLast = 2131296704;
        public static final int switchPosition = 2131297046;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820574;

        private string() {
        }
    }

    public static final class styleable {
        public static final int InfiniteCardView_animAddRemoveDelay = 0;
        public static final int InfiniteCardView_animAddRemoveDuration = 1;
        public static final int InfiniteCardView_animDuration = 2;
        public static final int InfiniteCardView_animType = 3;
        public static final int InfiniteCardView_cardRatio = 4;
        public static final int[] InfiniteCardView = {2130968634, 2130968635, 2130968636, 2130968637, 2130968735};

        private styleable() {
        }
    }
}
