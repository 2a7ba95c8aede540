package oblevan.eatl.com.example.synonymandantonym;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
