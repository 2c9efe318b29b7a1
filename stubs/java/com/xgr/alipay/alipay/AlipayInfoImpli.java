// Stand-in for EasyPay's Alipay strategy (not served by any registry): a plain stand-in that lets
// the app run and rebuilds nothing. Holds the signed order string.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayInfo;

public class AlipayInfoImpli implements IPayInfo {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
