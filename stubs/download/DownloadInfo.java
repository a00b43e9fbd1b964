// Stand-in for Alipay's download info: only the members this project's code reads.
package download;

public class DownloadInfo {
    public String sha256;
}
