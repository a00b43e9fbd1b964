// Stand-in for Alipay's DataReportResult model: no members are used by this project's code.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
