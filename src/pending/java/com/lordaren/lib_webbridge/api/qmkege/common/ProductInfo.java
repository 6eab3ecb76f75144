package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseModel;

/**
 * Prices are whole numbers in Long and start at 0. bBestPriceFlag may be null.
 */
public class ProductInfo extends BaseModel {

    public String strProductId; // strProductId(STRING,productId, )
    public Long uSalePrice = 0L; // uSalePrice(NUMBER,促销价格, )
    public Long uBasePrice = 0L; // uBasePrice(NUMBER,原价格, )
    public String strTitle;
    public String strRecText;
    public Long uProductType = 0L;
    public Boolean bBestPriceFlag;
}
