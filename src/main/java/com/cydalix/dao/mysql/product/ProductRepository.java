/*
 * Main Spring Data repository for ProductPo, combining derived and JPQL queries, specification
 * queries and the custom ProductDao operations. Sales volume, shown quantity, virtual quantity and
 * page views change through single-statement updates that add or subtract inside the database.
 * Concurrent changes therefore do not overwrite each other, while loaded ProductPo instances keep
 * their old values. Reductions are applied as given, with no floor, so reducing 5 by 8 stores -3.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.ProductPo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ProductRepository extends JpaRepository<ProductPo, Long>,ProductDao,JpaSpecificationExecutor<ProductPo> {

    /**
     * 销量自增
     * @param id
     * @param quantity
     */
    @Modifying
    @Transactional
    @Query("update ProductPo p set p.salesVolume = p.salesVolume + :quantity where p.id = :id")
    void incProductSalesVolume(@Param("id") Long id, @Param("quantity") int quantity);

    /**
     * 根据id查询productPo中的showQuantity
     * @param id
     * @return
     */
    @Query("select p.showQuantity from ProductPo p where p.id = :id")
    Integer getShowQuantityByProductId(@Param("id") Long id);

    /**
     * 增加 showQuantity
     *
     * @param id
     * @param quantity
     */
    @Modifying
    @Transactional
    @Query("update ProductPo p set p.showQuantity = p.showQuantity + :quantity where p.id = :id")
    void incProductShowQuantity(@Param("id") Long id, @Param("quantity") int quantity);

    /**
     * 减少 showQuantity
     *
     * @param id
     * @param quantity
     */
    @Modifying
    @Transactional
    @Query("update ProductPo p set p.showQuantity = p.showQuantity - :quantity where p.id = :id")
    void reduceProductShowQuantity(@Param("id") Long id, @Param("quantity") int quantity);

    /**
     * 根据id查询productPo中的virtualQuantity
     * @param id
     * @return
     */
    @Query("select p.virtualQuantity from ProductPo p where p.id = :id")
    Integer getVirtualQuantityByProductId(@Param("id") Long id);

    /**
     * 增加 virtualQuantity
     *
     * @param id
     * @param quantity
     */
    @Modifying
    @Transactional
    @Query("update ProductPo p set p.virtualQuantity = p.virtualQuantity + :quantity where p.id = :id")
    void incProductVirtualQuantity(@Param("id") Long id, @Param("quantity") int quantity);

    /**
     * 减少 virtualQuantity
     *
     * @param id
     * @param quantity
     */
    @Modifying
    @Transactional
    @Query("update ProductPo p set p.virtualQuantity = p.virtualQuantity - :quantity where p.id = :id")
    void reduceProductVirtualQuantity(@Param("id") Long id, @Param("quantity") int quantity);
    
    /**
     * 增加浏览量
     * @param id
     * @param pageView
     */
    @Modifying
    @Transactional
    @Query("update ProductPo p set p.pageView = p.pageView + :pageView where p.id = :id")
    void incPageView(@Param("id") Long id, @Param("pageView") int pageView);
    
    /**
     * Returns one product. No match gives null; more than one product with this centerId makes
     * Spring Data throw.
     */
    @Query("FROM ProductPo p WHERE p.centerId = :centerId")
    ProductPo findByCenterId(@Param(value = "centerId") String centerId);

    List<ProductPo> findByStatus(Integer status);


    /**
     * Fetches only ids, without loading whole entities.
     */
    @Query("SELECT p.id FROM ProductPo p WHERE p.status = :status")
    List<Long> findProductIdsByStatus(@Param("status") Integer status);

    /**
     * The %:keyword% form wraps the bound value in wildcards, so "tea" matches any name that
     * contains it.
     */
    @Query("FROM ProductPo p WHERE p.name like %:keyword%")
    List<ProductPo> findByNameLike(@Param("keyword") String keyword);

    /**
     * Returns the same rows as findByStatus, written out in JPQL.
     */
    @Query("FROM ProductPo p WHERE p.status = :status")
    List<ProductPo> findProductByStatus(@Param("status") Integer status);

    /**
     * True when a product other than productId already uses this centerId.
     */
    @Query("SELECT count(id) > 0 FROM ProductPo WHERE centerId = :centerId AND id != :productId")
	Boolean isCenterIdExist(@Param("centerId") String centerId, @Param("productId") Long productId);

	/**
	 * Builds objects through ProductPo's three-argument constructor. They hold only id, name and
	 * centerId and are not managed entities.
	 */
	@Query("select new ProductPo(p.id,p.name,p.centerId) from ProductPo p where p.status=:str1 or p.status=:str2")
	List<ProductPo> findProductIdsAndName(@Param("str1") Integer status1,@Param("str2") Integer status2);
	
	@Query("select new ProductPo(p.id,p.name,p.centerId) from ProductPo p")
	List<ProductPo> findAllProduct();
	
	/**
	 * Count form of isCenterIdExist; a value above zero means another product already holds the
	 * centerId.
	 */
	@Query("SELECT count(id) FROM ProductPo WHERE centerId = :centerId AND id != :productId")
	Integer isCenterIdExistAndId(@Param("centerId") String centerId, @Param("productId") Long productId);
	
	/**
	 * Counts every product with this centerId, including the one being saved if it already exists.
	 */
	@Query("SELECT count(id) FROM ProductPo WHERE centerId = :centerId")
	Integer isCenterIdET(@Param("centerId") String centerId);

    /**
     * The Sort argument orders the results in the query itself, for example by name ascending.
     */
    List<ProductPo> findByCategoryCode(String categoryCode,Sort sort);
    
    /**
     * Distinct non-null brand names, in whatever order the database returns.
     */
    @Query("SELECT DISTINCT p.brandName FROM ProductPo p where p.brandName is not null")
	List<String> findProductBrands();

	/**
	 * Distinct non-null series names, in database order.
	 */
	@Query("SELECT DISTINCT p.seriesName FROM ProductPo p where p.seriesName is not null")
	List<String> findProductSeriesName();

	/**
	 * Distinct non-null big-category names, in database order.
	 */
	@Query("SELECT DISTINCT p.bigCategoryName FROM ProductPo p where p.bigCategoryName is not null")
	List<String> findProductBigCategoryName();

	/**
	 * Distinct non-null small-category names, in database order.
	 */
	@Query("SELECT DISTINCT p.smallCategoryName FROM ProductPo p where p.smallCategoryName is not null")
	List<String> findProductSmallCategoryName();

	
	
}
