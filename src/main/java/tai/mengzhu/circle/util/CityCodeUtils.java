package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;

/** The weather codes of the cities in assets/address.txt (lines of province,city,code). */
public class CityCodeUtils {
    private static List<String[]> rows;

    /** The rows of the address file: province, city, code (empty where the city has none). */
    static synchronized List<String[]> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    App.getContext().getAssets().open("address.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.contains(",")) rows.add(line.split(",", -1));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return rows;
    }

    /** The city's weather code, or "" for a city the file lacks or gives no code. */
    public static String getCityCode(String city) {
        for (String[] row : rows()) {
            if (row[1].equals(city)) return row[2];
        }
        return "";
    }
}
