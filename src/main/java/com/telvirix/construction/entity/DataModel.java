/*
 * LitePal-backed record whose public title and image fields are stored as table columns.
 */
package com.telvirix.construction.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String title;
    public String image;
}
