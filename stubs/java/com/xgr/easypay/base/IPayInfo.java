// Stand-in for EasyPay (not served by any registry): a plain stand-in that lets the app run and
// rebuilds nothing. What a payment strategy is given to pay.
package com.xgr.easypay.base;

public interface IPayInfo {
}
