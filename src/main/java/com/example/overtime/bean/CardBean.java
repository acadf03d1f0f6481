package com.example.overtime.bean;

/**
 * Pairs an image string with a link string. Either may be null.
 */
public class CardBean {

    public String cardImage;
    public String link;
    public String getCardImage() {
        return cardImage;
    }

    public String getLink() {
        return link;
    }


    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
