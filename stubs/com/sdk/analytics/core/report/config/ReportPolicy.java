// Stand-in for the analytics SDK's upload policy enum; a plain stand-in.
package com.sdk.analytics.core.report.config;

public enum ReportPolicy { All, ONLY_WIFI }
