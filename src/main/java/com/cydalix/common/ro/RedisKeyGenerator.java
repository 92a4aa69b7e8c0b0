/*
 * Builds the Redis keys used by the Redis DAOs, each formed through key as "cydalix" followed by
 * its parts joined with colons. The nested static classes only group the builders by area; they
 * hold no state, so every method is a pure string function. Parts are appended as Object, so
 * numbers, strings and null (written as "null") are all accepted: Product.getProductHashKey(42)
 * gives "cydalix:product:42". A few methods return hash field names rather than keys and skip the
 * prefix.
 */
package com.cydalix.common.ro;

/**
 * The Redis keys of the Redis DAOs, grouped by area.
 */
public class RedisKeyGenerator {

    /**
     * Starts from the fixed prefix and adds ':' before each part, so key("order", "all", 7) gives
     * "cydalix:order:all:7" and no parts give just "cydalix". Parts are not escaped: key("a:b")
     * and key("a", "b") both give "cydalix:a:b", so a part holding ':' can produce another
     * builder's key.
     */
    private static String key(Object... parts) {
        StringBuilder key = new StringBuilder("cydalix");
        for (Object part : parts) {
            key.append(':').append(part);
        }
        return key.toString();
    }

    public static class Adv {
        /**
         * An id of "all" would give "cydalix:adv:all", the same key as getAllAdvSortSetKey;
         * Navigation, Cover and Shop pair their id keys with "all" keys in the same way.
         */
        public static String getAdvHashKey(Object id) { return key("adv", id); }
        public static String getAllAdvSortSetKey() { return key("adv", "all"); }
    }

    public static class AppConfig {
        public static String getAppConfigHashKey() { return key("config", "app"); }
        public static String getSidesliBarConfigHashKey() { return key("config", "sideslipbar"); }
    }

    public static class Banner {
        public static String getBannerHashKey(Object id) { return key("banner", id); }
        public static String getBannerInCategorySortSetKey(Object categoryId) { return key("banner", "category", categoryId); }
    }

    public static class Category {
        public static String getHashKey(Object id) { return key("category", id); }
    }

    public static class ContentBody {
        public static String getHashKey(Object id) { return key("content", "body", id); }
    }

    public static class Cover {
        public static String getAllCoverSortSetKey() { return key("cover", "all"); }
        public static String getCoverCitySortSetKey(Object cityId) { return key("cover", "city", cityId); }
        public static String getCoverClientSortSetKey(Object clientType) { return key("cover", "client", clientType); }
        public static String getCoverHashKey(Object coverId) { return key("cover", coverId); }
    }

    public static class Depot {
        public static String getAreaNoToDepotIdsSetKey(Object areaNo) { return key("depot", "area", areaNo); }
        /**
         * Takes one value as the last part, so "M01" gives "cydalix:depot:mcucode:M01".
         */
        public static String getMcuCodeToDepotIdKey(Object mcuCode) { return key("depot", "mcucode", mcuCode); }
        public static String getPartnerDepotSortedSetKey(Object depotId) { return key("depot", "partner", depotId); }
    }

    public static class DepotProduct {
        /**
         * productId comes before depotId, so (5, 9) gives "cydalix:depotproduct:5:9"; swapping the
         * arguments names a different hash.
         */
        public static String getDepotProductHashKey(Object productId, Object depotId) { return key("depotproduct", productId, depotId); }
    }

    public static class Device {
        /**
         * A fixed key with no per-user part, so every caller shares this one key.
         */
        public static String getUserDeviceListKey() { return key("device", "user", "queue"); }
    }

    public static class Increase {
        public static String getProductSortSetKey() { return key("increase", "product"); }
        public static String getDepotProductSortSetKey() { return key("increase", "depotproduct"); }
        /**
         * Extends the product key with "locksell", giving "cydalix:increase:product:locksell",
         * which is a separate key from getProductSortSetKey's "cydalix:increase:product".
         */
        public static String getProductLockSellSortSetKey() { return key("increase", "product", "locksell"); }
    }

    public static class Log {
        public static String getLogQueueKey() { return key("log", "queue"); }
    }

    public static class Message {
        public static String getQueueOfProcessingKey() { return key("mq", "processing"); }
    }

    public static class Navigation {
        public static String getAllNavigationSortSetKey() { return key("navigation", "all"); }
        public static String getNavigationHashKey(Object id) { return key("navigation", id); }
    }

