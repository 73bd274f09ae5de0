package com.WellaLia.food.wallpaper;

public class AppSettings {
    public long diamondsCount;
    public String adType, adUnitId, mode, publisherMode, postcode, developerId;
    public long whitmanCount, chequesCount, oppositeCount, skiesCount;

    public AppSettings() {
    }


    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public long getWhitmanCount() {
        return whitmanCount;
    }

    public void setWhitmanCount(long whitmanCount) {
        this.whitmanCount = whitmanCount;
    }

    public long getChequesCount() {
        return chequesCount;
    }

    public void setChequesCount(long chequesCount) {
        this.chequesCount = chequesCount;
    }

    public long getOppositeCount() {
        return oppositeCount;
    }

    public void setOppositeCount(long oppositeCount) {
        this.oppositeCount = oppositeCount;
    }

    public long getDiamondsCount() {
        return diamondsCount;
    }

    public void setDiamondsCount(long diamondsCount) {
        this.diamondsCount = diamondsCount;
    }

    public long getSkiesCount() {
        return skiesCount;
    }

    public void setSkiesCount(long skiesCount) {
        this.skiesCount = skiesCount;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPublisherMode() {
        return publisherMode;
    }

    public void setPublisherMode(String publisherMode) {
        this.publisherMode = publisherMode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(String developerId) {
        this.developerId = developerId;
    }


}
