package com.garrilix.book_stores_pro.item;

/**
 * One short text (a zikr, a quote or a joke). Azkar_Name holds the whole text.
 */
public class Item_Azkar {

    private String Azkar_Id;
    private String Azkar_Name;

    public String getAzkar_Id() {
        return Azkar_Id;
    }

    public void setAzkar_Id(String azkar_Id) {
        Azkar_Id = azkar_Id;
    }

    public String getAzkar_Name() {
        return Azkar_Name;
    }

    public void setAzkar_Name(String azkar_Name) {
        Azkar_Name = azkar_Name;
    }
}
