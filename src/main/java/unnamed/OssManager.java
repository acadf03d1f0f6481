/*
 * Lazily created singletons: getInstance builds the manager on its first call and getOssClient
 * builds the OSS client once, both under a lock so concurrent callers share one object.
 */
package unnamed;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.example.overtime.tools.MyApplication;

/** Holds the one OSS client the avatar and pay-slip uploads use; endpoint and bucket are settings. */
public class OssManager {
    /**
     * Read once at class load from the overtime.oss.bucket system property.
     */
    public static String bucketName = System.getProperty("overtime.oss.bucket", "overtime");
    private static OssManager instance;
    private OSS ossClient;

    public static synchronized OssManager getInstance() {
        if (instance == null) instance = new OssManager();
        return instance;
    }

    public synchronized OSS getOssClient() {
        if (ossClient == null) {
            // The endpoint is read only when the client is first built; later property changes are
            // not picked up.
            String endpoint = System.getProperty("overtime.host.oss", "https://oss.example");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setIpWithHeader(Uri.parse(endpoint).getHost()); // Host header when the endpoint is an IP (path-style URLs)
            ossClient = new OSSClient(MyApplication.getApplication(), endpoint,
                    new OSSCustomSignerCredentialProvider() {
                        @Override
                        public String signContent(String content) {
                            // Returns the same configured value for every content, ignoring the
                            // content passed in.
                            return System.getProperty("overtime.oss.sign", "");
                        }
                    }, conf);
        }
        return ossClient;
    }
}
