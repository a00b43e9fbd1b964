// Stand-in for in_app_purchase's installment plan message.
package billing;

public final class InstallmentInfo {
    public final long commitmentCount;
    public final int renewalCount;

    public InstallmentInfo(long commitmentCount, int renewalCount) {
        this.commitmentCount = commitmentCount;
        this.renewalCount = renewalCount;
    }
}
