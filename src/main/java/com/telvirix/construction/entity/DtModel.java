/*
 * Quiz question with a title, an image path, four answer texts, and option, the number 1 to 4 of
 * the answer that DtAdapter pairs with the zq image. getlist builds the built-in question set as a
 * new list on each call, so changes to one returned list or its items do not reach later calls.
 */
package com.telvirix.construction.entity;

import java.util.ArrayList;
import java.util.List;

public class DtModel  {
    private String title;
    private String path;
    private String optiona;
    private String optionb;
    private String optionc;
    private String optiond;
    /**
     * Ranges 1 to 4 and points at optiona to optiond in that order; DtAdapter compares it with the
     * picked option number.
     */
    private int option;

    /**
     * Values are stored as given with no range check; an option outside 1 to 4 never equals a
     * picked option in DtAdapter, so every pick on that row shows cw.
     */
    public DtModel(String title, String path, String optiona, String optionb, String optionc, String optiond, int option) {
        this.title = title;
        this.path = path;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
        this.option = option;
    }
    /**
     * Returns nine questions in a fixed order, with the answer number as the last constructor
     * argument. Example: the first entry passes 2, so its second choice, the optionb text, is the
     * one DtAdapter pairs with zq when picked.
     */
    public static  List<DtModel> getlist(){
        List<DtModel> list =new ArrayList<>();
        // Each path is a remote image address that DtAdapter passes to Glide unchanged.
        list.add(new DtModel("下图是我国哪一座桥？","https://img0.baidu.com/it/u=3398865827,968302766&fm=26&fmt=auto"
                ,"卢沟桥","赵州桥","洛阳桥","泸定桥",2));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/b2de9c82d158ccbf610a0c4709d8bc3eb135411c"
                ,"广济桥","卢沟桥","洛阳桥","赵州桥",1));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/91ef76c6a7efce1b6c9c71b7bf51f3deb48f651c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"风雨桥","泸定桥","卢沟桥","铁桥",2));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/3b87e950352ac65cd4b2df0eebf2b21193138a1c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"风雨桥","泸定桥","卢沟桥","玉带桥",4));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/6609c93d70cf3bc7bbb67491c100baa1cd112a1c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"卢沟桥","泸定桥","广济桥","洛阳桥",1));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/a71ea8d3fd1f41348f81bc03351f95cad1c85e1c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"安平桥","风雨桥","洛阳桥","泸定桥",1));
        list.add(new DtModel("下图是我国中国著名十大古桥哪一座桥？","https://iknow-pic.cdn.bcebos.com/1b4c510fd9f9d72ad3d3a960c42a2834349bbb1c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"广济桥","洛阳桥","安平桥","风雨桥",4));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/6c224f4a20a44623967d1c1f8822720e0cf3d71c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"十字桥","拱桥","交叉桥","风雨桥",1));
        list.add(new DtModel("下图是我国哪一座桥？","https://iknow-pic.cdn.bcebos.com/a1ec08fa513d2697cf64b12045fbb2fb4316d81c?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg"
                ,"五亭桥","洛阳桥","玉带桥","风雨桥",1));
        return list;
    }
    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public int getOption() {
        return option;
    }

    public void setOptiona(String optiona) {
        this.optiona = optiona;
    }

    public void setOptionb(String optionb) {
        this.optionb = optionb;
    }

    public void setOptionc(String optionc) {
        this.optionc = optionc;
    }

    public void setOptiond(String optiond) {
        this.optiond = optiond;
    }

    /**
     * DtAdapter reads option on every bind, so a new value shows once the row is rebound.
     */
    public void setOption(int option) {
        this.option = option;
    }
}
