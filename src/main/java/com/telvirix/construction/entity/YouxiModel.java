/*
 * A LitePal-persisted record whose fields are all plain strings stored as columns.
 */
package com.telvirix.construction.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel  extends LitePalSupport {
    public String title,biaoqian,renqi,image,score,type,huamian,sysId,yunyingshang;
}
