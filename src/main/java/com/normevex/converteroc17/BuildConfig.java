package com.normevex.converteroc17;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.normevex.converteroc17";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "3.0";
}
