package com.sdk.analytics.core.report.config;

// Stand-in for the analytics SDK's upload policy enum; a plain stand-in.
public enum ReportPolicy { All, ONLY_WIFI }
