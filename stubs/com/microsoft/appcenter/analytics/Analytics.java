package com.microsoft.appcenter.analytics;

/** Stand-in for the analytics service, which Splash names only as a class literal. */
public final class Analytics {
}
