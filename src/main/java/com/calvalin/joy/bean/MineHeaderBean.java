/*
 * Java bean whose five private fields are reached only through matching getters and setters, with
 * no other logic.
 */
package com.calvalin.joy.bean;

public class MineHeaderBean {
    private String hint;
    private String name;
    private String image;
    private String icon;
    /**
     * A boxed Long, so it stays null until set, unlike the Long fields of LoginBean, which start
     * at 0.
     */
    private Long userid;

    public String getHint() { return hint; }
    public void setHint(String hint) { this.hint = hint; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public Long getUserid() { return userid; }
    public void setUserid(Long userid) { this.userid = userid; }
}
