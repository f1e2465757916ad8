/*
 * Holds one short-text category. Azkar_CategoryName is the text shown in the category grid and
 * matched by its search, and Azkar_ImageUrl is a path appended to the server image folder.
 */
package com.garrilix.book_stores_pro.item;

/**
 * One category of short texts. All fields are strings and stay null until set.
 */
public class Item_Azkar_Categori {

    private String Azkar_CategoryId;
    private String Azkar_CategoryName;
    private String Azkar_ImageUrl;

    public String getAzkar_CategoryId() {
        return Azkar_CategoryId;
    }

    public void setAzkar_CategoryId(String azkar_CategoryId) {
        Azkar_CategoryId = azkar_CategoryId;
    }

    public String getAzkar_CategoryName() {
        return Azkar_CategoryName;
    }

    public void setAzkar_CategoryName(String azkar_CategoryName) {
        Azkar_CategoryName = azkar_CategoryName;
    }

    /**
     * Azkar_Categori_Adapter puts this value directly after Constant.SERVER_IMAGE_UPFOLDER, so it
     * is a path relative to that folder.
     */
    public String getAzkar_ImageUrl() {
        return Azkar_ImageUrl;
    }

    public void setAzkar_ImageUrl(String azkar_ImageUrl) {
        Azkar_ImageUrl = azkar_ImageUrl;
    }
}
