package com.microsoft.appcenter.crashes;

/** Stand-in for the crash-report service, which Splash names only as a class literal. */
public final class Crashes {
}
