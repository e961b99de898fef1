package com.telvirix.construction.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One bridge article of the bundled ql.db; type picks the tab it is listed in, issc marks it as
 * a favourite.
 */
public class qiaoliangentity extends LitePalSupport {
    private String img;
    private String title;
    private String content;
    private boolean issc;
    private int type;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isIssc() {
        return issc;
    }

    public void setIssc(boolean issc) {
        this.issc = issc;
    }
}
