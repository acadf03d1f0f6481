package unnamed;

/**
 * The hosts the app talks to, each one a setting (a system property) that defaults to the host the
 * code names: overtime.host.api, overtime.host.tq, overtime.host.coin, overtime.host.partner, and
 * the image hosts overtime.host.images, overtime.host.paystubImages, overtime.host.weatherImages,
 * overtime.host.weather.
 */
public class ApiHosts {
    public static String api() {
        return System.getProperty("overtime.host.api", "https://api.example");
    }

    public static String tq() {
        return System.getProperty("overtime.host.tq", "http://tq.example");
    }

    public static String coin() {
        return System.getProperty("overtime.host.coin", "http://coin.example");
    }

    public static String partner() {
        return System.getProperty("overtime.host.partner", "http://203.0.113.10:12806");
    }

    public static String images() {
        return System.getProperty("overtime.host.images", "https://images.example");
    }

    public static String paystubImages() {
        return System.getProperty("overtime.host.paystubImages", "https://paystub-images.example");
    }

    public static String weatherImages() {
        return System.getProperty("overtime.host.weatherImages", "http://weather-images.example");
    }

    public static String weather() {
        return System.getProperty("overtime.host.weather", "http://weather.example");
    }
}
