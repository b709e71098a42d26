package tai.mengzhu.circle.entity;

/** The almanac of one day: what is auspicious (yi) and what to avoid (ji). */
public class HlEntity {
    private String yi;
    private String ji;

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
