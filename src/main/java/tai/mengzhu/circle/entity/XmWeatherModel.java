package tai.mengzhu.circle.entity;

/** The weather host's answer, read by Gson: the current weather code and felt temperature. */
public class XmWeatherModel {
    private CurrentModel current;

    public CurrentModel getCurrent() {
        return current;
    }

    public static class CurrentModel {
        private String weather;
        private FeelsLikeModel feelsLike;

        /** A numeric weather code. */
        public String getWeather() {
            return weather;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }
    }

    public static class FeelsLikeModel {
        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }
}
