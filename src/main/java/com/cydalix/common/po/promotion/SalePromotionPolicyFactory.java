/*
 * Encodes promotion policy objects as the fully qualified class name, a "|" and the object's JSON.
 * Decoding loads the named class and parses the JSON into it. The typed methods only narrow these
 * shared helpers to charge or gift policies.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.util.JsonUtil;

import org.apache.commons.lang3.StringUtils;

/**
 *  销售促销规则工厂类<br>
 */
public final class SalePromotionPolicyFactory {

    private SalePromotionPolicyFactory() {

    }

    // 格式: 类名|JSON
    private static String objToStr(Object obj) {
        return obj.getClass().getName() + "|" + JsonUtil.obj2Json(obj);
    }

    /**
     * Splits at the first "|", so any bars inside the JSON are kept. Blank input, and any failure
     * in class loading or parsing, gives null.
     */
    private static Object strToObj(String str) {
        if (StringUtils.isNotBlank(str)) {
            try {
                String clazzName = StringUtils.substringBefore(str, "|");
                String json = StringUtils.substringAfter(str, "|");
                return JsonUtil.json2Obj(json, Class.forName(clazzName));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static String chargePromotionToString(ChargePromotionPolicy p) {
        return objToStr(p);
    }

    public static ChargePromotionPolicy stringToChargePromotion(String str) {
        Object obj = strToObj(str);
        if (obj != null) {
            return (ChargePromotionPolicy) obj;
        }
        return null;
    }

    public static String giftPromotionToString(GiftPromotionPolicy p) {
        return objToStr(p);
    }

    public static GiftPromotionPolicy stringToGiftPromotion(String str) {
        Object obj = strToObj(str);
        if (obj != null) {
            return (GiftPromotionPolicy) obj;
        }
        return null;
    }
}
