/*
 * Holds one notification as strings that stay null until set.
 */
package com.garrilix.book_stores_pro.item;

/**
 * One server notification. Notifaction_Des may carry a link as "text#url#text".
 */
public class item_notifaction {

    private String Notifaction_Id;
    private String Notifaction_Title;
    private String Notifaction_Image;
    private String Notifaction_Des;

    public String getNotifaction_Id() {
        return Notifaction_Id;
    }

    public void setNotifaction_Id(String notifaction_Id) {
        Notifaction_Id = notifaction_Id;
    }

    public String getNotifaction_Title() {
        return Notifaction_Title;
    }

    public void setNotifaction_Title(String notifaction_Title) {
        Notifaction_Title = notifaction_Title;
    }

    /**
     * Notifaction_Adapter loads this file from the "notification/" subfolder of
     * Constant.SERVER_IMAGE_UPFOLDER, so it is a name relative to that subfolder.
     */
    public String getNotifaction_Image() {
        return Notifaction_Image;
    }

    public void setNotifaction_Image(String notifaction_Image) {
        Notifaction_Image = notifaction_Image;
    }

    /**
     * The whole description, with the link part still embedded when there is one.
     */
    public String getNotifaction_Des() {
        return Notifaction_Des;
    }

    public void setNotifaction_Des(String notifaction_Des) {
        Notifaction_Des = notifaction_Des;
    }
}
