/*
 * Carries a stock quantity keyed by a city-customer product id. It has plain accessors and a
 * toString that prints both fields in brackets.
 */
package com.cydalix.common.vo.product;

/***
 * 存储CityCustomerProduct的库存信息
 */
public class CityCustomerStorageVo {

    private Long cityCustomerProductId;

    /**
     * Boxed, so it is null until set; unboxing it before then throws NullPointerException.
     */
    private Integer cityCustomerStorage;

    public Long getCityCustomerProductId() {
        return cityCustomerProductId;
    }

    public void setCityCustomerProductId(Long cityCustomerProductId) {
        this.cityCustomerProductId = cityCustomerProductId;
    }

    public Integer getCityCustomerStorage() {
        return cityCustomerStorage;
    }

    public void setCityCustomerStorage(Integer cityCustomerStorage) {
        this.cityCustomerStorage = cityCustomerStorage;
    }

    @Override
    public String toString() {
        // Example output: CityCustomerStorageVo [cityCustomerProductId=5, cityCustomerStorage=12];
        // unset fields print as null.
        return "CityCustomerStorageVo [cityCustomerProductId="
                + cityCustomerProductId + ", cityCustomerStorage="
                + cityCustomerStorage + "]";
    }

}
