/*
 * Data holder for one category, with string id, name, image URL and status, each null until its
 * setter is called.
 */
package com.garrilix.book_stores_pro.item;

public class Item_Category {

    private String CategoryId;
    private String CategoryName;
    private String ImageUrl;
    private String Category_Status;

    /**
     * Status is kept as a raw string; nothing here checks or parses its value.
     */
    public String getCategory_Status() {
        return Category_Status;
    }

    public void setCategory_Status(String category_Status) {
        Category_Status = category_Status;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {

        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * The accessor pair is spelled getImageurl/setImageurl, while the field is ImageUrl.
     */
    public String getImageurl() {
        return ImageUrl;
    }

    public void setImageurl(String imageurl) {
        ImageUrl = imageurl;
    }
}
