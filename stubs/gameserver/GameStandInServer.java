// Stand-in for the mini-game SDK's servers (game list, tabs, support, guest login/token, membership,
// reports, H5 pages) on 127.0.0.1; not the real service. Point GameConfig.appHost at getHost().
package gameserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves canned HTTP replies on a loopback port that the system picks. A daemon thread takes one
 * connection at a time, and handle reads the request line, the headers and a Content-Length body.
 * route then picks the reply by path alone, ignoring method and query, and an unknown path gets a
 * 404 with an empty JSON object. Each login call hands out the next uid from a counter starting at
 * 1000, and refresh_token reuses the counter's current value rather than the caller's. Game-time
 * reports are summed per game id into playSeconds, and stop closes the socket, which ends the
 * accept loop.
 */
public class GameStandInServer {
    private static final String OK = "\"respCommon\":{\"ret\":0,\"msg\":\"ok\"}";
    private static final Pattern GAME_TIME = Pattern.compile("\"gameid\":\"([^\"]*)\".*\"gametime\":(\\d+)");
    private final ServerSocket socket;
    private final String sdkInfoJson, tabsJson, cloudConfigJson;
    private final AtomicLong nextUid = new AtomicLong(1000);
    /** Play time reported per game id, in seconds (POST /xyxjili/gametime_report). */
    public final Map<String, Integer> playSeconds = new ConcurrentHashMap<>();

    /**
     * sdkInfoJson: a CmGameSdkInfo object ({"gameList":[...]}); tabsJson: {"tabs":[...]};
     * cloudConfigJson: {"data":[{"func_type","section","priority","key_value"}]}.
     */
    public GameStandInServer(String sdkInfoJson, String tabsJson, String cloudConfigJson) throws Exception {
        this.sdkInfoJson = sdkInfoJson;
        this.tabsJson = tabsJson;
        this.cloudConfigJson = cloudConfigJson;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    try {
                        handle(socket.accept());
                    } catch (Exception ignored) {
                    }
                }
            }
        }, "game-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public String getHost() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() throws Exception {
        socket.close();
    }

    private void handle(Socket s) throws Exception {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            if (line == null) {
                return;
            }
            String[] parts = line.split(" ");
            int length = 0;
            for (String h; (h = in.readLine()) != null && !h.isEmpty(); ) {
                if (h.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(h.substring(15).trim());
                }
            }
            StringBuilder request = new StringBuilder();
            for (int i = 0; i < length; i++) {
                request.append((char) in.read());
            }
            String path = parts[1].split("\\?")[0];
            Matcher time = GAME_TIME.matcher(request);
            if (path.equals("/xyxjili/gametime_report") && time.find()) {
                playSeconds.merge(time.group(1), Integer.parseInt(time.group(2)), Integer::sum);
            }
            String body = route(path);
            boolean html = path.endsWith(".html") || path.startsWith("/promotion/");
            int status = body == null ? 404 : 200;
            byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: "
                    + (html ? "text/html" : "application/json") + "; charset=utf-8\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } finally {
            s.close();
        }
    }

    private String route(String path) {
        if (path.equals("/xyx_sdk/config/get_game_info")) {
            return "{" + OK + ",\"sdkInfo\":" + sdkInfoJson + "}";
        } else if (path.equals("/xyx_sdk/config/get_style3_tabs")) {
            return "{" + OK + ",\"tabsInfo\":" + tabsJson + "}";
        } else if (path.equals("/xyx_sdk/config/support")) {
            return "{" + OK + ",\"h5PayUrl\":\"\"}";
        } else if (path.equals("/xyx_sdk/user/tourist_login") || path.equals("/xyx_sdk/user/auth_login")) {
            long uid = nextUid.incrementAndGet();
            return "{" + OK + ",\"userInfo\":{\"uid\":" + uid + ",\"token\":\"token-" + uid + "-standin\",\"restorePayLoad\":\"payload-" + uid + "\"}}";
        } else if (path.equals("/xyx_sdk/user/refresh_token")) {
            return "{" + OK + ",\"refreshToken\":\"token-" + nextUid.get() + "-refreshed\",\"restorePayload\":\"payload-" + nextUid.get() + "\"}";
        } else if (path.equals("/v1/thirdgame/getToken")) {
            return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"cmcp\":{\"game_token\":\"gametoken-standin\",\"expire_time\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + "}}}";
        } else if (path.equals("/vip/base/info")) {
            return "{" + OK + ",\"vip\":false,\"first\":false,\"base\":{\"level\":0,\"deadline\":0},\"toolBenefits\":[]}";
        } else if (path.equals("/xyx-personalize/recommend/related_games")) {
            return "{" + OK + ",\"relatedGames\":[]}";
        } else if (path.startsWith("/xyxjili/") || path.equals("/aixtask/get_stats")) {
            return "{" + OK + ",\"resp_common\":{\"ret\":0},\"stats\":{\"scenes\":[]}}";
        } else if (path.endsWith("/cmgamesdk_ad_config.json")) {
            return "{\"adConfig\":{}}";
        } else if (path.endsWith("/game_challenge.json")) {
            return "{\"banners\":[],\"games\":[]}";
        } else if (path.equals("/xyx_sdk/config/cloud_config")) {
            return cloudConfigJson;
        } else if (path.startsWith("/h5/") && path.endsWith(".html")) {
            String id = path.substring(4, path.length() - 5);
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + id + "</title></head><body>"
                    + "<h1>" + id + "</h1><p>Stand-in game page.</p><button onclick=\"this.textContent=+this.textContent+1\">0</button></body></html>";
        } else if (path.startsWith("/promotion/")) {
            return "<!DOCTYPE html><html><body><h1>" + path.substring(11) + "</h1><p>Stand-in page.</p></body></html>";
        }
        return null;
    }
}
