// Stand-in for Alipay's DataReportService RPC interface: no members are called by this project's code.
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
