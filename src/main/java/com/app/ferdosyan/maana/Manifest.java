package com.app.ferdosyan.maana;

/**
 * Holds permission names as constants so code can reference them.
 */
public final class Manifest {
    public static final class permission {
        /**
         * <p>This declares your application's protected broadcast intent
         * filter.</p>
         */
        public static final String C2D_MESSAGE="com.app.ferdosyan.maana.permission.C2D_MESSAGE";
    }
}
