/*
 * Declares paged and filtered dealer price lookups that return view objects, along with a batch
 * save of price entities and an update driven by a view object. DealerProductPriceRepository
 * extends this interface, so all of these methods are reached through that repository.
 */
package com.cydalix.dao.mysql.dealer;

import com.cydalix.bean.PageControl;
import com.cydalix.common.po.price.DealerProductPricePo;
import com.cydalix.common.vo.price.DealerProductPriceVo;

import java.util.List;
import java.util.Map;

public interface DealerProductPriceDao {

    /**
     * Takes the same filter object and user type as the paged lookup below.
     */
    Integer getTotalRows(DealerProductPriceVo vo, Integer userType);

    List<DealerProductPriceVo> findDealerPricePage(DealerProductPriceVo vo, PageControl pageControl, Integer userType);

    void batchSave(List<DealerProductPricePo> dealerProductPrices);

    /**
     * This overload pages by number and size and takes filter values as a string map plus a list
     * of dealer codes.
     */
    List<DealerProductPriceVo> findDealerPricePage(Integer pageNo, Integer pageSize, Map<String,String> mustQueryCondition,List<String> dealerCodeList);

    DealerProductPriceVo findDealerProductPriceVoById(Long id);

    List<DealerProductPriceVo> findDealerProductPriceVoByVo(DealerProductPriceVo dealerProductPriceVo);

    /**
     * The result is an Integer count from applying the changes in vo.
     */
    Integer modifyDealerProductPrice(DealerProductPriceVo vo);

    List<DealerProductPriceVo> findByVo(DealerProductPriceVo vo);
}
