/*
 * Holds four image strings as public mutable fields that are read and written directly.
 */
package tai.mengzhu.circle.entity;

public class LdsModel {
    public String img1;
    public String img2;
    public String img3;
    public String img4;
}
