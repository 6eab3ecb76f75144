package report

/**
 * A page's report settings; BasePager.reportConfig() gives none unless a page overrides it.
 */
open class ReportConfig
