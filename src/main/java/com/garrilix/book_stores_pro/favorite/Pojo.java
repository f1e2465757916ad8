/*
 * Plain data holder that pairs an int id with four strings (SId, STitle, SDes, SImg), filled
 * through one of three constructors or the setters.
 */
package com.garrilix.book_stores_pro.favorite;

public class Pojo {


    public Pojo() {

    }


    /**
     * Sets only SId; the other strings stay null and id stays 0.
     */
    public Pojo(String sID) {
        this.SId = sID;
    }

    public Pojo(String sID, String sTitle, String sDes, String sImg) {

        this.SId = sID;
        this.STitle = sTitle;
        this.SDes = sDes;
        this.SImg = sImg;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;

    }

    public String getSId() {
        return SId;
    }

    public void setSId(String SId) {
        this.SId = SId;

    }

    public String getSTitle() {
        return STitle;
    }

    public void setSTitle(String STitle) {
        this.STitle = STitle;

    }


    public String getSDes() {
        return SDes;
    }

    public void setSDes(String SDes) {
        this.SDes = SDes;
    }

    public String getSImg() {
        return SImg;
    }

    public void setSImg(String SImg) {
        this.SImg = SImg;

    }

    /**
     * The int id is separate from the string SId and no constructor sets it, so it stays 0 until
     * setId is called.
     */
    private int id;
    private String SId;
    private String STitle;
    private String SDes;
    private String SImg;
}
