// Stand-in for the analytics SDK's report state enum; a plain stand-in.
package com.sdk.analytics.core.report.config;

public enum ReportState { OPEN, CLOSED }
