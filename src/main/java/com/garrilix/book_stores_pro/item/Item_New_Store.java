/*
 * Data holder for one story and its author, with eleven String fields read and written through
 * getters and setters. Numbers and dates such as views, likes and the story date are kept as
 * strings, so nothing here parses or checks them. The list adapter reads the title and image name
 * from this type.
 */
package com.garrilix.book_stores_pro.item;

public class Item_New_Store {

    /**
     * Fields are package-private, so classes in the same package can read or write them without
     * the accessors.
     */
    String
            StoryId,
            StoryTitle,
            StoryImage,
            StoryCatName,
            UserName,
            UserImage,
            StoryDate,
            StoryViews,
            StoryLike,
            StoryCatID,
            StoryDes;

    /**
     * User image is stored as given, with no server path joined to it here.
     */
    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getStoryDes() {
        return StoryDes;
    }

    public void setStoryDes(String storyDes) {
        StoryDes = storyDes;
    }

    public String getStoryCatID() {
        return StoryCatID;
    }

    public void setStoryCatID(String storyCatID) {
        StoryCatID = storyCatID;
    }

    public String getStoryLike() {
        return StoryLike;
    }

    public void setStoryLike(String storyLike) {
        StoryLike = storyLike;
    }

    /**
     * Views and likes are strings, so arithmetic on them needs parsing by the caller.
     */
    public String getStoryViews() {
        return StoryViews;
    }

    public void setStoryViews(String storyViews) {
        StoryViews = storyViews;
    }

    public String getStoryDate() {
        return StoryDate;
    }

    public void setStoryDate(String storyDate) {
        StoryDate = storyDate;
    }

    public String getStoryCatName() {
        return StoryCatName;
    }

    public void setStoryCatName(String storyCatName) {
        StoryCatName = storyCatName;
    }

    public String getStoryId() {
        return StoryId;
    }

    public void setStoryId(String storyId) {
        StoryId = storyId;
    }

    /**
     * The adapter calls toString on this value before showing it, so a row needs a title that is
     * not null.
     */
    public String getStoryTitle() {
        return StoryTitle;
    }

    public void setStoryTitle(String storyTitle) {
        StoryTitle = storyTitle;
    }

    /**
     * Holds only the image name; the adapter builds the full URL by putting
     * Constant.SERVER_IMAGE_UPFOLDER before it.
     */
    public String getStoryImage() {
        return StoryImage;
    }

    public void setStoryImage(String storyImage) {
        StoryImage = storyImage;
    }
}
