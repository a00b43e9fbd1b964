// Stand-in for Alipay's BugTrackMessageService RPC interface: no members are called by this project's code.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