    public static class Nuomi {
        public static String getIsLimitKey() { return key("nuomi", "islimit"); }
        public static String getLimitCityCodeKey() { return key("nuomi", "limit", "city"); }
        public static String getProductLimitKey(Object productId) { return key("nuomi", "limit", "product", productId); }
        public static String getProductLimitPeriodKey(Object productId) { return key("nuomi", "limit", "period", productId); }
        /**
         * userId comes before productId, so (7, 5) gives "cydalix:nuomi:limit:user:7:5".
         */
        public static String getUserProductLimitPeriodKey(Object userId, Object productId) { return key("nuomi", "limit", "user", userId, productId); }
        /**
         * Returns date unchanged, without the "cydalix" prefix that key adds.
         */
        public static String getUserProductPeriodField(String date) { return date; }
    }

    public static class Order {
        public static String getAllOrderIdsSortSetKey(Object userId) { return key("order", "all", userId); }
        public static String getWaitForPayOrderIdsSortSetKey(Object userId) { return key("order", "waitforpay", userId); }
        public static String getWaitForReceiveOrderIdsSortSetKey(Object userId) { return key("order", "waitforreceive", userId); }
        public static String getFinishedOrderIdsSortSetKey(Object userId) { return key("order", "finished", userId); }
        public static String getWaitForAcceptSortSetKey() { return key("order", "waitforaccept"); }
        public static String getPayLimitSortSetKey() { return key("order", "paylimit"); }
        public static String getSyncOMSFailedSetKey() { return key("order", "oms", "syncfailed"); }
        public static String getCancelOMSFailedSetKey() { return key("order", "oms", "cancelfailed"); }
        public static String getSyncNuomiFailedSetKey() { return key("order", "nuomi", "syncfailed"); }
        public static String getNuomiOrderSortSetKey(Object prefix) { return key("order", "nuomi", prefix); }
        /**
         * The key text is whatever month's toString gives, so one month written in two forms names
         * two keys.
         */
        public static String getOrderCodeKey(Object month) { return key("order", "code", month); }
        public static String getOrderId2OrderCodeSortSetKey(Object date) { return key("order", "code2id", date); }
        /**
         * Unlike the other builders, this one uses neither key nor the prefix: ("M01", 3) gives
         * "M01:3", the same trailing parts as Stock.getDepotProductStockHashKey("M01", 3), which
         * gives "cydalix:stock:M01:3".
         */
        public static String getOrderDepotProductStockFieldKey(Object mcuCode, Object centerId) { return mcuCode + ":" + centerId; }
        public static String getOffenOrderProductInfoKey(Object userId) { return key("order", "offenproduct", userId); }
        public static String getSyncInfo2ImsFailedSortSetKey() { return key("order", "ims", "syncfailed"); }
    }

    public static class OrderConfig {
        public static String getOrderConfigHashKey() { return key("config", "order"); }
    }

    public static class PriceConfig {
        public static String getPriceConfigHashKey() { return key("config", "price"); }
    }

    public static class StockConfig {
        public static String getStockConfigHashKey() { return key("config", "stock"); }
    }

    public static class PriceTag {
        public static String getPriceTagHashKey(Object id) { return key("pricetag", id); }
    }

    public static class Product {
        public static String getProductHashKey(Object id) { return key("product", id); }
        public static String getAreaSaleHashKey(Object id) { return key("product", "salearea", id); }
        public static String getAreaSaleOfStatusNormalSetKey() { return key("product", "salearea", "normal"); }
        public static String getBehaviourLogQueueKey() { return key("product", "behaviour", "queue"); }
        public static String getCenterIdToProductIdKey(Object centerId) { return key("product", "centerid", centerId); }
        public static String getDefaultRecommendProductSortSetKey() { return key("product", "recommend", "default"); }
        /**
         * This method and the next return fixed names, not keys, and take no prefix.
         */
        public static String getStockFieldName() { return "showQuantity"; }
        public static String getVitualStockFieldName() { return "virtualQuantity"; }
    }

    public static class ProductCompany {
        /**
         * productId comes before companyId, so (5, 2) gives "cydalix:productcompany:5:2".
         */
        public static String getProductCompanyHashKey(Object productId, Object companyId) { return key("productcompany", productId, companyId); }
        public static String getCompanyProductLockSellSetKey(Object productId) { return key("productcompany", "locksell", productId); }
        /**
         * A productId of "products" passed to getCompanyProductLockSellSetKey yields this same
         * key, "cydalix:productcompany:locksell:products".
         */
        public static String getProductLockSellCompanySetKey() { return key("productcompany", "locksell", "products"); }
        public static String getProductLockSellRoCompanySetKey(Object productId) { return key("productcompany", "locksell", "ro", productId); }
    }

    public static class ProductToSalePromotionList {
        /**
         * Lives under "cydalix:product:salepromotion:", beside the Product keys rather than under
         * "salepromotion".
         */
        public static String getProductToSalePromotionListSetKey(Object productId) { return key("product", "salepromotion", productId); }
    }

