/*
 * Constants for the server: a base address ending in a slash and endpoint paths with no leading
 * slash, so baseUrl + login gives exactly one separator. These are compile-time String constants,
 * so they are inlined into every class that uses them.
 */
package com.telvirix.construction.entity;

public class ApiConfig {

    /** base-url */
    public static final String baseUrl = "https://203.0.113.10/m/";

    /** 登录 */
    public static final String login = "api/dologin";

    /** 获取系统配置 */
    public static final String queryConfigByKey = "api/queryConfigByKey";

    /** 查询会员价格 */
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";

    /** 注册 */
    public static final String register = "api/doRegister";

    /** 修改密码 */
    public static final String modifyPw = "api/updatePsw";

    /** 修改会员 */
    public static final String modifyVip = "api/updateVip";

    /** 注销用户 */
    public static final String delAccount = "api/delAccount";
}
