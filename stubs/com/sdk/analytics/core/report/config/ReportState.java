package com.sdk.analytics.core.report.config;

// Stand-in for the analytics SDK's report state enum; a plain stand-in.
public enum ReportState { OPEN, CLOSED }