    public static class Program {
        public static String getProgramHashKey(Object id) { return key("program", id); }
        public static String getJoinProgramSortSetKeyByCoverId(Object coverId) { return key("program", "cover", coverId); }
    }

    public static class RedPriceRedisKey {
        /**
         * areaCode comes before productCode, so ("A1", "P9") gives "cydalix:redprice:A1:P9".
         */
        public static String getRedPriceAreaProcduceKey(Object areaCode, Object productCode) { return key("redprice", areaCode, productCode); }
    }

    public static class SalePromotion {
        public static String getSalePromotionTargetTypeAllSetKey() { return key("salepromotion", "target", "all"); }
        public static String getSalePromotionTargetTypeCategorySetKey() { return key("salepromotion", "target", "category"); }
        /**
         * salePromotionId comes before productId, so (3, 5) gives
         * "cydalix:salepromotion:stock:3:5".
         */
        public static String getSalePromotionAndProductToStockQuantityListKey(Object salePromotionId, Object productId) {
            return key("salepromotion", "stock", salePromotionId, productId);
        }
    }

    public static class Search {
        public static String getConfigHashKey() { return key("search", "config"); }
        public static String getSearchLogQueueKey() { return key("search", "log", "queue"); }
        public static String getLockByTypeNameKey(Object typeName) { return key("search", "lock", typeName); }
    }

    public static class Security {
        /**
         * The parameter named key does not hide the key method, because Java looks up method names
         * apart from variables. This calls key("security", key), so "login" gives
         * "cydalix:security:login".
         */
        public static String getStringValueWithTimestampScoreSortSetKey(Object key) { return key("security", key); }
    }

    public static class Shop {
        /**
         * Shop groups two prefixes: shop types under "shoptype" and logistics companies under
         * "logisticscompany". The "all" and "status" keys share those prefixes, so a status of 1
         * gives "cydalix:shoptype:status:1".
         */
        public static String getShopTypeHashKey(Object id) { return key("shoptype", id); }
        public static String getAllShopTypeSortSetKey() { return key("shoptype", "all"); }
        public static String getAllShopTypeOfStatusSortSetKey(Object status) { return key("shoptype", "status", status); }
        public static String getLogisticsCompanyHashKey(Object id) { return key("logisticscompany", id); }
        public static String getAllLogisticsCompanySortSetKey() { return key("logisticscompany", "all"); }
        public static String getAllLogisticsOfStatusSortSetKey(Object status) { return key("logisticscompany", "status", status); }
    }

    public static class ShoppingCart {
        /**
         * (7) gives "cydalix:shoppingcart:7", while getWisdomProductSetKey(7) gives
         * "cydalix:shoppingcart:wisdom:7".
         */
        public static String getShoppingCartUserIdSortedSetKey(Object userId) { return key("shoppingcart", userId); }
        public static String getWisdomProductSetKey(Object userId) { return key("shoppingcart", "wisdom", userId); }
    }

    public static class Stock {
        /**
         * mcuCode comes before centerId, and the block key inserts "block" before both, so ("M01",
         * 3) gives "cydalix:stock:block:M01:3".
         */
        public static String getDepotProductStockHashKey(Object mcuCode, Object centerId) { return key("stock", mcuCode, centerId); }
        public static String getDepotProductBlockStockKey(Object mcuCode, Object centerId) { return key("stock", "block", mcuCode, centerId); }
        public static String getDepotProductStockChangeHashKey(Object id) { return key("stock", "change", id); }
        /**
         * Adds "done" after "change", so id 8 gives "cydalix:stock:change:done:8", next to the
         * hash "cydalix:stock:change:8".
         */
        public static String getDepotProductDoneStockChangeIdStringKey(Object id) { return key("stock", "change", "done", id); }
        public static String getDepotProductToBeRemovedSetKey(Object ossTypeName) { return key("stock", "toberemoved", ossTypeName); }
    }

    public static class User {
        /**
         * Keyed by tel exactly as passed, so one number written in two formats names two hashes.
         */
        public static String getRecommendUserHashKey(Object tel) { return key("user", "recommend", tel); }
        public static String getShareTimesKey() { return key("user", "sharetimes"); }
    }

    public static class Ximu {
        public static String getAllowBalStringKey(Object shopId) { return key("ximu", "allowbal", shopId); }
        public static String getXimuAgreeDateCodeKey(Object year) { return key("ximu", "agreecode", year); }
        public static String getXimuFileLatestSyncTimestampKey(Object typeName) { return key("ximu", "filesync", typeName); }
    }
}
